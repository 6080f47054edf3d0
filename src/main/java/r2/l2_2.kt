package r2

import androidx.compose.ui.platform.AbstractComposeView
import androidx.customview.poolingcontainer.PoolingContainerListener

/**
 * Compose's pooling-container listener of ViewCompositionStrategy
 * DisposeOnDetachedFromWindowOrReleasedFromPool: when its pool releases the view [a], the
 * view's composition is disposed.
 */
class l2_2(@JvmField val a: AbstractComposeView) : PoolingContainerListener {
    override fun onRelease() {
        a.d()
    }
}

/** AbstractComposeView.disposeComposition(). */
fun AbstractComposeView.d() = disposeComposition()
