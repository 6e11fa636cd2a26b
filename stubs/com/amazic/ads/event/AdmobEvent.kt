// Stand-in for the ad SDK: event names go to Logcat.
package com.amazic.ads.event

import android.content.Context
import android.os.Bundle
import android.util.Log

object AdmobEvent {
    fun logEvent(context: Context, name: String, params: Bundle) = Log.d("AdmobEvent", name)
}
