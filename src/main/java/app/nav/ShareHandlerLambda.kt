/*
 * Handles two UI callbacks through one function object whose case is fixed by the constructor
 * used. Case 0 takes a PendingShare and dismisses the share UI. For sessions that are not
 * read-only, it then merges the shared text and images into the draft and moves to the compose
 * route. Case 1 ignores its argument and forwards the stored handlers and states to
 * RelayScreenKt2.onKeyboardAction.
 */
package app.nav

import android.content.ContentResolver
import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue
import androidx.navigation.NavController
import app.feed.ActionDispatcher
import app.feed.Analytics
import app.feed.addMedia
import app.nostr2.Signer
import app.repo.AccessLevel
import app.ui.RelayScreenKt2

class ShareHandlerLambda : (Any?) -> Any? {
    /**
     * The untyped fields change meaning with caseIndex. For example, analytics holds onDismiss in
     * case 0 but the scope in case 1, and pubkey holds a NavController in case 0 but a String in
     * case 1. invoke casts each back per case.
     */
    val caseIndex: Int
    val analytics: Any?
    val repository: Any?
    val callback: Any?
    val state: Any?
    val pubkey: Any?
    val session: State<Any?>
    val isWalletOpen: MutableState<Any?>
    val viewModel: MutableState<Any?>

    constructor(
        onDismiss: () -> Any?,
        draftViewModel: Analytics,
        context: Context,
        signer: Signer?,
        navController: NavController,
        session: State<Any?>,
        isWalletOpen: MutableState<Any?>,
        viewModel: MutableState<Any?>
    ) {
        caseIndex = 0
        analytics = onDismiss
        repository = draftViewModel
        callback = context
        state = signer
        pubkey = navController
        this.session = session
        this.isWalletOpen = isWalletOpen
        this.viewModel = viewModel
    }

    constructor(
        stateHandler: (Any?) -> Any?,
        submitHandler: (Any?, Any?) -> Any?,
        session: MutableState<Any?>,
        isWalletOpen: MutableState<Any?>,
        viewModel: MutableState<Any?>,
        inputState: MutableState<Any?>,
        pubkey: String,
        scope: se.d_2
    ) {
        caseIndex = 1
        analytics = scope
        this.session = session
        this.isWalletOpen = isWalletOpen
        this.viewModel = viewModel
        repository = inputState
        callback = submitHandler
        state = stateHandler
        this.pubkey = pubkey
    }

    override fun invoke(context: Any?): Any? {
        when (caseIndex) {
            0 -> {
                @Suppress("UNCHECKED_CAST")
                val onDismiss = analytics as () -> Any?
                val draftViewModel = repository as Analytics
                val appContext = callback as Context
                val signer = state as Signer?
                val navController = pubkey as NavController
                val message = context as PendingShare
                // onDismiss runs on every call, even when the session is read-only and nothing
                // else happens.
                onDismiss()

                // A null access level is not READ_ONLY, so it is treated as writable.
                if (session.value as AccessLevel? != AccessLevel.READ_ONLY) {
                    isWalletOpen.value = null
                    viewModel.value = null

                    val text = message.text
                    val images = message.images
                    val contentResolver: ContentResolver = appContext.contentResolver

                    // Null text becomes an empty string, which the check below skips.
                    val processedText = text?.let { it.trim().toString() }
                        ?: ""

                    if (processedText.isNotEmpty()) {
                        val draftState = draftViewModel.draftState
                        val currentDraft = draftState.value as TextFieldValue
                        val existingText = currentDraft.text

                        // Shared text is joined to a non-blank draft with a newline. For example,
                        // draft "hi" plus shared "  link " gives "hi", a newline, then "link", and
                        // the cursor sits at 7, the end.
                        val finalText = if (existingText.isBlank()) {
                            processedText
                        } else {
                            existingText + "\n" + processedText
                        }

                        val cursorPos = finalText.length
                        draftViewModel.updateDraft(
                            TextFieldValue(finalText, TextRange(cursorPos, cursorPos))
                        )
                    }

                    // Images are passed to addMedia together with the signer, which may be null.
                    if (images.isNotEmpty()) {
                        draftViewModel.addMedia(images, contentResolver, signer)
                    }

                    val currentPath = navController.currentDestination?.route
                    // Navigation happens only when the current route is not compose. A null
                    // current destination also navigates.
                    if (currentPath != "compose") {
                        navController.navigate("compose", ActionDispatcher(16))
                    }
                }
                return Unit
            }
            else -> {
                val scope = analytics as se.d_2
                val inputState = repository as MutableState<*>
                @Suppress("UNCHECKED_CAST")
                val submitHandler = callback as (Any?, Any?) -> Any?
                @Suppress("UNCHECKED_CAST")
                val stateHandler = state as (Any?) -> Any?
                val pubkeyValue = pubkey as String

                // The invoke argument is unused here; every input comes from the fields set by the
                // second constructor.
                RelayScreenKt2.onKeyboardAction(
                    stateHandler,
                    submitHandler,
                    session,
                    isWalletOpen,
                    viewModel,
                    inputState,
                    pubkeyValue,
                    scope
                )
                return Unit
            }
        }
    }
}
