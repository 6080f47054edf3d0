package app.ui2

import android.app.Activity
import android.content.Context
import android.view.inputmethod.InputMethodManager
import androidx.compose.runtime.mutableStateOf
import app.common.IndexedLambda
import java.lang.ref.WeakReference

/**
 * Hides the soft keyboard when newly entered text starts matching [NsecInput.nsecPattern].
 * Setting [blocked] suppresses the check.
 */
object KeyboardHelper {
    var blocked = false
    var activityRef: WeakReference<Activity>? = null
    val nsecWarningShown = mutableStateOf(false)
    val focusRequests = IndexedLambda(5)

    fun onTextChanged(currentText: String?, newText: String): Boolean {
        if (blocked) return false
        val hasNsec = NsecInput.nsecPattern.containsMatchIn(newText)
        val alreadyHadNsec = currentText != null && NsecInput.nsecPattern.containsMatchIn(currentText)
        // This acts only when a match first appears, so later edits to text that already matches
        // don't hide the keyboard again. It returns true only when it hid the keyboard.
        if (hasNsec && !alreadyHadNsec) {
            nsecWarningShown.value = true
            hideKeyboard()
            return true
        }
        return false
    }

    /** The helper itself, under the name WalletScreenCallbacks reads it by (its read only loads the object). */
    val active: KeyboardHelper
        get() = this

    /**
     * onTextChanged under the name WalletScreenCallbacks calls: true when the new text brought an
     * nsec in and the keyboard was hidden (the caller then keeps the old text).
     */
    fun isSameText(currentText: String?, newText: String): Boolean = onTextChanged(currentText, newText)

    fun hideKeyboard() {
        // Does nothing once the activity has been collected.
        val activity = activityRef?.get() ?: return
        val imm = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // Falls back to the decor view's token when nothing has focus.
        val token = activity.currentFocus?.windowToken ?: activity.window.decorView.windowToken
        imm.hideSoftInputFromWindow(token, 0)
    }
}
