// Stand-in for androidx.viewbinding.
package androidx.viewbinding

import android.view.View

interface ViewBinding { val root: View }

object ViewBindings {
    /**
     * Can also match the root itself, unlike AndroidX, which searches only its children.
     */
    fun <T : View> findChildViewById(rootView: View, id: Int): T? = rootView.findViewById(id)
}
