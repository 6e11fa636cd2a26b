/*
 * Runs SuccessActivity under Robolectric and checks it through its views, lifecycle state and the
 * log lines the ad stubs write under the AdmobEvent and AdmobApi tags. Each test builds fresh
 * activities with start(); remote flags are set by writing preferences, and ratings by setting the
 * dialog's RatingBar.
 */
package com.jalsanex.christmasbackgrounds.christmaswallpaper.ui.success

import android.view.View
import android.widget.RatingBar
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.*
import org.robolectric.shadows.ShadowLog

@RunWith(RobolectricTestRunner::class)
class SuccessActivityTest {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * Edits here act as remote-config values; commit writes them before the next start().
     */
    private val remote = app.getSharedPreferences("database_remote_config", 0).edit()
    private fun start() = Robolectric.buildActivity(
        SuccessActivity::class.java, app.packageManager.getLaunchIntentForPackage(app.packageName)!!
    ).setup()
    private fun logs(tag: String) = ShadowLog.getLogsForTag(tag).map { it.msg }

    @Test
    fun opensThenBackCloses() {
        val activity = start().get()
        activity.binding.ivBack.performClick()
        assertTrue(activity.isFinishing && "theme_successful_view" in logs("AdmobEvent"))
    }

    @Test
    fun nativeAdFollowsRemoteFlag() {
        assertEquals(1, start().get().binding.frAds.childCount)
        // With native_success false the frame must stay empty; by default the inflated native
        // layout is its one child.
        remote.putBoolean("native_success", false).commit()
        assertEquals(0, start().get().binding.frAds.childCount)
    }

    @Test
    fun ratingPromptShowsUntilRated() {
        val shown = start()
        val dialog = shown.get().ratingDialog.dialog!!
        assertTrue(shown.get().binding.frAds.visibility == View.INVISIBLE && "rate_show" in logs("AdmobEvent"))
        shown.pause().stop().destroy()
        // Destroying the activity must also close its rating dialog.
        assertFalse(dialog.isShowing)
        // Rating on this run must show the ad frame and stop later runs from creating the dialog.
        val rated = start().get()
        (rated.ratingDialog.view as RatingBar).rating = 4f
        assertEquals(View.VISIBLE, rated.binding.frAds.visibility)
        assertNull(start().get().ratingDialog.dialog)
    }

    /**
     * Clears old logs, taps Done, checks the activity finishes, and returns the AdmobApi lines,
     * which record each interstitial shown.
     */
    private fun done(): List<String> {
        ShadowLog.clear()
        val activity = start().get()
        activity.binding.tvDone.performClick()
        assertTrue(activity.isFinishing)
        return logs("AdmobApi")
    }

    @Test
    fun doneShowsInterstitialWhenDue() {
        assertEquals(listOf("interstitial shows"), done())
        // A 60 000 ms interval since app start must suppress the ad, as the test ends far sooner.
        remote.putLong("interval_interstitial_from_start", 60_000).commit()
        assertTrue(done().isEmpty())
        // clear() drops the interval first, so only inter_done=false blocks the ad, while the
        // done-click event is still logged.
        remote.clear().putBoolean("inter_done", false).commit()
        assertTrue(done().isEmpty() && "theme_successful_done_click" in logs("AdmobEvent"))
    }
}
