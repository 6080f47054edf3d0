package app.wallet.ui

import android.app.Application
import android.content.Context
import androidx.compose.runtime.State
import app.feed.Analytics
import app.repo.EventRepository
import app.repo.SettingsPrefs

/**
 * The post editor's mining switch (PostEditorContent: ClientAction(client, viewModel, context,
 * mining state, kind), kinds 0 and 1 alike): proof of work for notes goes on or off, kept in the
 * app's settings ("wisp_settings", the one preferences file SettingsPrefs reads), and a toast names
 * the new setting (MiningToggleAction). [client] only keys the remembered callback.
 */
class ClientAction(
    private val client: EventRepository?,
    private val viewModel: Analytics,
    private val context: Context,
    private val miningState: State<*>,
    private val kind: Int,
) : () -> Any? {
    override fun invoke(): Any? {
        val settings = SettingsPrefs(context.applicationContext as Application)
        return MiningToggleAction(settings, viewModel, context, miningState, kind).invoke()
    }
}
