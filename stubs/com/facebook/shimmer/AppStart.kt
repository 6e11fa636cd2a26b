// Stand-in: the app start time in ms, a class the served shimmer library lacks.
package com.facebook.shimmer

object AppStart { var time = 0L }
