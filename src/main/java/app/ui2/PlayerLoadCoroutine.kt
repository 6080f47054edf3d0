package app.ui2

import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.input.pointer.PointerInputScope

// Runs the player's gesture handling for the given variant on this pointer input scope
private suspend fun PointerInputScope.playerLoadCoroutine(mutableFloatState: MutableFloatState, pressedState: MutableState<Boolean>, variant: Int) {
    // Suspends while detectPlayerGestures runs; both states and variant pass unchanged to
    // PlayerGestureCallback.
    detectPlayerGestures(playerGestureBlock(PlayerGestureCallback(mutableFloatState, pressedState, variant)))
}
