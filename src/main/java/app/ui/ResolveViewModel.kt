package app.ui

import androidx.compose.runtime.Composer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import kotlin.reflect.KClass

/**
 * lifecycle-viewmodel-compose's viewModel(modelClass, owner, ...) under the name the profile route
 * (app.nav.LoginScreenComposable) calls it by: bd_2.a.
 */
fun resolveViewModel(modelClass: KClass<*>, owner: Any, factory: ViewModelProvider.Factory?, extras: Any?, composer: Composer): ViewModel =
    bd_2.a(modelClass, owner, factory, extras, composer)
