// Stand-in for the ad SDK: no ad ids; an interstitial closes at once.
package com.amazic.ads.service

import android.app.Activity
import android.util.Log

open class InterCallback { open fun onNextAction() {} }

object AdmobApi {
    fun getInstance() = this
    fun getListIDByName(name: String) = listOf<String>()
    fun showInterAll(activity: Activity, callback: InterCallback) {
        Log.d("AdmobApi", "interstitial shows")
        callback.onNextAction()
    }
}
