/*
 * Builds the profile page for one back-stack entry. It takes the pubkey out of the entry's bundle,
 * resolves a ProfileViewModel from the current owner, creates a ProfileTask for that pubkey, and
 * turns the main view model's follow, block, mute, item, id and emoji flows into state values.
 * Each callback handed to ProfileScreen is built on the first pass and rebuilt only when a value
 * it captures fails its change check, so unchanged inputs reuse the same instance. Several values
 * differ between the user's own profile and someone else's. After the screen, a picker overlay is
 * drawn whenever a boolean holder is true.
 */
package app.nav

import android.os.BaseBundle
import androidx.lifecycle.c
import app.feed.Analytics
import app.feed.BackupViewModel2 as BackupViewModel
import app.feed.ContactRepository
import app.feed.FeedCallback
import app.feed.FeedPairCallback
import app.feed.FeedTask
import app.feed.FeedViewModel4 as FeedViewModel
import app.feed.ItemRenderer
import app.feed.ProfileTask
import app.feed.ProfileViewModel
import app.feed.RouteAction
import app.nostr2.Signer
import app.nav.ProfileSearchAction as ProfileAction
import app.ui.EmojiPicker
import app.ui.ProfileScreen
import app.ui.resolveViewModel
import f1.*
import m7.*

// Profile destination: reads the "pubkey" route argument and renders the profile screen,
// remembering every callback against the values it captures.
class LoginScreenComposable(
    val appState: FeedViewModel,
    val sessionStore: m7.c0_2,
    val relayRepository: Analytics,
    val accountRepository: BackupViewModel,
    val keyStore: Signer?,
    val contactRepository: ContactRepository,
    val notificationController: ItemRenderer,
    val onLoginAction: f1.y0<*>,
    val onSignupAction: f1.y0<*>,
    val pendingNavigation: f1.y0<*>
) : (x.g_2, m7.k, f1.p_2, Int) -> Unit {
    // If the bundle is null, or it holds no "pubkey" string, nothing is rendered. Both checks run
    // before any view model is resolved or any callback is stored, so such an entry leaves no
    // stored values behind.
    override fun invoke(scope: x.g_2, backStackEntry: m7.k, composer: f1.p_2, flags: Int) {
        val viewModel = appState
        val activeAccount = viewModel.activeAccount
        val bundle: BaseBundle? = backStackEntry.d()
        if (bundle != null) {
            val pubkey = bundle.getString("pubkey")
            if (pubkey != null) {
                val emojiRepo = viewModel.emojiRepo
                // This is plain string equality against the active account's pubkey. With route
                // pubkey "abc" and active pubkey "abc" it is true, so items come from
                // viewModel.ownProfile and routeAction, pubkeyContentCallback and pubkeyAction0
                // are all passed as null.
                val isOwnProfile = pubkey == activeAccount.pubkey()
                composer.X(1729797275)
                // A missing owner is a hard failure raised as IllegalStateException, unlike the
                // null bundle case, which silently renders nothing.
                val owner = x4.b_2.a(composer)
                    ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                val extras: androidx.lifecycle.viewmodel.CreationExtras = if (owner is androidx.lifecycle.k) owner.c() else w4.a_2.b
                // The resolved value is cast to ProfileViewModel without a check, so a resolver
                // that returns another type fails with ClassCastException at that cast.
                val resolved = resolveViewModel(ProfileViewModel::class, owner, null, extras, composer)
                composer.p(false)
                val profileViewModel = resolved as ProfileViewModel
                composer.W(-1966550365)
                // Kotlin's infix or on Boolean does not short-circuit. All three checks therefore
                // run on every pass, even when the first already reports a change, and the same
                // holds for every combined check in this method.
                val loadChanged = composer.h(profileViewModel) or composer.f(pubkey) or composer.h(viewModel)
                var cachedLoad = composer.M()
                // Stored slots are compared to this marker by identity. On the first pass every
                // cached value below is built; later passes rebuild only those whose checks report
                // a change.
                val empty = f1.l_2.a
                if (loadChanged || cachedLoad === empty) {
                    // The task captures profileViewModel, pubkey and viewModel and is rebuilt when
                    // any of them changes. Moving from one profile to another therefore produces a
                    // new task instance carrying the new pubkey.
                    cachedLoad = ProfileTask(profileViewModel, pubkey, viewModel, null, 7)
                    composer.g0(cachedLoad)
                }
                val loadProfile = cachedLoad as Function2<*, *, *>
                composer.p(false)
                f1.d_2.f(loadProfile, composer, pubkey)
                // followedState stays a holder and is read only later, for the isFollowed
                // membership test. The blocked and muted holders are read straight away below.
                val followedState = f1.d_2.y(viewModel.followList.pubkeys, composer, 0)
                val blockedState = f1.d_2.y(viewModel.blockList.blockedPubkeys, composer, 0)
                val mutedState = f1.d_2.y(viewModel.muteList.pubkeys, composer, 0)
                val blocked = blockedState.value as Set<*>
                val muted = mutedState.value as Set<*>
                composer.W(-1966517607)
                // The hidden set is recomputed only when the blocked or muted set value changes.
                // Otherwise the set stored on an earlier pass is reused and nd.f0_2.d is not
                // called again.
                val hiddenChanged = composer.f(blocked) or composer.f(muted)
                var cachedHidden = composer.M()
                if (hiddenChanged || cachedHidden === empty) {
                    cachedHidden = nd.f0_2.d(blockedState.value as Set<*>, mutedState.value as Set<*>)
                    composer.g0(cachedHidden)
                }
                val hiddenPubkeys = cachedHidden as Set<*>
                composer.p(false)
                val itemsFlow: qe.w0
                // Own-profile items come from viewModel.ownProfile, and any other profile's items
                // from the profileViewModel resolved above. Flipping isOwnProfile switches which
                // flow backs itemsState.
                if (isOwnProfile) {
                    composer.W(-1966511769)
                    itemsFlow = viewModel.ownProfile.items
                } else {
                    composer.W(-1966509945)
                    itemsFlow = profileViewModel.profileItems
                }
                val itemsState = f1.d_2.y(itemsFlow, composer, 0)
                composer.p(false)
                val activeIdsState = f1.d_2.y(viewModel.activeIds, composer, 0)
                val customEmojisState = f1.d_2.y(emojiRepo.customEmojis, composer, 0)
                val recentEmojisState = f1.d_2.y(emojiRepo.recentEmojis, composer, 0)
                composer.W(-1966498567)
                var cachedPicker = composer.M()
                if (cachedPicker === empty) {
                    // No change check guards this holder, so it is built only on the first pass
                    // and its true or false value survives later passes. It starts at false, so
                    // the picker block at the end is skipped at first.
                    cachedPicker = f1.d_2.Q(false, f1.s0_2.f)
                    composer.g0(cachedPicker)
                }
                val showEmojiPicker = cachedPicker as f1.y0<*>
                composer.p(false)
                val eventStore = viewModel.eventStore
                val account = viewModel.relayPool
                composer.W(-1966490537)
                val navController = sessionStore
                // Rebuilt only when navController changes. NavigateAction kind 6 and kind 7
                // further down each keep their own slot.
                val navigate6Changed = composer.h(navController)
                var cachedNavigate6 = composer.M()
                if (navigate6Changed || cachedNavigate6 === empty) {
                    cachedNavigate6 = NavigateAction(navController, 6)
                    composer.g0(cachedNavigate6)
                }
                val navigateAction6 = cachedNavigate6 as Function0<*>
                composer.p(false)
                composer.W(-1966488438)
                val analytics = relayRepository
                // The login and signup callbacks take the same four values, with the two holders
                // in swapped order and kinds 0 and 1. Only analytics and navController are
                // checked, so the loginState and signupState captured at first build stay in place
                // afterwards.
                val loginOpenChanged = composer.h(analytics) or composer.h(navController)
                var cachedLoginOpen = composer.M()
                val signupState = onSignupAction
                val loginState = onLoginAction
                if (loginOpenChanged || cachedLoginOpen === empty) {
                    cachedLoginOpen = NavStateCallback(analytics, navController, loginState, signupState, 0)
                    composer.g0(cachedLoginOpen)
                }
                val onOpenLogin = cachedLoginOpen as Function1<*, *>
                val feed5Changed = switchGroupChanged(composer, false, -1966480889, viewModel)
                var cachedFeed5 = composer.M()
                if (feed5Changed || cachedFeed5 === empty) {
                    // FeedCallback and FeedPairCallback objects differ only by kind, and each kind
                    // has its own slot. For example, FeedCallback kinds 4, 5, 6 and 7 are four
                    // separate instances that all capture the same viewModel.
                    cachedFeed5 = FeedCallback(viewModel, 5)
                    composer.g0(cachedFeed5)
                }
                val feedCallback5 = cachedFeed5 as Function1<*, *>
                composer.p(false)
                composer.W(-1966477302)
                val signupOpenChanged = composer.h(analytics) or composer.h(navController)
                var cachedSignupOpen = composer.M()
                if (signupOpenChanged || cachedSignupOpen === empty) {
                    cachedSignupOpen = NavStateCallback(analytics, navController, signupState, loginState, 1)
                    composer.g0(cachedSignupOpen)
                }
                val onOpenSignup = cachedSignupOpen as Function1<*, *>
                composer.p(false)
                val accountManager = viewModel.accountManager
                composer.W(-1966467730)
                val nav0Changed = composer.h(navController)
                var cachedNav0 = composer.M()
                // NavCallback kinds 0, 1 and 2 each get their own slot, and all three capture only
                // navController.
                if (nav0Changed || cachedNav0 === empty) {
                    cachedNav0 = NavCallback(navController, 0)
                    composer.g0(cachedNav0)
                }
                val navCallback0 = cachedNav0 as Function1<*, *>
                val feed7Changed = switchGroupChanged(composer, false, -1966464857, viewModel)
                var cachedFeed7 = composer.M()
                if (feed7Changed || cachedFeed7 === empty) {
                    cachedFeed7 = FeedCallback(viewModel, 7)
                    composer.g0(cachedFeed7)
                }
                val feedCallback7 = cachedFeed7 as Function1<*, *>
                composer.p(false)
                composer.W(-1966460652)
                val backupViewModel = accountRepository
                // BackupAction captures backupViewModel, viewModel and navController, and a change
                // in any one of them produces a new instance.
                val backupChanged = composer.h(backupViewModel) or composer.h(viewModel) or composer.h(navController)
                var cachedBackup = composer.M()
                if (backupChanged || cachedBackup === empty) {
                    cachedBackup = BackupAction(backupViewModel, viewModel, navController, 0)
                    composer.g0(cachedBackup)
                }
                val backupAction = cachedBackup as Function0<*>
                composer.p(false)
                // Recomputed on every pass from the current follow set, not cached. If pubkey is
                // followed and then unfollowed, the next pass sees false.
                val isFollowed = (followedState.value as Set<*>).contains(pubkey)
                composer.W(-1966451921)
                // pubkey is among the checked inputs, so switching to another profile rebuilds
                // this action rather than keeping one that still holds the previous pubkey.
                val pubkeyNavChanged = composer.h(viewModel) or composer.f(pubkey) or composer.h(navController)
                var cachedPubkeyNav = composer.M()
                if (pubkeyNavChanged || cachedPubkeyNav === empty) {
                    cachedPubkeyNav = PubkeyNavAction(viewModel, pubkey, navController, 0)
                    composer.g0(cachedPubkeyNav)
                }
                val pubkeyNavAction = cachedPubkeyNav as Function0<*>
                val viewModelChanged1 = switchGroupChanged(composer, false, -1966447076, viewModel)
                // Here the pubkey check is combined with the flag returned by switchGroupChanged,
                // and either one being true rebuilds PubkeyAction kind 1.
                val pubkeyAction1Changed = composer.f(pubkey) or viewModelChanged1
                var cachedPubkeyAction1 = composer.M()
                if (pubkeyAction1Changed || cachedPubkeyAction1 === empty) {
                    cachedPubkeyAction1 = PubkeyAction(viewModel, pubkey, 1)
                    composer.g0(cachedPubkeyAction1)
                }
                val pubkeyAction1 = cachedPubkeyAction1 as Function0<*>
                val nav1Changed = switchGroupChangedNav(composer, false, -1966444848, navController)
                var cachedNav1 = composer.M()
                if (nav1Changed || cachedNav1 === empty) {
                    cachedNav1 = NavCallback(navController, 1)
                    composer.g0(cachedNav1)
                }
                val navCallback1 = cachedNav1 as Function1<*, *>
                val nav2Changed = switchGroupChangedNav(composer, false, -1966441809, navController)
                var cachedNav2 = composer.M()
                if (nav2Changed || cachedNav2 === empty) {
                    cachedNav2 = NavCallback(navController, 2)
                    composer.g0(cachedNav2)
                }
                val navCallback2 = cachedNav2 as Function1<*, *>
                val pair10Changed = switchGroupChanged(composer, false, -1966439115, viewModel)
                var cachedPair10 = composer.M()
                if (pair10Changed || cachedPair10 === empty) {
                    cachedPair10 = FeedPairCallback(viewModel, 10)
                    composer.g0(cachedPair10)
                }
                val feedPairCallback10 = cachedPair10 as Function2<*, *, *>
                val eventChanged = switchGroupChanged(composer, false, -1966436228, viewModel)
                var cachedEvent = composer.M()
                if (eventChanged || cachedEvent === empty) {
                    cachedEvent = EventCallback(viewModel)
                    composer.g0(cachedEvent)
                }
                val eventCallback = cachedEvent as Function5<*, *, *, *, *, *>
                composer.p(false)
                val activePubkey = activeAccount.pubkey()
                // Read directly on each pass instead of through a state holder, as walletConnected
                // is further down.
                val preferenceEnabled = viewModel.preferences().isEnabled()
                composer.W(-1966426400)
                val navigate7Changed = composer.h(navController)
                var cachedNavigate7 = composer.M()
                if (navigate7Changed || cachedNavigate7 === empty) {
                    cachedNavigate7 = NavigateAction(navController, 7)
                    composer.g0(cachedNavigate7)
                }
                val navigateAction7 = cachedNavigate7 as Function0<*>
                composer.p(false)
                val profileEvents = viewModel.profileEvents
                val profileEffects = viewModel.profileEffects
                val activeIds = activeIdsState.value as Set<*>
                val canMessage: Boolean
                // All three conditions must hold: logged in, an account that can sign, and an
                // inbox that accepts this pubkey. A logged-in user whose account cannot sign gets
                // false, and the && chain stops before the inbox is asked.
                if (viewModel.isLoggedIn() && viewModel.account.canSign() && viewModel.inbox.accepts(pubkey)) {
                    canMessage = true
                } else {
                    canMessage = false
                }
                composer.W(-1966413774)
                val task1Changed = composer.h(viewModel)
                var cachedTask1 = composer.M()
                if (task1Changed || cachedTask1 === empty) {
                    // Only viewModel is checked. FeedTask kind 2 further down captures the same
                    // values but keeps a separate slot.
                    cachedTask1 = FeedTask(viewModel, null, 1)
                    composer.g0(cachedTask1)
                }
                val feedTask1 = cachedTask1 as Function2<*, *, *>
                composer.p(false)
                // The list store flow is collected and read in one expression, so no holder is
                // kept, and the current value is cast to List on each pass.
                val lists = f1.d_2.y(viewModel.listStore.lists, composer, 0).value as List<*>
                composer.W(-1966407224)
                val pair11Changed = composer.h(viewModel)
                var cachedPair11 = composer.M()
                if (pair11Changed || cachedPair11 === empty) {
                    cachedPair11 = FeedPairCallback(viewModel, 11)
                    composer.g0(cachedPair11)
                }
                val feedPairCallback11 = cachedPair11 as Function2<*, *, *>
                val pair3Changed = switchGroupChanged(composer, false, -1966404467, viewModel)
                var cachedPair3 = composer.M()
                if (pair3Changed || cachedPair3 === empty) {
                    cachedPair3 = FeedPairCallback(viewModel, 3)
                    composer.g0(cachedPair3)
                }
                val feedPairCallback3 = cachedPair3 as Function2<*, *, *>
                val pair4Changed = switchGroupChanged(composer, false, -1966401673, viewModel)
                var cachedPair4 = composer.M()
                if (pair4Changed || cachedPair4 === empty) {
                    cachedPair4 = FeedPairCallback(viewModel, 4)
                    composer.g0(cachedPair4)
                }
                val feedPairCallback4 = cachedPair4 as Function2<*, *, *>
                composer.p(false)
                val player = viewModel.player
                val imageLoader = viewModel.imageLoader
                // itemsState is cast to Set here, so whichever of the two flows backs it must
                // carry a Set, or the cast throws ClassCastException.
                val items = itemsState.value as Set<*>
                composer.W(-1966390746)
                val feed4Changed = composer.h(viewModel)
                var cachedFeed4 = composer.M()
                if (feed4Changed || cachedFeed4 === empty) {
                    cachedFeed4 = FeedCallback(viewModel, 4)
                    composer.g0(cachedFeed4)
                }
                val feedCallback4 = cachedFeed4 as Function1<*, *>
                val pair5Changed = switchGroupChanged(composer, false, -1966388140, viewModel)
                var cachedPair5 = composer.M()
                if (pair5Changed || cachedPair5 === empty) {
                    cachedPair5 = FeedPairCallback(viewModel, 5)
                    composer.g0(cachedPair5)
                }
                val feedPairCallback5 = cachedPair5 as Function2<*, *, *>
                composer.p(false)
                composer.W(-1966385056)
                // No change check guards this slot, so it keeps the pendingNavigation holder from
                // the first pass even if a later instance of this class carries a different one.
                var cachedState0 = composer.M()
                if (cachedState0 === empty) {
                    cachedState0 = StateCallback(0, pendingNavigation)
                    composer.g0(cachedState0)
                }
                val stateCallback0 = cachedState0 as Function1<*, *>
                composer.p(false)
                composer.W(-1966382786)
                // Null for the own profile. For anyone else, RouteAction kind 8 captures
                // navController and pubkey and is rebuilt when either changes.
                val routeAction: Function0<*>?
                if (!isOwnProfile) {
                    composer.W(-1966382177)
                    val routeChanged = composer.h(navController) or composer.f(pubkey)
                    var cachedRoute = composer.M()
                    if (routeChanged || cachedRoute === empty) {
                        cachedRoute = RouteAction(navController, 8, pubkey)
                        composer.g0(cachedRoute)
                    }
                    routeAction = cachedRoute as Function0<*>
                    composer.p(false)
                } else {
                    routeAction = null
                }
                composer.p(false)
                composer.W(-1966379333)
                // Follows the same rule as routeAction: null on the own profile, and otherwise a
                // PubkeyContentCallback for this pubkey, rebuilt when viewModel or pubkey changes.
                val pubkeyContentCallback: Function3<*, *, *, *>?
                if (!isOwnProfile) {
                    composer.W(-1966378694)
                    val contentChanged = composer.h(viewModel) or composer.f(pubkey)
                    var cachedContent = composer.M()
                    if (contentChanged || cachedContent === empty) {
                        cachedContent = PubkeyContentCallback(viewModel, 0, pubkey)
                        composer.g0(cachedContent)
                    }
                    pubkeyContentCallback = cachedContent as Function3<*, *, *, *>
                    composer.p(false)
                } else {
                    pubkeyContentCallback = null
                }
                composer.p(false)
                val wallet = viewModel.wallet
                val walletConnected = viewModel.walletConnection.isConnected()
                composer.W(-1966366067)
                val navContent0Changed = composer.h(navController)
                var cachedNavContent0 = composer.M()
                if (navContent0Changed || cachedNavContent0 === empty) {
                    cachedNavContent0 = NavContentCallback(navController, 0)
                    composer.g0(cachedNavContent0)
                }
                val navContentCallback0 = cachedNavContent0 as Function3<*, *, *, *>
                val pair6Changed = switchGroupChanged(composer, false, -1966359360, viewModel)
                var cachedPair6 = composer.M()
                if (pair6Changed || cachedPair6 === empty) {
                    cachedPair6 = FeedPairCallback(viewModel, 6)
                    composer.g0(cachedPair6)
                }
                val feedPairCallback6 = cachedPair6 as Function2<*, *, *>
                composer.p(false)
                // These two values go to ProfileScreen. The picker block reads both holders again,
                // so it sees the values current at that point rather than these locals.
                val customEmojis = customEmojisState.value as Map<*, *>
                val recentEmojis = recentEmojisState.value as List<*>
                composer.W(-1966352295)
                var cachedOpenPicker = composer.M()
                if (cachedOpenPicker === empty) {
                    // The opening action is built once around showEmojiPicker, with no change
                    // check. The closing action and StateCallback kind 1 in the picker block
                    // capture the same holder.
                    cachedOpenPicker = StateAction(1, showEmojiPicker)
                    composer.g0(cachedOpenPicker)
                }
                val openEmojiPicker = cachedOpenPicker as Function0<*>
                composer.p(false)
                composer.W(-1966349540)
                val profileChanged = composer.h(profileViewModel) or composer.f(pubkey)
                val contacts = contactRepository
                // The search action is rebuilt when any of profileViewModel, pubkey, contacts or
                // navController changes. profileChanged already folds in the first two.
                val profileActionChanged = profileChanged or composer.h(contacts) or composer.h(navController)
                var cachedProfileAction = composer.M()
                if (profileActionChanged || cachedProfileAction === empty) {
                    cachedProfileAction = ProfileAction(profileViewModel, pubkey, contacts, navController, 1)
                    composer.g0(cachedProfileAction)
                }
                val profileAction = cachedProfileAction as Function0<*>
                val task2Changed = switchGroupChanged(composer, false, -1966330427, viewModel)
                var cachedTask2 = composer.M()
                if (task2Changed || cachedTask2 === empty) {
                    cachedTask2 = FeedTask(viewModel, null, 2)
                    composer.g0(cachedTask2)
                }
                val feedTask2 = cachedTask2 as Function2<*, *, *>
                val navPairChanged = switchGroupChangedNav(composer, false, -1966327703, navController)
                var cachedNavPair = composer.M()
                if (navPairChanged || cachedNavPair === empty) {
                    cachedNavPair = NavPairCallback(navController, 0)
                    composer.g0(cachedNavPair)
                }
                val navPairCallback = cachedNavPair as Function2<*, *, *>
                val navContent1Changed = switchGroupChangedNav(composer, false, -1966317630, navController)
                var cachedNavContent1 = composer.M()
                if (navContent1Changed || cachedNavContent1 === empty) {
                    cachedNavContent1 = NavContentCallback(navController, 1)
                    composer.g0(cachedNavContent1)
                }
                val navContentCallback1 = cachedNavContent1 as Function3<*, *, *, *>
                composer.p(false)
                composer.W(-1966305081)
                val renderer = notificationController
                val rendererChanged = composer.h(renderer)
                var cachedRenderer = composer.M()
                if (rendererChanged || cachedRenderer === empty) {
                    // RendererTask captures only the renderer, so it is rebuilt only when the
                    // renderer check reports a change.
                    cachedRenderer = RendererTask(renderer, null, 0)
                    composer.g0(cachedRenderer)
                }
                val rendererTask = cachedRenderer as Function3<*, *, *, *>
                val pair7Changed = switchGroupChanged(composer, false, -1966301456, viewModel)
                var cachedPair7 = composer.M()
                if (pair7Changed || cachedPair7 === empty) {
                    cachedPair7 = FeedPairCallback(viewModel, 7)
                    composer.g0(cachedPair7)
                }
                val feedPairCallback7 = cachedPair7 as Function2<*, *, *>
                val pair8Changed = switchGroupChanged(composer, false, -1966298443, viewModel)
                var cachedPair8 = composer.M()
                if (pair8Changed || cachedPair8 === empty) {
                    cachedPair8 = FeedPairCallback(viewModel, 8)
                    composer.g0(cachedPair8)
                }
                val feedPairCallback8 = cachedPair8 as Function2<*, *, *>
                val pair9Changed = switchGroupChanged(composer, false, -1966295146, viewModel)
                var cachedPair9 = composer.M()
                if (pair9Changed || cachedPair9 === empty) {
                    cachedPair9 = FeedPairCallback(viewModel, 9)
                    composer.g0(cachedPair9)
                }
                val feedPairCallback9 = cachedPair9 as Function2<*, *, *>
                composer.p(false)
                composer.W(-1966287173)
                // Like routeAction, this is null on the own profile and otherwise PubkeyAction
                // kind 0, which is separate from the kind 1 instance built earlier for every
                // profile.
                val pubkeyAction0: Function0<*>?
                if (!isOwnProfile) {
                    composer.W(-1966286534)
                    val pubkeyAction0Changed = composer.h(viewModel) or composer.f(pubkey)
                    var cachedPubkeyAction0 = composer.M()
                    if (pubkeyAction0Changed || cachedPubkeyAction0 === empty) {
                        cachedPubkeyAction0 = PubkeyAction(viewModel, pubkey, 0)
                        composer.g0(cachedPubkeyAction0)
                    }
                    pubkeyAction0 = cachedPubkeyAction0 as Function0<*>
                    composer.p(false)
                } else {
                    pubkeyAction0 = null
                }
                composer.p(false)
                // Arguments are positional and must stay in the callee's order. routeAction,
                // pubkeyContentCallback and pubkeyAction0 arrive as null on the own profile, and
                // one position always receives a literal null.
                ProfileScreen(
                    profileViewModel,
                    eventStore,
                    account,
                    navigateAction6,
                    onOpenLogin,
                    feedCallback5,
                    onOpenSignup,
                    accountManager,
                    navCallback0,
                    feedCallback7,
                    isOwnProfile,
                    backupAction,
                    isFollowed,
                    pubkeyNavAction,
                    pubkeyAction1,
                    navCallback1,
                    navCallback2,
                    feedPairCallback10,
                    eventCallback,
                    activePubkey,
                    preferenceEnabled,
                    navigateAction7,
                    profileEvents,
                    profileEffects,
                    activeIds,
                    canMessage,
                    feedTask1,
                    lists,
                    feedPairCallback11,
                    feedPairCallback3,
                    feedPairCallback4,
                    pubkey,
                    player,
                    imageLoader,
                    hiddenPubkeys,
                    items,
                    feedCallback4,
                    feedPairCallback5,
                    stateCallback0,
                    routeAction,
                    pubkeyContentCallback,
                    keyStore,
                    wallet,
                    walletConnected,
                    navContentCallback0,
                    feedPairCallback6,
                    null,
                    customEmojis,
                    recentEmojis,
                    openEmojiPicker,
                    profileAction,
                    feedTask2,
                    navPairCallback,
                    navContentCallback1,
                    rendererTask,
                    feedPairCallback7,
                    feedPairCallback8,
                    feedPairCallback9,
                    pubkeyAction0,
                    composer,
                    0
                )
                // The picker block runs after ProfileScreen and only while showEmojiPicker holds
                // true. That holder is shared by the opening action given to ProfileScreen and by
                // the close and state callbacks built here.
                if (showEmojiPicker.value as Boolean) {
                    val pickerRecent = recentEmojisState.value as List<*>
                    val pickerEmojis = customEmojisState.value as Map<*, *>
                    composer.W(-1966276111)
                    val feed6Changed = composer.h(viewModel)
                    var cachedFeed6 = composer.M()
                    if (feed6Changed || cachedFeed6 === empty) {
                        // FeedCallback kind 6 is built only inside this block, so it is first
                        // created on the first pass in which the picker block runs.
                        cachedFeed6 = FeedCallback(viewModel, 6)
                        composer.g0(cachedFeed6)
                    }
                    val feedCallback6 = cachedFeed6 as Function1<*, *>
                    // Like the opening action, the close action has no change check, so it is
                    // built once and keeps the same showEmojiPicker holder.
                    var cachedClosePicker = switchGroupRemembered(-1966257732, composer, false)
                    if (cachedClosePicker === empty) {
                        cachedClosePicker = StateAction(2, showEmojiPicker)
                        composer.g0(cachedClosePicker)
                    }
                    val closeEmojiPicker = cachedClosePicker as Function0<*>
                    var cachedState1 = switchGroupRemembered(-1966265802, composer, false)
                    if (cachedState1 === empty) {
                        cachedState1 = StateCallback(1, showEmojiPicker)
                        composer.g0(cachedState1)
                    }
                    val stateCallback1 = cachedState1 as Function1<*, *>
                    composer.p(false)
                    // The picker receives the re-read recent list and emoji map, the kind 6 feed
                    // callback, and the two callbacks bound to the holder.
                    EmojiPicker(pickerRecent, feedCallback6, closeEmojiPicker, pickerEmojis, stateCallback1, composer, 24960, 0)
                }
            }
        }
    }
}
