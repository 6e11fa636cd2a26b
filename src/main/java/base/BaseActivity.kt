/*
 * Gives screens a shared startup: onCreate optionally goes fullscreen, builds the subclass's
 * binding, sets its root as content, then calls setUpViews, so views exist before setup runs.
 */
package base

import android.os.Bundle
import android.view.WindowManager
import androidx.appcompat.app.AppCompatActivity
import androidx.viewbinding.ViewBinding

abstract class BaseActivity<VB : ViewBinding>(private val fullScreen: Boolean) : AppCompatActivity() {
    lateinit var binding: VB
    abstract fun createBinding(): VB
    abstract fun setUpViews()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (fullScreen) window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
        binding = createBinding()
        setContentView(binding.root)
        setUpViews()
    }
}
