/*
 * Emits the items of a note's dropdown menu into an enclosing Compose column, with the set of
 * items depending on the expanded and hidden flags and on whether a dislike callback is given.
 * Every click handler runs its action and then sets expandedState to false, closing the menu;
 * Close also sets showLangMenuState and the status item also sets showBodyState. Most actions are
 * caller callbacks, while the share, re-translate and reset items build action objects from
 * nativeNote, pool, appRes and ctx at click time. The last item shows the translation status
 * message and is disabled while the status reports work in progress or the same language.
 */
package app.ui2

import android.content.Context
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.nostr2.NostrEvent
import app.repo.EventRepository
import app.repo.StatusKind
import app.repo.TranslationState
import app.ui.PublicationDialogs

/**
 * As a ColumnScope extension it must be called inside a column-based container such as dropdown
 * menu content, and items appear in the order they are emitted.
 */
@Composable
fun ColumnScope.TranslationDropdownContent(
    expanded: Boolean,
    onTranslate: () -> Unit,
    onRetranslate: () -> Unit,
    onDislikeTranslation: (() -> Unit)?,
    onLikeTranslation: () -> Unit,
    hidden: Boolean,
    nativeNote: NostrEvent,
    pool: EventRepository,
    onHideTranslation: () -> Unit,
    ctx: Context,
    appRes: r2.c1_2,
    translation: TranslationState,
    onClickListenerToTranslate: () -> Unit,
    showSubmenu: Boolean,
    expandedState: MutableState<Boolean>,
    showLangMenu: Boolean,
    showLangMenuState: MutableState<Boolean>,
    showBodyState: MutableState<Boolean>
) {

    // With expanded false, the Translate or Show original item and a Re-translate item appear; the
    // label follows showSubmenu, but onTranslate runs in both cases.
    if (!expanded) {
        DropdownMenuItem(
            text = { Text(if (showSubmenu) "Show original" else "Translate") },
            onClick = {
                onTranslate()
                expandedState.value = false
            }
        )

        DropdownMenuItem(
            text = { Text("Re-translate") },
            onClick = {
                onRetranslate()
                expandedState.value = false
            }
        )
    }

    // A null dislike callback removes the item entirely rather than showing it disabled.
    if (onDislikeTranslation != null) {
        DropdownMenuItem(
            text = { Text("Dislike") },
            onClick = {
                onDislikeTranslation()
                expandedState.value = false
            }
        )
    }

    DropdownMenuItem(
        text = { Text("Like") },
        onClick = {
            onLikeTranslation()
            expandedState.value = false
        }
    )

    if (expanded) {
        if (!hidden) {
            run {
                // The call sits in the composition body, not in a click handler, so it runs
                // whenever this branch composes; its onExpand callback closes the menu.
                PublicationDialogs.showEventDialog(
                    nativeNote,
                    pool,
                    onExpand = { expandedState.value = false }
                )
            }
        }

        // The label reads Copied while showLangMenu is true; the click runs onHideTranslation
        // either way.
        DropdownMenuItem(
            text = { Text(if (showLangMenu) "Copied" else "Copy") },
            onClick = {
                onHideTranslation()
                expandedState.value = false
            }
        )

        // Close sets showLangMenuState to true, so if the caller feeds that state back as
        // showLangMenu, the Copy item reads Copied on the next composition.
        DropdownMenuItem(
            text = { Text("Close") },
            onClick = {
                expandedState.value = false
                showLangMenuState.value = true
            }
        )
    }

    // These action objects are built inside onClick, so nothing is created during composition and
    // each click uses the current note and context.
    DropdownMenuItem(
        text = { Text("Share note") },
        onClick = {
            ShareNoteAction(nativeNote, ctx).invoke()
            expandedState.value = false
        }
    )

    DropdownMenuItem(
        text = { Text("Re-translate") },
        onClick = {
            RetranslateAction(pool, nativeNote, appRes).invoke()
            expandedState.value = false
        }
    )

    DropdownMenuItem(
        text = { Text("Reset waiting for response") },
        onClick = {
            ResetLoadingAction(appRes, nativeNote).invoke()
            expandedState.value = false
        }
    )

    // Unavailable while the translation is pending or not needed
    val isActionEnabled = when (translation.status) {
        // Example: TRANSLATING maps to false and greys out the item below, while any status not
        // listed here maps to true.
        StatusKind.IDENTIFYING_LANGUAGE -> false
        StatusKind.DOWNLOADING_MODEL -> false
        StatusKind.TRANSLATING -> false
        StatusKind.SAME_LANGUAGE -> false
        else -> true
    }

    DropdownMenuItem(
        text = {
            Box(
                modifier = Modifier.fillMaxWidth(),
                contentAlignment = Alignment.Center
            ) {
                // The full-width Box centres the status message; while the item is disabled its
                // click handler cannot run, so showBodyState is set only from an enabled status.
                Text(translation.status.message)
            }
        },
        onClick = {
            onClickListenerToTranslate()
            showBodyState.value = true
            expandedState.value = false
        },
        enabled = isActionEnabled
    )
}
