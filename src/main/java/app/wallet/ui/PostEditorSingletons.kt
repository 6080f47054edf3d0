package app.wallet.ui

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.AddPhotoAlternate
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.Warning
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import de.rtard.wisp.R
import joins.compose.callComposable

/** The post editor's fixed contents (the compiled code's composable singletons of PostEditorContent). */
object PostEditorSingletons {
    /** The gallery editor's text field label. */
    @JvmField val textFieldLabel = n1.b_2(-1183245410, PostEditorFixedContent(0), false)

    /** The media button of the standard editor's toolbar. */
    @JvmField val mediaButtonIcon = n1.b_2(1822417630, PostEditorFixedContent(1), false)

    /** The clear button's content (a TextButton's row content; of the draft's reply and quote row). */
    @JvmField val clearButtonIcon = n1.b_2(-563106401, PostEditorClearContent(), false)

    /** The time picker dialog's title. */
    @JvmField val timePickerTitle = n1.b_2(1460351582, PostEditorFixedContent(3), false)

    /** Shown (animated in) while media is uploading: a small spinner and "Uploading…". */
    @JvmField val uploadIndicator = n1.b_2(-1853394817, PostEditorUploadIndicator(), false)

    /** Shown (animated in) while the note is marked NSFW: the sensitive content notice. */
    @JvmField val pickerPanel = n1.b_2(1470815236, PostEditorNsfwNotice(0), false)

    /** The same notice in the gallery editor. */
    @JvmField val pickerPanelFull = n1.b_2(-1022734171, PostEditorNsfwNotice(1), false)
}

/** The NSFW notice's animated content (kind 0 the standard editor, 1 the gallery editor). */
class PostEditorNsfwNotice(private val kind: Int) : (AnimatedVisibilityScope, Composer, Int) -> Unit {
    override fun invoke(scope: AnimatedVisibilityScope, composer: Composer, changed: Int) {
        callComposable(composer) {
            Row(
                Modifier.padding(vertical = 4.dp),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.spacedBy(8.dp),
            ) {
                Icon(Icons.Filled.Warning, contentDescription = null, tint = MaterialTheme.colorScheme.error, modifier = Modifier.size(16.dp))
                Text(stringResource(R.string.content_marked_nsfw), style = MaterialTheme.typography.bodySmall, color = MaterialTheme.colorScheme.error)
            }
        }
    }
}

/** The editor's fixed composable contents, chosen by [kind] (see PostEditorSingletons). */
class PostEditorFixedContent(private val kind: Int) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        if ((changed and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        callComposable(composer) {
            when (kind) {
                0 -> Text(stringResource(R.string.compose_gallery_placeholder))
                1 -> Icon(Icons.Filled.AddPhotoAlternate, contentDescription = stringResource(R.string.cd_attach_media))
                2 -> Icon(Icons.Filled.Close, contentDescription = stringResource(R.string.btn_clear))
                else -> Text("Select time", style = MaterialTheme.typography.labelLarge)
            }
        }
    }
}

/** The clear button's row content: PostEditorFixedContent kind 2 (the close icon). */
class PostEditorClearContent : (RowScope, Composer, Int) -> Unit {
    override fun invoke(scope: RowScope, composer: Composer, changed: Int) = PostEditorFixedContent(2).invoke(composer, changed)
}

/** The upload indicator's animated content. */
class PostEditorUploadIndicator : (AnimatedVisibilityScope, Composer, Int) -> Unit {
    override fun invoke(scope: AnimatedVisibilityScope, composer: Composer, changed: Int) {
        callComposable(composer) {
            Row(verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                CircularProgressIndicator(Modifier.size(16.dp), strokeWidth = 2.dp)
                Text(stringResource(R.string.compose_uploading), style = MaterialTheme.typography.bodySmall)
            }
        }
    }
}
