// Stand-in for the ad SDK: the native layout is the ad.
package com.amazic.ads.util.manager.native_ad

import android.app.Activity
import android.content.Context
import android.view.View
import android.widget.FrameLayout
import androidx.lifecycle.LifecycleOwner

class NativeBuilder(val context: Context, val frame: FrameLayout, shimmerLayout: Int, val nativeLayout: Int) {
    fun setListIdAd(ids: List<String>) {}
}

class NativeManager(activity: Activity, lifecycleOwner: LifecycleOwner, builder: NativeBuilder) {
    init { builder.run { View.inflate(context, nativeLayout, frame) } }
}
