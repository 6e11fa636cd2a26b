/*
 * Shows a bare RatingBar as a dialog; any rating change, including one set in code, stores
 * rated=true in the private "data" preferences and then dismisses, which also notifies the base
 * dismiss listener.
 */
package dialog

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.RatingBar
import base.BaseDialogFragment

class RatingDialog : BaseDialogFragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) =
        RatingBar(requireContext()).apply {
            setOnRatingBarChangeListener { _, _, _ ->
                context.getSharedPreferences("data", Context.MODE_PRIVATE).edit().putBoolean("rated", true).apply()
                dismiss()
            }
        }
}
