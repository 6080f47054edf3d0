package app.ui

import androidx.compose.runtime.Composer
import app.repo.ContactSession
import app.repo.EventRepository2
import app.repo.SocialGraphDb

/**
 * "social_graph" as app.nav.NavGraphContent calls it: the app's social graph screen
 * (showSocialScreen) over the extended network, the profiles and the followed_by store, with the
 * account's pubkey; a profile opens on a tap, and the guide action computes the network again.
 */
fun relaysScreen(
    network: ContactSession,
    profiles: EventRepository2,
    trust: SocialGraphDb,
    pubkey: String?,
    onBack: () -> Unit,
    onOpenProfile: (Any?) -> Unit,
    onRecompute: () -> Unit,
    composer: Composer,
    changed: Int,
) = showSocialScreen(network, profiles, trust, pubkey, onBack, onOpenProfile, onRecompute, composer, changed)
