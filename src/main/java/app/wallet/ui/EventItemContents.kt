package app.wallet.ui

import androidx.compose.runtime.State
import app.repo.EventRepository2
import app.repo.FollowList
import app.repo.TranslationRepository
import app.ui2.NoteActions

/**
 * Builds an [EventItemContent] from the untyped callbacks and states the search screen's body holds
 * (its constructor took them as Function1<*, *>, Function2<*, *, *> and State<*>): each is handed on
 * with the type the row reads it as.
 */
@Suppress("UNCHECKED_CAST")
fun eventItemContent(
    repository: EventRepository2,
    excludedKeys: Set<*>,
    includedKeys: Set<*>,
    config: FollowList?,
    selectedKey: String?,
    theme: NoteActions,
    onSelect: Function1<*, *>,
    onLongPress: Function1<*, *>,
    onDismiss: Function1<*, *>,
    onShare: Function1<*, *>,
    onAction: Function2<*, *, *>,
    onPin: Function1<*, *>,
    onMute: Function1<*, *>,
    onDelete: Function1<*, *>,
    onRename: Function1<*, *>,
    onMove: Function1<*, *>,
    onOpen: Function1<*, *>,
    pinnedKeys: Set<*>,
    onExtra: Function2<*, *, *>,
    navigator: TranslationRepository?,
    enabled: Boolean,
    onFocus: Function2<*, *, *>,
    onHover: Function2<*, *, *>,
    columnCount: State<*>,
    fontSizeState: State<*>,
    spacingState: State<*>,
    paddingState: State<*>,
    heightState: State<*>,
    itemsState: State<*>,
): EventItemContent = EventItemContent(
    repository, excludedKeys as Set<String>, includedKeys as Set<String>, config, selectedKey, theme,
    onSelect as (String) -> Unit,
    onLongPress as (String) -> Unit,
    onDismiss as (String) -> Unit,
    onShare as (String) -> Unit,
    onAction as (String, String) -> Unit,
    onPin as (String) -> Unit,
    onMute as (String) -> Unit,
    onDelete as (String) -> Unit,
    onRename as (String) -> Unit,
    onMove as (String) -> Unit,
    onOpen as (String) -> Unit,
    pinnedKeys as Set<String>,
    onExtra as (String, String) -> Unit,
    navigator, enabled,
    onFocus as (String, String) -> Unit,
    onHover as (String, String) -> Unit,
    columnCount as State<Int>,
    fontSizeState as State<Int>,
    spacingState as State<Int>,
    paddingState as State<Int>,
    heightState as State<Int>,
    itemsState as State<List<*>>,
)
