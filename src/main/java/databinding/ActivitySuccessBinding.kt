/*
 * Groups the success screen's views: a constraint layout root holding an ad frame, a back icon and
 * a done label.
 */
package databinding

import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding

class ActivitySuccessBinding(
    override val root: ConstraintLayout, val frAds: FrameLayout, val ivBack: ImageView, val tvDone: TextView
) : ViewBinding
