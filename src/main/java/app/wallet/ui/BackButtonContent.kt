package app.wallet.ui

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.res.stringResource
import de.rtard.wisp.R
import joins.compose.callComposable

/**
 * The back arrow of a screen's top bar, as the compiled screens hand it on as a composable
 * lambda (composer, changed). [kind] picks the call site: most pass it as the bar's navigation
 * icon; 5, 7, 23 and 25 are the whole top bar of the interface settings, keys, relay health and
 * relays screens (title and back arrow).
 */
class BackButtonContent(
    @JvmField val onBack: Function0<*>,
    @JvmField val kind: Int,
) : Function2<Any?, Any?, Any?> {
    override fun invoke(composerArg: Any?, changedArg: Any?): Any? {
        val composer = composerArg as Composer
        if (((changedArg as Number).toInt() and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
            return Unit
        }
        val title = when (kind) {
            5 -> R.string.title_interface
            7 -> R.string.title_keys
            23 -> R.string.title_relay_health
            25 -> R.string.title_relays
            else -> 0
        }
        callComposable(composer) {
            if (title != 0) BackTopBar(stringResource(title)) { onBack() } else BackArrowButton { onBack() }
        }
        return Unit
    }
}

/** The relay and backup screen's top bar: its title and the back arrow. */
@Composable
fun BackButtonContent(onBack: () -> Unit) {
    BackTopBar(stringResource(R.string.title_relays), onBack)
}

@Composable
private fun BackArrowButton(onBack: () -> Unit) {
    IconButton(onClick = onBack) {
        Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = stringResource(R.string.cd_back))
    }
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun BackTopBar(title: String, onBack: () -> Unit) {
    TopAppBar(
        title = { Text(title) },
        navigationIcon = { BackArrowButton(onBack) },
    )
}
