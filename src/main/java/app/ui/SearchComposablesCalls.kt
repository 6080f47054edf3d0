package app.ui

import androidx.compose.runtime.MutableState

/**
 * SearchComposables.kt's state setter as its Java callers name it (app.ui.SearchComposables:
 * app.ui2.ToggleAction modes 23 and 24, app.wallet.ui.ClearFlagAction2); the same setter as
 * SearchComposablesKt.setBooleanState.
 */
object SearchComposables {
    /** Sets a Boolean state (the setter of a `var ... by mutableStateOf(...)`). */
    @JvmStatic
    fun setBooleanState(state: MutableState<Boolean>, value: Boolean) {
        state.value = value
    }
}
