package androidx.compose.ui.focus

/**
 * ui's FocusManager (LocalFocusManager's value). [d] is moveFocus with FocusDirection's number
 * (1 Next, 2 Previous, 3 Left, 4 Right, 5 Up, 6 Down, 7 Enter, 8 Exit), as a text field's default
 * IME actions call it.
 */
typealias b_2 = FocusManager

fun FocusManager.d(direction: Int): Boolean = moveFocus(
    when (direction) {
        1 -> FocusDirection.Next
        2 -> FocusDirection.Previous
        3 -> FocusDirection.Left
        4 -> FocusDirection.Right
        5 -> FocusDirection.Up
        6 -> FocusDirection.Down
        7 -> FocusDirection.Enter
        8 -> FocusDirection.Exit
        else -> throw IllegalArgumentException("FocusDirection $direction")
    }
)
