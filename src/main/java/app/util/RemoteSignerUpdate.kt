package app.util

import androidx.compose.runtime.Composer
import app.repo.AccountStore
import app.ui.remoteSignerSection
import app.ui.signerStatusIcon
import app.wallet.ui.SignerStatus
import f1.d_2.updateChangedFlags

/**
 * The restart of SignerScreens' one-argument composables: [kind] is the restart's number in the
 * compiled code (7 the signer status dot, 8 the remote signer section), [changed] the caller's
 * changed flags.
 */
class RemoteSignerUpdate(
    private val arg: Any?,
    private val changed: Int,
    private val kind: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) {
        when (kind) {
            7 -> signerStatusIcon(arg as SignerStatus, composer, updateChangedFlags(changed or 1))
            else -> remoteSignerSection(arg as AccountStore, composer, updateChangedFlags(changed or 1))
        }
    }
}
