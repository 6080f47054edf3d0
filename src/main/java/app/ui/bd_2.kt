package app.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewmodel.compose.viewModel
import kotlin.reflect.KClass

/**
 * lifecycle-viewmodel-compose's viewModel(modelClass, owner, ...) as the compiled screens call it
 * after resolving the owner and its default extras themselves: the owner's view model of that
 * class (created through the owner's default factory on first use).
 */
object bd_2 {
    @JvmStatic
    fun a(modelClass: KClass<*>, owner: Any, factory: ViewModelProvider.Factory?, extras: Any?, composer: Composer): ViewModel {
        @Suppress("UNCHECKED_CAST")
        val viewModelClass = modelClass as KClass<ViewModel>
        val storeOwner = owner as ViewModelStoreOwner
        val creationExtras = extras as? CreationExtras ?: CreationExtras.Empty
        val block: @Composable () -> ViewModel = { viewModel(viewModelClass, storeOwner, null, factory, creationExtras) }
        @Suppress("UNCHECKED_CAST")
        return (block as Function2<Composer, Int, ViewModel>).invoke(composer, 1)
    }
}
