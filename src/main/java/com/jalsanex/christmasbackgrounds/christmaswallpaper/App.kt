/*
 * Records the start time in milliseconds into AppStart.time when the application is created.
 */
package com.jalsanex.christmasbackgrounds.christmaswallpaper

import android.app.Application
import com.facebook.shimmer.AppStart

class App : Application() {
    override fun onCreate() {
        super.onCreate()
        AppStart.time = System.currentTimeMillis()
    }
}
