package androidx.lifecycle

import kotlinx.coroutines.CoroutineScope

/** lifecycle's ViewModelKt: i(viewModel) is the view model's viewModelScope. */
object t0_2 {
    @JvmStatic
    fun i(viewModel: ViewModel): CoroutineScope = viewModel.viewModelScope
}
