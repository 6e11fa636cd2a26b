/*
 * Runs a success screen that can carry a native ad, asks the user for a rating once, and leaves
 * through a back or a Done button. createBinding checks every required view before setUpViews uses
 * the binding. setUpViews logs a view event and loads the native ad when a stored remote-config
 * flag and ad consent allow it. It shows the rating dialog if the user has not rated, hiding the
 * ad container until the dialog closes. Done either goes through the interstitial path or logs an
 * event and finishes, and onDestroy closes a dialog still showing.
 */
package com.jalsanex.christmasbackgrounds.christmaswallpaper.ui.success

import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.viewbinding.ViewBindings
import com.airbnb.lottie.LottieAnimationView
import com.amazic.ads.event.AdmobEvent
import com.amazic.ads.service.AdmobApi
import com.amazic.ads.util.AdsConsentManager
import com.amazic.ads.util.manager.native_ad.NativeBuilder
import com.amazic.ads.util.manager.native_ad.NativeManager
import com.jalsanex.christmasbackgrounds.christmaswallpaper.R
import com.facebook.shimmer.AppStart
import ads.InterstitialAction
import extensions.onClick
import base.BaseActivity
import base.BaseDialogFragment
import databinding.ActivitySuccessBinding
import dialog.RatingDialog

class SuccessActivity : BaseActivity<ActivitySuccessBinding>(true) {
    /**
     * Kept as a field so onDestroy can close the same dialog instance that setUpViews shows.
     */
    val ratingDialog = RatingDialog()
    override fun createBinding(): ActivitySuccessBinding {
        val view = layoutInflater.inflate(R.layout.activity_success, null, false)
        // Tracks which required view is being looked up, for the error message
        var id = R.id.animationView
        // Views are checked one by one, and id is set before each lookup so the exception names
        // the first view that is missing; animationView, gl_top_img_bottom and iv_lighting must
        // exist but are not passed into the binding.
        if (ViewBindings.findChildViewById<LottieAnimationView>(view, R.id.animationView) != null) {
            id = R.id.fr_ads
            val frAds = ViewBindings.findChildViewById<FrameLayout>(view, R.id.fr_ads)
            if (frAds != null) {
                id = R.id.gl_top_img_bottom
                if (ViewBindings.findChildViewById<Guideline>(view, R.id.gl_top_img_bottom) != null) {
                    id = R.id.iv_back
                    val ivBack = ViewBindings.findChildViewById<ImageView>(view, R.id.iv_back)
                    if (ivBack != null) {
                        id = R.id.iv_lighting
                        if (ViewBindings.findChildViewById<ImageView>(view, R.id.iv_lighting) != null) {
                            id = R.id.tv_done
                            val tvDone = ViewBindings.findChildViewById<TextView>(view, R.id.tv_done)
                            if (tvDone != null) {
                                // The cast requires the layout's root to be a ConstraintLayout.
                                return ActivitySuccessBinding(view as ConstraintLayout, frAds, ivBack, tvDone)
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null.
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))

    }

    override fun setUpViews() {
        AdmobEvent.logEvent(this, "theme_successful_view", Bundle())
        // A missing "native_success" key counts as true, so the ad loads unless the flag is stored
        // as false and consent is given.
        if (getSharedPreferences("database_remote_config", Context.MODE_PRIVATE)
                .getBoolean("native_success", true) && AdsConsentManager.getConsentResult(this)
        ) {
            // The manager is not kept; the ad IDs are looked up under the same name as the flag.
            NativeManager(
                this, this, NativeBuilder(
                    this,
                    binding.frAds,
                    R.layout.ads_shimmer_success,
                    R.layout.ads_native_success
                ).apply {
                    setListIdAd(AdmobApi.getInstance().getListIDByName("native_success"))
                })
        }
        // Set before the dialog is shown so that closing it brings back the container hidden
        // below.
        ratingDialog.dismissListener = object : BaseDialogFragment.OnDismissListener {
            override fun onDismiss() {
                binding.frAds.visibility = View.VISIBLE
            }
        }
        // The "rated" flag defaults to false, so the dialog appears on every visit until it is
        // stored as true.
        if (!getSharedPreferences(
                "data",
                Context.MODE_PRIVATE
            ).getBoolean("rated", false)
        ) {
            // INVISIBLE keeps the container's space, so the layout does not shift when it returns.
            binding.frAds.visibility = View.INVISIBLE
            AdmobEvent.logEvent(this@SuccessActivity, "rate_show", Bundle())
            ratingDialog.show(supportFragmentManager, "RatingDialog")
        }
        binding.ivBack.onClick {
            finish()
        }
        binding.tvDone.onClick {
            if (getSharedPreferences("database_remote_config", Context.MODE_PRIVATE)
                    .getBoolean("inter_done", true) && AdsConsentManager.getConsentResult(this)
            ) {
                InterstitialAction(this).apply {
                    // A stored interval of 30000 with 20000 ms elapsed since AppStart.time skips
                    // the ad and calls onNextAction; the default of 0 lets any positive elapsed
                    // time show it.
                    val interval = this@SuccessActivity.getSharedPreferences("database_remote_config", Context.MODE_PRIVATE)
                        .getLong("interval_interstitial_from_start", 0L)
                    // Only show the interstitial once the minimum interval since start has passed
                    if (System.currentTimeMillis() - AppStart.time > interval) {
                        AdmobApi.getInstance().showInterAll(this@SuccessActivity, this)
                    } else {
                        onNextAction()
                    }
                }
            } else {
                // This event is logged only when the interstitial path is turned off or consent is
                // missing.
                AdmobEvent.logEvent(this, "theme_successful_done_click", Bundle())
                finish()
            }
        }
    }

    override fun onDestroy() {
        if (ratingDialog.isVisible) {
            // Allowing state loss keeps the dismissal from throwing if the activity's state was
            // already saved.
            ratingDialog.dismissAllowingStateLoss()
        }
        super.onDestroy()
    }

    companion object {
        const val ZERO = 0
    }
}
