package app.screens

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import app.wallet.ui.ComposeScreenLambda
import joins.compose.callComposable

/**
 * The screens' top bars, by [kind] (their number in the compiled code):
 * 0 the thread screen's: back ([onBack]) and the title;
 * 1 the social graph screen's (app.ui.showSocialScreen): the "Social graph" title and a back
 *   button that is left out while the graph is being computed ([inProgress]: the screen swallows
 *   back presses then too).
 */
class TopBarContent(
    private val onBack: () -> Unit,
    private val inProgress: Boolean,
    private val kind: Int,
) : (Any?, Any?) -> Any? {
    constructor(onBack: () -> Unit, kind: Int) : this(onBack, false, kind)

    @OptIn(ExperimentalMaterial3Api::class)
    override fun invoke(composerArg: Any?, changed: Any?): Any? {
        when (kind) {
            1 -> callComposable(composerArg as Composer) {
                TopAppBar(
                    title = { ComposeScreenLambda.SOCIAL_GRAPH_TAB.invoke(currentComposer, 0) },
                    navigationIcon = {
                        if (!inProgress) {
                            IconButton(onClick = onBack) {
                                ComposeScreenLambda.BACK_BUTTON.invoke(currentComposer, 0)
                            }
                        }
                    },
                )
            }
            else -> callComposable(composerArg as Composer) {
                TopAppBar(
                    title = { Text("Thread") },
                    navigationIcon = {
                        IconButton(onClick = onBack) {
                            Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = "Back")
                        }
                    },
                )
            }
        }
        return Unit
    }
}
