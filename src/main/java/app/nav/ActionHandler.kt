/*
 * Bundles up to four captured values with an integer type code so that one callback object can
 * serve many call sites: invoke switches on type, casts first through fourth to what that branch
 * expects, and uses the two call arguments. Type 0 writes a new URL and position into Compose
 * state and resets the metadata and aspect ratio paired with them. Type 1 starts an image upload
 * coroutine. Every other code renders one composable, taking the Composer from the first argument.
 * The secondary constructors fix types 0 and 1, and other codes come only through the primary
 * constructor, so its callers must order the four values exactly as the matching branch casts
 * them.
 */
package app.nav

import android.app.Application
import android.content.Context
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.MutableState
import f1.d_2.updateChangedFlags
import androidx.compose.ui.Modifier
import app.data.AccountSession
import app.data.StatusInfo
import app.feed.ActionItem
import app.feed.BackupViewModel
import app.feed.DetailViewModel
import app.feed.FeedViewModel4 as FeedViewModel
import app.feed.FeedViewModel2
import app.feed.ImportViewModel
import app.feed.ManageViewModel
import app.feed.StatusViewModel
import app.nav.ImageUploadTask as UploadTask
import app.graphics.IconData
import app.model.AppState
import app.model.Entry
import app.model.SelectionState
import app.repo.AppInfo
import app.repo.DetailEntry
import app.repo.DetailState
import app.repo.Preferences
import app.ui.AboutScreens
import app.ui.BackupScreens
import app.ui.DetailScreens
import app.ui.FeedScreens
import app.ui.ImportScreens
import app.ui.InputDialogs
import app.ui.ManageScreens
import app.ui.StatusCards
import app.wallet.ui.InfoRows
import app.wallet.ui.ItemSheets
import app.wallet.ui.SelectionScreens
import app.wallet.ui.SheetItem
import app.widgets.ItemActions
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Positional holder for the values each branch of invoke needs. Their meaning depends entirely on
 * type, and a value of the wrong class fails with ClassCastException only when invoke runs, not at
 * construction.
 */
class ActionHandler(
    // arity is not used
    arity: Int,
    val type: Int,
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val fourth: Any?,
) : (Any?, Any?) -> Unit {
    /**
     * Builds a type 0 handler, storing the states so that urlState is first and positionState is
     * fourth, which matches the casts in that branch.
     */
    constructor(
        urlState: MutableState<String>,
        metadataState: MutableState<Any?>,
        aspectRatioState: MutableState<Float>,
        positionState: MutableLongState,
    ) : this(0, 0, urlState, metadataState, aspectRatioState, positionState)

    /**
     * Builds a type 1 handler that holds what the upload task needs besides the URIs and callback
     * supplied when invoke is called.
     */
    constructor(
        scope: CoroutineScope,
        context: Context,
        feedViewModel: FeedViewModel,
        appState: AppState,
    ) : this(0, 1, scope, context, feedViewModel, appState)

    /**
     * For types 2 and up, p must be the Composer and p2 is ignored. For types 0 and 1 both
     * arguments carry data, so the pair a caller passes must match the stored type.
     */
    override fun invoke(p: Any?, p2: Any?) {
        when (type) {
            0 -> {
                // Because generics are erased, a state of another element type passes this cast.
                // The mismatch appears only where the stored String is later read back as that
                // other type.
                val urlState = first as MutableState<String>
                val positionState = fourth as MutableLongState
                val metadataState = second as MutableState<Any?>
                val aspectRatioState = third as MutableState<Float>
                val url = p as String
                val position = p2 as Long
                urlState.value = url
                positionState.longValue = position
                // Clearing the metadata and restoring the default ratio means nothing written for
                // the previous URL stays paired with the new one.
                metadataState.value = null
                // 16:9
                aspectRatioState.value = 1.7777778f
            }
            1 -> {
                val scope = first as CoroutineScope
                val context = second as Context
                val feedViewModel = third as FeedViewModel
                val appState = fourth as AppState
                val uris = p as List<*>
                val onUrl = p2 as (String) -> Unit
                // launch returns at once, so invoke finishes before the upload task runs. The
                // task's Job belongs to scope and is cancelled along with it.
                scope.launch(block = UploadTask(uris, context, feedViewModel, appState, onUrl, null))
            }
            2 -> {
                InputDialogs.InputDialog(
                    first as String,
                    second as String,
                    third as Function1<*, *>,
                    fourth as () -> Unit,
                    p as Composer,
                    updateChangedFlags(3073),
                )
            }
            3 -> {
                ItemSheets.ItemSheet(
                    first as SheetItem,
                    second as Preferences,
                    third as ItemActions,
                    fourth as Function1<*, *>,
                    p as Composer,
                    updateChangedFlags(1),
                )
            }
            4 -> {
                BackupScreens.BackupScreen(
                    first as BackupViewModel,
                    second as AccountSession,
                    third as () -> Unit,
                    fourth as AppState,
                    p as Composer,
                    updateChangedFlags(1),
                )
            }
            5 -> {
                SelectionScreens.SelectionDetail(
                    first as Entry,
                    second as SelectionState,
                    third as () -> Unit,
                    fourth as () -> Unit,
                    p as Composer,
                    updateChangedFlags(1),
                )
            }
            6 -> {
                SelectionScreens.SelectionList(
                    first as List<*>,
                    second as SelectionState,
                    third as Function1<*, *>,
                    fourth as Function1<*, *>,
                    p as Composer,
                    updateChangedFlags(1),
                )
            }
            7 -> {
                StatusCards.StatusCard(
                    first as StatusInfo,
                    second as StatusViewModel,
                    third as () -> Unit,
                    fourth as Modifier,
                    p as Composer,
                    updateChangedFlags(1),
                )
            }
            8 -> {
                AboutScreens.AboutScreen(
                    first as Application,
                    second as AppInfo,
                    third as () -> Unit,
                    fourth as () -> Unit,
                    p as Composer,
                    updateChangedFlags(1),
                )
            }
            9 -> {
                ImportScreens.ImportScreen(
                    first as ImportViewModel,
                    second as () -> Unit,
                    third as () -> Unit,
                    fourth as AppState,
                    p as Composer,
                    updateChangedFlags(1),
                )
            }
            10 -> {
                ManageScreens.ManageScreen(
                    first as ManageViewModel,
                    second as AccountSession,
                    third as () -> Unit,
                    fourth as AppState,
                    p as Composer,
                    updateChangedFlags(1),
                )
            }
            11 -> {
                FeedScreens.FeedScreen(
                    first as FeedViewModel2,
                    second as AccountSession,
                    third as () -> Unit,
                    fourth as AppState,
                    p as Composer,
                    updateChangedFlags(1),
                )
            }
            12 -> {
                DetailScreens.DetailScreen(
                    first as DetailViewModel,
                    second as DetailEntry,
                    third as DetailState,
                    fourth as () -> Unit,
                    p as Composer,
                    updateChangedFlags(1),
                )
            }
            13 -> {
                InfoRows.InfoRow(
                    first as IconData,
                    second as String,
                    third as String,
                    fourth as () -> Unit,
                    p as Composer,
                    updateChangedFlags(1),
                )
            }
            else -> {
                // This branch is reached for any type not listed above, so a code such as 14 or -1
                // renders an action row. An unexpected code therefore shows up as the wrong UI or
                // as a ClassCastException, never as an unhandled branch.
                InfoRows.ActionRow(
                    first as ActionItem,
                    second as () -> Unit,
                    third as () -> Unit,
                    fourth as Modifier,
                    p as Composer,
                    updateChangedFlags(1),
                )
            }
        }
    }
}
