/*
 * Runs two onboarding route screens, each of which publishes a signed event and then navigates on.
 * The private constructor holds every field, and the two public constructors choose the mode: the
 * profile form passes its own kind, while the five-argument form sets FIRST_POST. invoke()
 * branches on that kind. For FIRST_POST it shows OnboardingFirstPostScreen, and for any other kind
 * it shows OnboardingProfileScreen. Both paths sign through signer(), publish to the relay pool,
 * add the event to the event repository, clear busy and then navigate, whether or not an event was
 * signed.
 */
package app.nav

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import app.feed.Account
import app.feed.Analytics
import app.feed.AuthRepository
import app.feed.FeedViewModel4
import app.feed.TopicOnboardingViewModel
import app.nostr2.LocalKeySigner
import app.nostr2.Signer
import kotlinx.coroutines.launch
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put

/**
 * Route content that AppNavGraph registers under this name: "onboarding/profile" (kind 0: the new
 * account's profile, published as its kind-0 metadata; then onboarding/suggestions in its place)
 * and "onboarding/first-post" (the five-argument form: the first note, published as a kind-1 event;
 * then the feed, with onboarding left behind and its picked topics forgotten).
 */
class OnboardingPostDestination private constructor(
    private val kind: Int,
    private val account: Account?,
    private val viewModel: FeedViewModel4,
    private val signer: Signer?,
    private val navController: NavHostController,
    private val composer: Analytics?,
    private val topics: TopicOnboardingViewModel?,
) : @Composable (AnimatedContentScope, NavBackStackEntry) -> Unit {

    /** "onboarding/profile" (kind 0); [suggestions] is the next step's view model. */
    @Suppress("UNUSED_PARAMETER")
    constructor(
        account: Account,
        navController: NavHostController,
        suggestions: AuthRepository,
        viewModel: FeedViewModel4,
        signer: Signer?,
        kind: Int,
    ) : this(kind, account, viewModel, signer, navController, null, null)

    /** "onboarding/first-post". */
    constructor(
        viewModel: FeedViewModel4,
        composer: Analytics,
        signer: Signer?,
        navController: NavHostController,
        topics: TopicOnboardingViewModel,
    ) : this(FIRST_POST, null, viewModel, signer, navController, composer, topics)

    /** The account's signer: the one handed over, the feed's, else the saved key pair's. */
    private fun signer(): Signer? =
        signer ?: viewModel.signer ?: account?.account?.loadKeypair()?.let { pair ->
            pair.publicKey?.let { LocalKeySigner(pair.privateKey, it) }
        }

    @Composable
    override fun invoke(scope: AnimatedContentScope, entry: NavBackStackEntry) {
        val navController = navController
        val coroutines = rememberCoroutineScope()
        // busy is remembered per composition and shared by both branches. It is set true before
        // the launch and false after it, and the screens use it to disable their buttons while
        // publishing.
        var busy by remember { mutableStateOf(false) }
        when (kind) {
            FIRST_POST -> {
                // Only the five-argument constructor supplies composer and topics, and it is also
                // the one that sets FIRST_POST.
                val composer = composer!!
                // Keyed on navController so that onSkip and the post path share one lambda across
                // recompositions.
                val toFeed = remember(navController) {
                    {
                        topics!!.reset()
                        // popUpTo(0) inclusive clears the whole back stack before the feed opens.
                        navController.navigate("feed") { popUpTo(0) { inclusive = true } }
                    }
                }
                OnboardingFirstPostScreen(
                    composer,
                    busy,
                    onPost = { text ->
                        busy = true
                        coroutines.launch {
                            // signer() can be null when no signer was handed over, the feed has
                            // none and no saved key pair with a public key exists. In that case
                            // nothing is published, but the flow still navigates.
                            val event = signer()?.createSignedEvent(1, text, emptyList())
                            if (event != null) {
                                viewModel.relayPool.publish(event)
                                // Besides going to the relays, the event is stored in the local
                                // event repository.
                                viewModel.eventRepository.addEvent(event)
                                // The shared composer input is cleared only when an event was
                                // signed.
                                composer.inputState.value = androidx.compose.ui.text.input.TextFieldValue("")
                            }
                            busy = false
                            // Runs after busy is reset, whatever the outcome of signing.
                            toFeed()
                        }
                    },
                    onSkip = toFeed,
                )
            }
            else -> {
                val next = remember(navController) {
                    { navController.navigate("onboarding/suggestions", NavDestinationLambda(26)) }
                }
                OnboardingProfileScreen(
                    busy,
                    onSave = { name, about, picture, lud16 ->
                        busy = true
                        coroutines.launch {
                            // The name fills both name and display_name, and blank optional fields
                            // are left out. For example, name "Ann", empty about, picture "p" and
                            // empty lud16 give {"name":"Ann","display_name":"Ann","picture":"p"}.
                            val content = buildJsonObject {
                                put("name", name)
                                put("display_name", name)
                                if (about.isNotEmpty()) put("about", about)
                                if (picture.isNotEmpty()) put("picture", picture)
                                if (lud16.isNotEmpty()) put("lud16", lud16)
                            }.toString()
                            // Kind 0 is the profile metadata event, signed with no tags.
                            val event = signer()?.createSignedEvent(0, content, emptyList())
                            if (event != null) {
                                viewModel.relayPool.publish(event)
                                viewModel.eventRepository.addEvent(event)
                            }
                            busy = false
                            next()
                        }
                    },
                    onSkip = next,
                )
            }
        }
    }

    private companion object {
        /**
         * -1 marks the first-post step; any other kind renders the profile step.
         */
        const val FIRST_POST = -1
    }
}
