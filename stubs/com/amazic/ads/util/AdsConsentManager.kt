// Stand-in for the ad SDK: consent given.
package com.amazic.ads.util

import android.content.Context

object AdsConsentManager { fun getConsentResult(context: Context) = true }
