package app.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.feed.FeedViewModel4
import app.feed.InitLoadingState
import androidx.compose.runtime.Composer
import joins.compose.callComposable
import app.repo.EventRepository2
import coil3.compose.AsyncImage
import de.rtard.wisp.R
import kotlinx.coroutines.delay

/** The loading screen stays up at least this long (a guest has no profile to wait for). */
private const val MIN_DISPLAY_MS = 1_200L
private const val GUEST_MIN_DISPLAY_MS = 600L

/** How long the loading screen waits for the account's profile before it moves on. */
private const val PROFILE_TIMEOUT_MS = 6_000L

/** Frames over which the finished screen fades out. */
private const val FADE_FRAMES = 20f

suspend fun awaitMinimumDisplay(isGuest: Boolean) {
    delay(if (isGuest) GUEST_MIN_DISPLAY_MS else MIN_DISPLAY_MS)
}

/** A guest has no profile to fetch, so its timeout is over at once. */
suspend fun awaitProfileTimeout(isGuest: Boolean) {
    if (!isGuest) delay(PROFILE_TIMEOUT_MS)
}

/** The account's picture as kept with the saved account (known before its profile loads). */
fun EventRepository2.getCachedAvatarFile(pubkey: String): String? =
    accountManager?.accounts?.value?.firstOrNull { it.pubkeyHex == pubkey }?.picture

/**
 * Body of the start's loading screen: the account's avatar and name when known, the current
 * stage and the number of connected relays. Once [finished], it fades out frame by frame
 * ([tick] counts the frames).
 */
@Composable
fun InitLoadingContent(
    hasAvatar: Boolean,
    finished: Boolean,
    loadingState: InitLoadingState,
    avatar: Any?,
    displayName: String?,
    tick: Int,
    relays: List<String>
) {
    val fade = if (finished) (1f - tick / FADE_FRAMES).coerceIn(0f, 1f) else 1f
    Box(Modifier.fillMaxSize().alpha(fade), contentAlignment = Alignment.Center) {
        Column(
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.Center,
            modifier = Modifier.fillMaxWidth().padding(32.dp)
        ) {
            if (hasAvatar) {
                AsyncImage(
                    model = avatar,
                    contentDescription = displayName,
                    contentScale = ContentScale.Crop,
                    modifier = Modifier.size(96.dp).clip(CircleShape)
                )
                Spacer(Modifier.height(16.dp))
            }
            if (!displayName.isNullOrBlank()) {
                Text(displayName, style = MaterialTheme.typography.titleLarge, textAlign = TextAlign.Center)
                Spacer(Modifier.height(24.dp))
            }
            if (!finished) {
                CircularProgressIndicator(modifier = Modifier.size(32.dp))
                Spacer(Modifier.height(16.dp))
            }
            val stage = when {
                relays.isEmpty() -> R.string.loading_connecting_relays
                loadingState is InitLoadingState.LoadingFeed || loadingState is InitLoadingState.Done ->
                    R.string.loading_preparing_feed
                else -> R.string.loading_finding_posts
            }
            Text(
                stringResource(stage),
                style = MaterialTheme.typography.bodyMedium,
                color = MaterialTheme.colorScheme.onSurfaceVariant,
                textAlign = TextAlign.Center
            )
            if (relays.isNotEmpty()) {
                Spacer(Modifier.height(8.dp))
                Text(
                    stringResource(R.string.relay_count_format, relays.size),
                    style = MaterialTheme.typography.labelSmall,
                    color = MaterialTheme.colorScheme.onSurfaceVariant
                )
            }
        }
    }
}

/** The loading screen under the name decompiled callers use: InitLoading.screen(vm, onReady, composer, changed). */
object InitLoading {
    @JvmStatic
    fun screen(vm: FeedViewModel4, onReady: Function0<*>, composer: Composer, changed: Int) {
        callComposable(composer) { InitLoading(vm) { onReady() } }
    }
}
