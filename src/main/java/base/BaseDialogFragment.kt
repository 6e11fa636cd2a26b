/*
 * Lets dialog fragments report dismissal: after the framework's own handling, the optional
 * dismissListener is notified, or nothing happens when null.
 */
package base

import android.content.DialogInterface
import androidx.fragment.app.DialogFragment

abstract class BaseDialogFragment : DialogFragment() {
    interface OnDismissListener { fun onDismiss() }

    var dismissListener: OnDismissListener? = null

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        dismissListener?.onDismiss()
    }
}
