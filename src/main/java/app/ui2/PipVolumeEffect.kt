package app.ui2

import androidx.compose.runtime.State
import kotlinx.coroutines.CoroutineScope

/**
 * The floating player's mute effect (WalletContentSlot kind 0, keyed on the shared mute flag
 * PlayerCache.a): the session's player plays silent while [muted] holds true, at full volume
 * otherwise, as the feed's players do (PlayerVolumeEffect). [kind] is the compiled lambda's
 * number (23); the completion is the coroutine machinery's and not kept.
 */
class PipVolumeEffect(
    @JvmField val pip: PipState,
    @JvmField val muted: State<*>,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
    @JvmField val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        pip.player.volume = if (muted.value as Boolean) 0.0f else 1.0f
    }
}
