package app.wallet.ui

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composer
import androidx.compose.ui.res.stringResource
import de.rtard.wisp.R
import joins.compose.callComposable

/** The post editor's fixed contents (the compiled code's composable singletons of PostEditorContent). */
object PostEditorSingletons {
    /** The gallery editor's text field label (ScreenContent2's index 24). */
    @JvmField val textFieldLabel = n1.b_2(-1183245410, ScreenContent2.galleryPlaceholder, false)

    /** The media button of the standard editor's toolbar (ScreenContent2's index 27). */
    @JvmField val mediaButtonIcon = n1.b_2(1822417630, ScreenContent2.attachMediaButton, false)

    /** The clear button's content (a TextButton's row content; of the draft's reply and quote row). */
    @JvmField val clearButtonIcon = n1.b_2(-563106401, PostEditorClearContent(), false)

    /** The time picker dialog's title (ScreenContent2's index 22). */
    @JvmField val timePickerTitle = n1.b_2(1460351582, ScreenContent2.selectTimeTitle, false)

    /** Shown (animated in) while media is uploading: a small spinner and "Uploading…". */
    @JvmField val uploadIndicator = n1.b_2(-1853394817, PostEditorUploadIndicator(), false)

    /** Shown (animated in) while the note is marked NSFW: the sensitive content notice. */
    @JvmField val pickerPanel = n1.b_2(1470815236, PostEditorNsfwNotice(0), false)

    /** The same notice in the gallery editor. */
    @JvmField val pickerPanelFull = n1.b_2(-1022734171, PostEditorNsfwNotice(1), false)
}

/**
 * The NSFW notice's animated content (kind 0 the standard editor, 1 the gallery editor): the
 * warning row of ScreenContent2 (index 21, or 25), drawn without the animation's scope.
 */
class PostEditorNsfwNotice(private val kind: Int) : (AnimatedVisibilityScope, Composer, Int) -> Unit {
    override fun invoke(scope: AnimatedVisibilityScope, composer: Composer, changed: Int) =
        (if (kind == 0) ScreenContent2.nsfwWarningContent else ScreenContent2.nsfwWarningContentAlt).invoke(composer, 0)
}

/** The editor's fixed composable contents, chosen by [kind] (2: the clear button; see PostEditorSingletons). */
class PostEditorFixedContent(private val kind: Int) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        if ((changed and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        callComposable(composer) {
            when (kind) {
                2 -> Icon(Icons.Filled.Close, contentDescription = stringResource(R.string.btn_clear))
                else -> throw IllegalArgumentException("PostEditorFixedContent kind $kind")
            }
        }
    }
}

/** The clear button's row content: PostEditorFixedContent kind 2 (the close icon). */
class PostEditorClearContent : (RowScope, Composer, Int) -> Unit {
    override fun invoke(scope: RowScope, composer: Composer, changed: Int) = PostEditorFixedContent(2).invoke(composer, changed)
}

/** The upload indicator's animated content: ScreenContent2's uploading row (index 17), drawn without the animation's scope. */
class PostEditorUploadIndicator : (AnimatedVisibilityScope, Composer, Int) -> Unit {
    override fun invoke(scope: AnimatedVisibilityScope, composer: Composer, changed: Int) =
        ScreenContent2.uploadingContent.invoke(composer, 0)
}
