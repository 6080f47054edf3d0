package x4

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner

/** lifecycle-viewmodel-compose's LocalViewModelStoreOwner, as the compiled screens read it. */
object b_2 {
    /** LocalViewModelStoreOwner.current with the caller's composer: the owner, or null without one. */
    @JvmStatic
    fun a(composer: Composer): ViewModelStoreOwner? {
        val block: @Composable () -> ViewModelStoreOwner? = { LocalViewModelStoreOwner.current }
        @Suppress("UNCHECKED_CAST")
        return (block as Function2<Composer, Int, ViewModelStoreOwner?>).invoke(composer, 1)
    }
}
