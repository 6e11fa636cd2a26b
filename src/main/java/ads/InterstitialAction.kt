/*
 * Finishes the given activity when the ad flow calls onNextAction.
 */
package ads

import android.app.Activity
import com.amazic.ads.service.InterCallback

class InterstitialAction(private val activity: Activity) : InterCallback() {
    override fun onNextAction() = activity.finish()
}
