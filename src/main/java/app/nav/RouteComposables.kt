/*
 * Builds the content of one navigation destination in one of four forms: a home screen, an auth
 * screen, a live-stream screen or a session screen, chosen by routeKind. Each secondary
 * constructor fixes routeKind and puts its arguments into the shared appState, first, second,
 * third and fourth slots. invoke picks the render method, which casts those slots back to the
 * types that constructor took. Every render method reads a holder from the composer and rebuilds
 * it when a key check reports a change or the holder is the empty sentinel f1.l_2.a. It then
 * passes the new value to composer.g0 and hands the results to the screen.
 */
package app.nav

import app.nav.RouteNavigator as NavCallback
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import app.events.ViewModelStateCallback
import app.live.LiveEventEffect
import app.main.AccountRepository
import app.main.AppViewModel
import app.main.AppViewModelCallback
import app.main.AppViewModelHandler
import app.main.HomeViewModel
import app.main.KeyStorage
import app.main.LiveStreamDisposer
import app.main.LiveStreamViewModel
import app.main.LoginViewModel
import app.main.SessionEffect
import app.main.SessionViewModel
import app.main.SignerManager
import app.main.UiController
import app.nostr.AccountKeys
import app.nostr2.NostrEvent
import app.nostr.ProfileInfo
import app.screens.LiveStreamScreen
import app.screens.SessionScreen
import app.ui.AuthScreen
import app.ui.EventActionSheet
import app.ui.HomeScreen
import java.net.URLDecoder
import f1.*
import m7.*

/**
 * Content of a navigation destination. [routeKind] selects the screen; the other fields hold
 * what that screen captures from the navigation graph.
 */
class RouteComposables private constructor(
    val routeKind: Int,
    val appState: Any?,
    val navController: m7.c0_2,
    val viewModel: AppViewModel,
    val first: Any?,
    val second: Any?,
    val fourth: Any?,
    val third: Any?,
) : (Any?, Any?, Any?, Any?) -> Any? {

    // Builds routeKind 1, which invokeAuthRoute renders; first holds the SignerManager, second the
    // KeyStorage, third the AccountRepository and fourth the UiController, and that method casts
    // each one back and uses it as a key for the auth callback.
    constructor(
        appState: LoginViewModel,
        navController: m7.c0_2,
        viewModel: AppViewModel,
        first: SignerManager,
        second: KeyStorage,
        fourth: UiController,
        third: AccountRepository,
    ) : this(1, appState, navController, viewModel, first, second, fourth, third)

    // Builds routeKind 3, which invokeSearchRoute renders; appState is the SessionViewModel, third
    // the AccountKeys (declared nullable here), and first and second are the two f1.y0 holders
    // later captured by ScopedNavCallback.
    constructor(
        appState: SessionViewModel,
        viewModel: AppViewModel,
        third: AccountKeys?,
        navController: m7.c0_2,
        fourth: UiController,
        first: f1.y0<*>,
        second: f1.y0<*>,
    ) : this(3, appState, navController, viewModel, first, second, fourth, third)

    // Builds routeKind 0, which invokeDrawerRoute renders with a HomeViewModel as appState; first
    // and second are later passed in opposite orders to two NavStateCallback instances, and third
    // is captured by StateCallback with selector 3.
    constructor(
        viewModel: AppViewModel,
        navController: m7.c0_2,
        appState: HomeViewModel,
        fourth: UiController,
        first: f1.y0<*>,
        second: f1.y0<*>,
        third: f1.y0<*>,
    ) : this(0, appState, navController, viewModel, first, second, fourth, third)

    // Builds routeKind 2, which invokeNoteRoute renders; appState is the account keys, fourth is
    // an f1.d1_2 rather than a UiController, and the three f1.y0 holders go with it into
    // StatesHandler.
    constructor(
        viewModel: AppViewModel,
        navController: m7.c0_2,
        appState: AccountKeys?,
        first: f1.y0<*>,
        fourth: f1.d1_2,
        second: f1.y0<*>,
        third: f1.y0<*>,
    ) : this(2, appState, navController, viewModel, first, second, fourth, third)

    // Dispatches on routeKind and returns whatever the render method returns, which is Unit in
    // every branch. backStackEntry and scope are cast only by the branch that needs them, so
    // routes 0 and 1 accept any value in those positions.
    override fun invoke(scope: Any?, backStackEntry: Any?, composer: Any?, changed: Any?): Any? {
        // Only the four constructors above set routeKind, and they give 0, 1, 2 or 3; any value
        // outside 0 to 2 falls through to invokeSearchRoute, and a composer that is not an f1.p_2
        // fails its cast with ClassCastException.
        return when (routeKind) {
            0 -> invokeDrawerRoute(composer as f1.p_2)
            1 -> invokeAuthRoute(composer as f1.p_2)
            2 -> invokeNoteRoute(backStackEntry as m7.k, composer as f1.p_2)
            else -> invokeSearchRoute(scope as x.g_2, composer as f1.p_2)
        }
    }

    // Renders HomeScreen and, while an event is selected, an EventActionSheet before it. Holders
    // this route owns itself (the selected event, the loaded id set) are built only when their
    // slot is empty. The many callbacks are rebuilt only when the view model or nav controller
    // they capture changes, and all of them go to HomeScreen in one call.
    private fun invokeDrawerRoute(composer: f1.p_2): Unit {
        val policy = f1.s0_2.f
        val secondState = second as f1.y0<*>
        val firstState = first as f1.y0<*>
        val controller = fourth as UiController
        val vm = viewModel
        val contactsState = f1.d_2.y(vm.contacts.pubkeys, composer, 0)
        val localContactsState = f1.d_2.y(vm.localContacts.addedPubkeys, composer, 0)
        val contacts = contactsState.value as Set<*>
        val localContacts = localContactsState.value as Set<*>
        composer.W(-1966245451)
        // The merged contact set is rebuilt when composer.f reports a change for either set, or on
        // the first run when the slot still holds the empty sentinel.
        val contactsChanged = composer.f(contacts) or composer.f(localContacts)
        var contactsHolder = composer.M()
        val empty = f1.l_2.a
        if (contactsChanged || contactsHolder === empty) {
            // Kotlin Set plus keeps one copy of each element: contacts {a, b} with local contacts
            // {b, c} gives {a, b, c}, so a pubkey present in both sources appears once.
            contactsHolder = (contactsState.value as Set<Any?>) + (localContactsState.value as Set<Any?>)
            composer.g0(contactsHolder)
        }
        val allContacts = contactsHolder as Set<*>
        // The selected-event holder has no keys: it is built only when the slot is empty, and
        // starts with a null value, so the sheet branch below is skipped until something sets it.
        var selectedHolder = ComposerGroups.rememberedInNextGroup(-1966241339, composer, false)
        if (selectedHolder === empty) {
            selectedHolder = f1.d_2.Q(null, policy)
            composer.g0(selectedHolder)
        }
        val selectedEvent = selectedHolder as f1.y0<*>
        composer.p(false)
        val savedIdsState = f1.d_2.y(vm.savedEventIds, composer, 0)
        composer.W(-1966235834)
        var loadedHolder = composer.M()
        if (loadedHolder === empty) {
            // The loaded set starts as an empty set; this same holder object is captured by
            // StateLoadEffect below.
            loadedHolder = f1.d_2.Q(emptySet<Any?>(), policy)
            composer.g0(loadedHolder)
        }
        val loadedState = loadedHolder as f1.y0<*>
        composer.p(false)
        composer.W(-1966233010)
        // StateLoadEffect captures vm, so a different view model instance gets a new effect
        // object; loadedState is built without keys and is not itself a rebuild key.
        val vmChanged = composer.h(vm)
        var loadHolder = composer.M()
        if (vmChanged || loadHolder === empty) {
            loadHolder = StateLoadEffect(vm, loadedState, null, 0)
            composer.g0(loadHolder)
        }
        val loadEffect = loadHolder as Function2<*, *, *>
        composer.p(false)
        // The effect is passed with Unit as its key argument.
        f1.d_2.f(loadEffect, composer, Unit)
        composer.W(-1966222494)
        val nav = navController
        // Everything up to the matching composer.p(false) after the sheet is emitted only while
        // selectedEvent holds a NostrEvent; the value is read twice, and the second read casts to
        // a non-null NostrEvent.
        if (selectedEvent.value as NostrEvent? != null) {
            val event = selectedEvent.value as NostrEvent
            val pubkey = event.pubkey
            val signerReady = vm.signerSettings.isReady()
            composer.W(-1966217061)
            val pubkeyChanged = composer.f(pubkey)
            var cachedHolder = composer.M()
            if (pubkeyChanged || cachedHolder === empty) {
                // The cached flag is seeded from vm.followCache.isCached for the selected author
                // and recomputed only when that pubkey changes; selecting a second note by the
                // same author keeps the existing holder.
                cachedHolder = f1.d_2.Q(vm.followCache.isCached(pubkey), policy)
                composer.g0(cachedHolder)
            }
            val cachedState = cachedHolder as f1.y0<*>
            composer.p(false)
            composer.W(-1966212189)
            // PubkeyStateEffect is set up only when the signer is ready and the author is not
            // cached: ready=true with cached=false sets it up, while ready=false or cached=true
            // skips the block entirely.
            if (signerReady && !(cachedState.value as Boolean)) {
                composer.W(-1966209200)
                // Rebuilt whenever the cached holder, the view model or the pubkey changes, so
                // selecting a different author produces a new effect object.
                val cacheKeysChanged = composer.f(cachedState) or composer.h(vm) or composer.f(pubkey)
                var cacheHolder = composer.M()
                if (cacheKeysChanged || cacheHolder === empty) {
                    cacheHolder = PubkeyStateEffect(vm, pubkey, cachedState, null, 0)
                    composer.g0(cacheHolder)
                }
                val cacheEffect = cacheHolder as Function2<*, *, *>
                composer.p(false)
                f1.d_2.f(cacheEffect, composer, pubkey)
            }
            composer.p(false)
            // expanded is read from the layout state on each run and passed straight to the sheet,
            // so it is not held in a slot.
            val expanded = vm.layoutState().isExpanded()
            composer.W(-1966199983)
            var dismissHolder = composer.M()
            if (dismissHolder === empty) {
                // No keys: the dismiss action is built only when the slot is empty, and it
                // captures the selectedEvent holder rather than its current value.
                dismissHolder = StateAction(3, selectedEvent)
                composer.g0(dismissHolder)
            }
            val onDismiss = dismissHolder as Function0<*>
            val menuKeysChanged = ComposerGroups.viewModelChangedInNextGroup(composer, false, -1966197928, vm)
            var menuHolder = composer.M()
            if (menuKeysChanged || menuHolder === empty) {
                menuHolder = EventMenuHandler(vm, selectedEvent, 0)
                composer.g0(menuHolder)
            }
            val onMenuAction = menuHolder as Function4<*, *, *, *, *>
            // NavAction and the NavCallback and NavStateCallback instances below are rebuilt when
            // the nav controller changes, so each one captures the current controller.
            val navChanged = ComposerGroups.navChangedInNextGroup(composer, false, -1966187744, nav)
            var navHolder = composer.M()
            if (navChanged || navHolder === empty) {
                navHolder = NavAction(nav, 8)
                composer.g0(navHolder)
            }
            val onNavigate = navHolder as Function0<*>
            composer.p(false)
            // Acting needs three conditions at once: vm.canPublish(), a ready signer and a cached
            // author. With canPublish=true, signerReady=true and cached=false, the sheet gets
            // canAct=false.
            val canAct = vm.canPublish() && signerReady && (cachedState.value as Boolean)
            val shownEvent = selectedEvent.value as NostrEvent?
            val shownPubkey = shownEvent?.pubkey
            composer.W(-1966179684)
            val callbackKeysChanged = composer.h(vm)
            var callbackHolder = composer.M()
            if (callbackKeysChanged || callbackHolder === empty) {
                callbackHolder = AppViewModelCallback(vm, 8)
                composer.g0(callbackHolder)
            }
            val onCallback = callbackHolder as Function1<*, *>
            composer.p(false)
            // Unlike the live-stream route, this sheet receives the canAct computed above instead
            // of a constant false.
            EventActionSheet(
                expanded, onDismiss, onMenuAction, onNavigate, canAct, false, null, shownPubkey, onCallback,
                composer, 48, 96,
            )
        }
        composer.p(false)
        // The kind-0 constructor is the only one that builds routeKind 0, and it types appState as
        // HomeViewModel, so this cast matches it.
        val home = appState as HomeViewModel
        val signerSettings = vm.signerSettings
        val eventStore = vm.eventRepository
        val reactionStore = vm.reactionStore
        val zapStore = vm.zapStore
        composer.W(-1966167214)
        val navChanged4 = composer.h(nav)
        var navCallback4Holder = composer.M()
        if (navChanged4 || navCallback4Holder === empty) {
            // NavCallback is RouteNavigator under an import alias. Five instances, with selectors
            // 4, 5, 6, 7 and 3, each sit in their own slot; changing a selector changes which
            // navigation a HomeScreen parameter performs.
            navCallback4Holder = NavCallback(nav, 4)
            composer.g0(navCallback4Holder)
        }
        val navCallback4 = navCallback4Holder as Function1<*, *>
        val navChanged5 = ComposerGroups.navChangedInNextGroup(composer, false, -1966163276, nav)
        var navCallback5Holder = composer.M()
        if (navChanged5 || navCallback5Holder === empty) {
            navCallback5Holder = NavCallback(nav, 5)
            composer.g0(navCallback5Holder)
        }
        val navCallback5 = navCallback5Holder as Function1<*, *>
        val navChanged6 = ComposerGroups.navChangedInNextGroup(composer, false, -1966159085, nav)
        var navCallback6Holder = composer.M()
        if (navChanged6 || navCallback6Holder === empty) {
            navCallback6Holder = NavCallback(nav, 6)
            composer.g0(navCallback6Holder)
        }
        val navCallback6 = navCallback6Holder as Function1<*, *>
        composer.p(false)
        composer.W(-1966155126)
        val controllerChanged2 = composer.h(controller) or composer.h(nav)
        var navState2Holder = composer.M()
        if (controllerChanged2 || navState2Holder === empty) {
            // Selector 2 takes the holders as (firstState, secondState); selector 3 below takes
            // them swapped. Both are rebuilt when the controller or the nav controller changes.
            navState2Holder = NavStateCallback(controller, nav, firstState, secondState, 2)
            composer.g0(navState2Holder)
        }
        val navStateCallback2 = navState2Holder as Function1<*, *>
        val vmChanged14 = ComposerGroups.viewModelChangedInNextGroup(composer, false, -1966147591, vm)
        var vmHandler14Holder = composer.M()
        if (vmChanged14 || vmHandler14Holder === empty) {
            // AppViewModelHandler and AppViewModelCallback instances are told apart only by their
            // integer selector; each captures vm and is rebuilt when vm changes.
            vmHandler14Holder = AppViewModelHandler(vm, 14)
            composer.g0(vmHandler14Holder)
        }
        val vmHandler14 = vmHandler14Holder as Function2<*, *, *>
        val vmChanged9 = ComposerGroups.viewModelChangedInNextGroup(composer, false, -1966143545, vm)
        var vmCallback9Holder = composer.M()
        if (vmChanged9 || vmCallback9Holder === empty) {
            vmCallback9Holder = AppViewModelCallback(vm, 9)
            composer.g0(vmCallback9Holder)
        }
        val vmCallback9 = vmCallback9Holder as Function1<*, *>
        composer.p(false)
        composer.W(-1966139958)
        val controllerChanged3 = composer.h(controller) or composer.h(nav)
        var navState3Holder = composer.M()
        if (controllerChanged3 || navState3Holder === empty) {
            // Same keys as selector 2 above but with the holders swapped; the callback is handed
            // to composer.g0 first and then assigned, which gives the same result as the other
            // slots.
            val callback = NavStateCallback(controller, nav, secondState, firstState, 3)
            composer.g0(callback)
            navState3Holder = callback
        }
        val navStateCallback3 = navState3Holder as Function1<*, *>
        // StateCallback with selector 2 captures the same selectedEvent holder whose value decides
        // whether the action sheet is shown.
        var stateCallback2Holder = ComposerGroups.rememberedInNextGroup(-1966132513, composer, false)
        if (stateCallback2Holder === empty) {
            stateCallback2Holder = StateCallback(2, selectedEvent)
            composer.g0(stateCallback2Holder)
        }
        val stateCallback2 = stateCallback2Holder as Function1<*, *>
        composer.p(false)
        // Both sets are read as plain values here, so HomeScreen receives the values current at
        // this point of the run.
        val savedIds = savedIdsState.value as Set<*>
        val loadedIds = loadedState.value as Set<*>
        composer.W(-1966125557)
        val vmChanged10 = composer.h(vm)
        var vmCallback10Holder = composer.M()
        if (vmChanged10 || vmCallback10Holder === empty) {
            vmCallback10Holder = AppViewModelCallback(vm, 10)
            composer.g0(vmCallback10Holder)
        }
        val vmCallback10 = vmCallback10Holder as Function1<*, *>
        val navChanged7 = ComposerGroups.navChangedInNextGroup(composer, false, -1966121709, nav)
        var navCallback7Holder = composer.M()
        if (navChanged7 || navCallback7Holder === empty) {
            navCallback7Holder = NavCallback(nav, 7)
            composer.g0(navCallback7Holder)
        }
        val navCallback7 = navCallback7Holder as Function1<*, *>
        val vmChanged11 = ComposerGroups.viewModelChangedInNextGroup(composer, false, -1966116760, vm)
        var vmCallback11Holder = composer.M()
        if (vmChanged11 || vmCallback11Holder === empty) {
            vmCallback11Holder = AppViewModelCallback(vm, 11)
            composer.g0(vmCallback11Holder)
        }
        val vmCallback11 = vmCallback11Holder as Function1<*, *>
        composer.p(false)
        // currentPubkey is read directly from the account on every run rather than held in a slot.
        val currentPubkey = vm.account.currentPubkey()
        composer.W(-1966109824)
        val thirdState = third as f1.y0<*>
        var stateCallback3Holder = composer.M()
        if (stateCallback3Holder === empty) {
            // No keys: built only when the slot is empty, capturing the third holder from the
            // constructor.
            stateCallback3Holder = StateCallback(3, thirdState)
            composer.g0(stateCallback3Holder)
        }
        val stateCallback3 = stateCallback3Holder as Function1<*, *>
        val vmChanged15 = ComposerGroups.viewModelChangedInNextGroup(composer, false, -1966107404, vm)
        var vmHandler15Holder = composer.M()
        if (vmChanged15 || vmHandler15Holder === empty) {
            vmHandler15Holder = AppViewModelHandler(vm, 15)
            composer.g0(vmHandler15Holder)
        }
        val vmHandler15 = vmHandler15Holder as Function2<*, *, *>
        composer.p(false)
        val relayStatus = vm.relayStatus
        // Relay status and connectivity are read directly on each run rather than held in a slot.
        val online = vm.connectivity.isOnline()
        composer.W(-1966099808)
        val vmChanged16 = composer.h(vm)
        var vmHandler16Holder = composer.M()
        if (vmChanged16 || vmHandler16Holder === empty) {
            vmHandler16Holder = AppViewModelHandler(vm, 16)
            composer.g0(vmHandler16Holder)
        }
        val vmHandler16 = vmHandler16Holder as Function2<*, *, *>
        val vmChanged17 = ComposerGroups.viewModelChangedInNextGroup(composer, false, -1966096392, vm)
        var vmHandler17Holder = composer.M()
        if (vmChanged17 || vmHandler17Holder === empty) {
            vmHandler17Holder = AppViewModelHandler(vm, 17)
            composer.g0(vmHandler17Holder)
        }
        val vmHandler17 = vmHandler17Holder as Function2<*, *, *>
        val vmChanged12 = ComposerGroups.viewModelChangedInNextGroup(composer, false, -1966093123, vm)
        var vmHandler12Holder = composer.M()
        if (vmChanged12 || vmHandler12Holder === empty) {
            vmHandler12Holder = AppViewModelHandler(vm, 12)
            composer.g0(vmHandler12Holder)
        }
        val vmHandler12 = vmHandler12Holder as Function2<*, *, *>
        val vmChanged13 = ComposerGroups.viewModelChangedInNextGroup(composer, false, -1966089570, vm)
        var vmHandler13Holder = composer.M()
        if (vmChanged13 || vmHandler13Holder === empty) {
            vmHandler13Holder = AppViewModelHandler(vm, 13)
            composer.g0(vmHandler13Holder)
        }
        val vmHandler13 = vmHandler13Holder as Function2<*, *, *>
        composer.p(false)
        val mediaCache = vm.mediaCache
        composer.W(-1966079647)
        val navChanged3 = composer.h(nav)
        var navCallback3Holder = composer.M()
        if (navChanged3 || navCallback3Holder === empty) {
            navCallback3Holder = NavCallback(nav, 3)
            composer.g0(navCallback3Holder)
        }
        val navCallback3 = navCallback3Holder as Function1<*, *>
        composer.p(false)
        // Argument order matters: many parameters share the types Function1 and Function2, so
        // swapping two of them still compiles but sends callbacks to the wrong HomeScreen
        // parameters.
        HomeScreen(
            home, signerSettings, eventStore, reactionStore, zapStore, navCallback4, navCallback5, navCallback6,
            navStateCallback2, vmHandler14, vmCallback9, navStateCallback3, stateCallback2, savedIds, loadedIds,
            vmCallback10, navCallback7, vmCallback11, currentPubkey, allContacts, stateCallback3, vmHandler15,
            relayStatus, online, vmHandler16, null, vmHandler17, vmHandler12, vmHandler13, mediaCache, navCallback3,
            composer, 0,
        )
    }

    // Renders AuthScreen for routeKind 1. One AuthCallback captures all seven dependencies and is
    // rebuilt when any of them changes; a second callback built from the view model is keyed on vm
    // alone.
    private fun invokeAuthRoute(composer: f1.p_2): Unit {
        val login = appState as LoginViewModel
        composer.W(-1967188922)
        // The key checks are chained with Kotlin's infix or, which does not short-circuit, so
        // every dependency is checked on every run even after an earlier one has reported a
        // change.
        val loginChanged = composer.h(login) or composer.h(navController)
        val vm = viewModel
        val vmChanged = loginChanged or composer.h(vm)
        val signer = first as SignerManager
        val signerChanged = vmChanged or composer.h(signer)
        val keyStorage = second as KeyStorage
        val storageChanged = signerChanged or composer.h(keyStorage)
        val controller = fourth as UiController
        val controllerChanged = storageChanged or composer.h(controller)
        val accounts = third as AccountRepository
        val authKeysChanged = controllerChanged or composer.h(accounts)
        var authHolder = composer.M()
        val empty = f1.l_2.a
        if (authKeysChanged || authHolder === empty) {
            // AuthCallback is constructed, handed to composer.g0 and then assigned to authHolder;
            // the trailing 0 is its selector.
            val callback = AuthCallback(login, navController, vm, signer, keyStorage, controller, accounts, 0)
            composer.g0(callback)
            authHolder = callback
        }
        val onAuth = authHolder as Function1<*, *>
        // AppViewModelCallback with selector 12 belongs to a different class than
        // AppViewModelHandler with selector 12 on the home route.
        val callbackKeysChanged = ComposerGroups.viewModelChangedInNextGroup(composer, false, -1967114982, vm)
        var callbackHolder = composer.M()
        if (callbackKeysChanged || callbackHolder === empty) {
            callbackHolder = AppViewModelCallback(vm, 12)
            composer.g0(callbackHolder)
        }
        val onCallback = callbackHolder as Function1<*, *>
        composer.p(false)
        AuthScreen(login, false, onAuth, onCallback, composer, 48)
    }

    // Renders LiveStreamScreen for one addressable stream named by the hostPubkey and dTag route
    // arguments. It obtains a LiveStreamViewModel and starts a load effect and a dispose effect
    // keyed on that address. It keeps local holders for loaded ids, the selected event, a pubkey
    // override, a pending value and a message. A dialog and an event sheet appear when the message
    // and selection holders are set.
    private fun invokeNoteRoute(backStackEntry: m7.k, composer: f1.p_2): Unit {
        val policy = f1.s0_2.f
        val vm = viewModel
        val liveChat = vm.liveChat
        // If backStackEntry.d() is null or either required argument is missing, the method returns
        // before any composer call, so nothing is emitted for this entry.
        val hostPubkey = backStackEntry.d()?.getString("hostPubkey") ?: return
        val dTagArgument = backStackEntry.d()?.getString("dTag") ?: return
        // Navigation has already decoded both arguments: a second decode would turn a '+' into a
        // space.
        val dTag = dTagArgument
        // relayHint is optional: listOfNotNull turns a missing hint into an empty list and a hint
        // h into [h], and that list is one of the load keys.
        val relayHintArgument = backStackEntry.d()?.getString("relayHint")
        val relayHint = relayHintArgument
        val relayHints = listOfNotNull(relayHint)
        composer.X(1729797275)
        // Without a store owner the route throws IllegalStateException instead of rendering.
        val owner = x4.b_2.a(composer)
            ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
        // An owner implementing HasDefaultViewModelProviderFactory supplies its own default
        // creation extras; any other owner falls back to w4.a_2.b.
        val extras = if (owner is HasDefaultViewModelProviderFactory) {
            owner.defaultViewModelCreationExtras
        } else {
            w4.a_2.b
        }
        // The view model is requested by class together with the owner and the extras, and the
        // result is cast to LiveStreamViewModel.
        val model = ca.bd_2.a(LiveStreamViewModel::class, owner, null, extras, composer)
        composer.p(false)
        val streamVm = model as LiveStreamViewModel
        composer.W(-1963845873)
        // The load effect is rebuilt when the stream view model, either address part, the app view
        // model or the hint list changes, so a new relay hint alone creates a new LiveEventEffect.
        val loadKeysChanged = composer.h(streamVm) or composer.f(hostPubkey) or composer.f(dTag) or
            composer.h(vm) or composer.f(relayHints)
        var loadHolder = composer.M()
        val empty = f1.l_2.a
        if (loadKeysChanged || loadHolder === empty) {
            loadHolder = LiveEventEffect(streamVm, hostPubkey, dTag, vm, relayHints, null, 3)
            composer.g0(loadHolder)
        }
        val loadEffect = loadHolder as Function2<*, *, *>
        composer.p(false)
        // hostPubkey and dTag are passed alongside the effect, so the same address pair reaches
        // both the effect object and this call.
        f1.d_2.g(hostPubkey, dTag, loadEffect, composer)
        composer.W(-1963832583)
        val disposeKeysChanged = composer.h(streamVm) or composer.h(vm)
        var disposeHolder = composer.M()
        if (disposeKeysChanged || disposeHolder === empty) {
            // LiveStreamDisposer takes the stream view model and vm with selector 8, and goes to
            // f1.d_2.d with the same address pair as the load effect.
            disposeHolder = LiveStreamDisposer(streamVm, 8, vm)
            composer.g0(disposeHolder)
        }
        val disposeEffect = disposeHolder as Function1<*, *>
        composer.p(false)
        f1.d_2.d(hostPubkey, dTag, disposeEffect, composer)
        val eventStore = vm.eventRepository
        // Five observed values start here and are cast later: zap totals to Map, messages to List,
        // event revision and last update to Number, saved ids to Set.
        val zapTotalsState = f1.d_2.y(liveChat.zapTotals, composer, 0)
        val messagesState = f1.d_2.y(liveChat.messages, composer, 0)
        val eventRevisionState = f1.d_2.y(eventStore.eventRevision, composer, 0)
        val savedIdsState = f1.d_2.y(vm.savedEventIds, composer, 0)
        val lastUpdateState = f1.d_2.y(streamVm.lastUpdate, composer, 0)
        composer.W(-1963813434)
        // The loaded-id set and the four nullable holders below are built only when their slot is
        // empty; no key, not even a new hostPubkey or dTag, rebuilds them.
        var loadedHolder = composer.M()
        if (loadedHolder === empty) {
            loadedHolder = f1.d_2.Q(emptySet<Any?>(), policy)
            composer.g0(loadedHolder)
        }
        val loadedState = loadedHolder as f1.y0<*>
        var selectedHolder = ComposerGroups.rememberedInNextGroup(-1963810843, composer, false)
        if (selectedHolder === empty) {
            selectedHolder = f1.d_2.Q(null, policy)
            composer.g0(selectedHolder)
        }
        val selectedEvent = selectedHolder as f1.y0<*>
        // When set, pubkeyOverride replaces the selected event's author as the pubkey the sheet
        // works on.
        var overrideHolder = ComposerGroups.rememberedInNextGroup(-1963807935, composer, false)
        if (overrideHolder === empty) {
            overrideHolder = f1.d_2.Q(null, policy)
            composer.g0(overrideHolder)
        }
        val pubkeyOverride = overrideHolder as f1.y0<*>
        var pendingHolder = ComposerGroups.rememberedInNextGroup(-1963805567, composer, false)
        if (pendingHolder === empty) {
            pendingHolder = f1.d_2.Q(null, policy)
            composer.g0(pendingHolder)
        }
        val pendingState = pendingHolder as f1.y0<*>
        var messageHolder = ComposerGroups.rememberedInNextGroup(-1963803167, composer, false)
        if (messageHolder === empty) {
            messageHolder = f1.d_2.Q(null, policy)
            composer.g0(messageHolder)
        }
        val messageState = messageHolder as f1.y0<*>
        composer.p(false)
        val expanded = vm.layoutState().isExpanded()
        composer.W(-1963797799)
        val vmChanged = composer.h(vm)
        var loadedEffectHolder = composer.M()
        if (vmChanged || loadedEffectHolder === empty) {
            // The same StateLoadEffect class as on the home route, here with selector 6 for the
            // loaded ids and selector 7 for the message holder; each is rebuilt only when vm
            // changes.
            loadedEffectHolder = StateLoadEffect(vm, loadedState, null, 6)
            composer.g0(loadedEffectHolder)
        }
        val loadedEffect = loadedEffectHolder as Function2<*, *, *>
        composer.p(false)
        f1.d_2.f(loadedEffect, composer, Unit)
        composer.W(-1963787589)
        val vmChangedForMessage = composer.h(vm)
        var messageEffectHolder = composer.M()
        if (vmChangedForMessage || messageEffectHolder === empty) {
            messageEffectHolder = StateLoadEffect(vm, messageState, null, 7)
            composer.g0(messageEffectHolder)
        }
        val messageEffect = messageEffectHolder as Function2<*, *, *>
        composer.p(false)
        f1.d_2.f(messageEffect, composer, Unit)
        composer.W(-1963782488)
        // A pending message is shown in a dialog until dismissed
        if (messageState.value as String? != null) {
            // No keys: the dismiss action captures the message holder and is built only when its
            // slot is empty.
            composer.W(-1963779122)
            var dismissHolder = composer.M()
            if (dismissHolder === empty) {
                dismissHolder = StateAction(22, messageState)
                composer.g0(dismissHolder)
            }
            val onDismiss = dismissHolder as Function0<*>
            composer.p(false)
            // The dialog's confirm button and body both wrap DialogContent over the same message
            // holder, with selectors 0 and 1, through n1.g_2.b with fixed integer keys.
            val confirmButton = n1.g_2.b(1204520693, DialogContent(0, messageState), composer)
            val dialogIcon = RouteComposableSingletons.dialogIcon
            b1.b8_2.a(
                onDismiss, confirmButton, null, null, dialogIcon,
                n1.g_2.b(-177096070, DialogContent(1, messageState), composer),
                null, 0L, 0L, 0L, 0L, 0.0f, null, composer, 1769526, 16284,
            )
        }
        // The selected event is read through a helper that also takes a group key; a non-null
        // result decides whether the sheet below is emitted.
        val shownEvent =
            ComposerGroups.stateValueInNextGroup(composer, false, -1963761291, selectedEvent) as NostrEvent?
        val nav = navController
        if (shownEvent != null) {
            // The override wins when present: an override "p2" with a selected note by "p1" gives
            // "p2", and no override gives "p1". The selected value is cast to non-null because
            // shownEvent was already found non-null.
            val pubkey = pubkeyOverride.value as String? ?: (selectedEvent.value as NostrEvent).pubkey
            composer.W(-1963758469)
            val pubkeyChanged = composer.f(pubkey)
            var cachedHolder = composer.M()
            if (pubkeyChanged || cachedHolder === empty) {
                cachedHolder = f1.d_2.Q(vm.followCache.isCached(pubkey), policy)
                composer.g0(cachedHolder)
            }
            val cachedState = cachedHolder as f1.y0<*>
            composer.p(false)
            composer.W(-1963753575)
            // As on the home route, the follow-cache effect is set up only when the signer is
            // ready and the target pubkey is not cached; here that pubkey may be the override.
            if (vm.signerSettings.isReady() && !(cachedState.value as Boolean)) {
                composer.W(-1963749904)
                val cacheKeysChanged = composer.f(cachedState) or composer.h(vm) or composer.f(pubkey)
                var cacheHolder = composer.M()
                if (cacheKeysChanged || cacheHolder === empty) {
                    cacheHolder = PubkeyStateEffect(vm, pubkey, cachedState, null, 6)
                    composer.g0(cacheHolder)
                }
                val cacheEffect = cacheHolder as Function2<*, *, *>
                composer.p(false)
                f1.d_2.f(cacheEffect, composer, pubkey)
            }
            var dismissSheetHolder = ComposerGroups.rememberedInNextGroup(-1963741788, composer, false)
            if (dismissSheetHolder === empty) {
                // The dismiss action captures the selection, override and pending holders, and is
                // built only when its slot is empty.
                dismissSheetHolder = EventSheetDismissAction(selectedEvent, pubkeyOverride, pendingState, 0)
                composer.g0(dismissSheetHolder)
            }
            val onDismissSheet = dismissSheetHolder as Function0<*>
            // The sheet handler is rebuilt when either view model changes; it captures the three
            // holders, not their values.
            val sheetKeysChanged =
                ComposerGroups.viewModelChangedInNextGroup(composer, false, -1963737591, vm) or composer.h(streamVm)
            var sheetHolder = composer.M()
            if (sheetKeysChanged || sheetHolder === empty) {
                val handler = EventSheetHandler(vm, streamVm, selectedEvent, pubkeyOverride, pendingState)
                composer.g0(handler)
                sheetHolder = handler
            }
            val onSheetAction = sheetHolder as Function4<*, *, *, *, *>
            val navChanged = ComposerGroups.navChangedInNextGroup(composer, false, -1963710016, nav)
            var navHolder = composer.M()
            if (navChanged || navHolder === empty) {
                navHolder = NavAction(nav, 29)
                composer.g0(navHolder)
            }
            val onNavigate = navHolder as Function0<*>
            composer.p(false)
            // Same choice as pubkey above, but the selected event is cast as nullable, so
            // sheetPubkey becomes null instead of throwing when no event is set.
            val sheetPubkey = pubkeyOverride.value as String? ?: (selectedEvent.value as NostrEvent?)?.pubkey
            composer.W(-1963689124)
            val vmChangedForSheet = composer.h(vm)
            var sheetCallbackHolder = composer.M()
            if (vmChangedForSheet || sheetCallbackHolder === empty) {
                sheetCallbackHolder = ViewModelCallback(vm, 21)
                composer.g0(sheetCallbackHolder)
            }
            val onSheetCallback = sheetCallbackHolder as Function1<*, *>
            composer.p(false)
            EventActionSheet(
                expanded, onDismissSheet, onSheetAction, onNavigate, false, false, null, sheetPubkey,
                onSheetCallback, composer, 24624, 96,
            )
        }
        // The stream's event id is looked up again only when hostPubkey or dTag changes. A missing
        // event gives a null id, which is passed on like a found one; null is not the empty
        // sentinel, so a null holder goes through the same key test as a found id.
        val addressKeysChanged =
            ComposerGroups.changedInNextGroup(composer, false, -1963685433, hostPubkey) or composer.f(dTag)
        var eventIdHolder = composer.M()
        if (addressKeysChanged || eventIdHolder === empty) {
            // findAddressable is called with the literal 30311 and the two address parts; only the
            // id of the result is kept.
            val liveEvent = eventStore.findAddressable(30311, hostPubkey, dTag)
            val foundId = liveEvent?.id
            composer.g0(foundId)
            eventIdHolder = foundId
        }
        val liveEventId = eventIdHolder as String?
        composer.p(false)
        val store = vm.eventRepository
        // The kind-2 constructor accepts a null AccountKeys, but this cast needs a non-null value
        // and throws on null.
        val keys = appState as AccountKeys
        val currentPubkey = vm.account.currentPubkey()
        composer.W(-1963670793)
        val navChangedForBack = composer.h(nav)
        var backHolder = composer.M()
        if (navChangedForBack || backHolder === empty) {
            backHolder = NavBackAction(nav, 0)
            composer.g0(backHolder)
        }
        val onBack = backHolder as Function0<*>
        val navChangedForRoute = ComposerGroups.navChangedInNextGroup(composer, false, -1963668626, nav)
        var routeHolder = composer.M()
        if (navChangedForRoute || routeHolder === empty) {
            routeHolder = NavRouteCallback(nav, 2)
            composer.g0(routeHolder)
        }
        val onRoute = routeHolder as Function1<*, *>
        composer.p(false)
        composer.W(-1963665456)
        // fourth is cast to f1.d1_2 on this route, matching the kind-2 constructor; StatesHandler
        // takes it last and is built only when its slot is empty.
        val firstState = first as f1.y0<*>
        val sharedState = fourth as f1.d1_2
        val secondState = second as f1.y0<*>
        val thirdState = third as f1.y0<*>
        var statesHolder = composer.M()
        if (statesHolder === empty) {
            statesHolder = StatesHandler(firstState, secondState, thirdState, sharedState)
            composer.g0(statesHolder)
        }
        val onStates = statesHolder as Function2<*, *, *>
        composer.p(false)
        val zapTotals = zapTotalsState.value as Map<*, *>
        val messages = messagesState.value as List<*>
        composer.W(-1963653241)
        val vmChanged22 = composer.h(vm)
        var callback22Holder = composer.M()
        if (vmChanged22 || callback22Holder === empty) {
            callback22Holder = ViewModelCallback(vm, 22)
            composer.g0(callback22Holder)
        }
        val vmCallback22 = callback22Holder as Function1<*, *>
        val vmChanged23 = ComposerGroups.viewModelChangedInNextGroup(composer, false, -1963650620, vm)
        var callback23Holder = composer.M()
        if (vmChanged23 || callback23Holder === empty) {
            callback23Holder = ViewModelCallback(vm, 23)
            composer.g0(callback23Holder)
        }
        val vmCallback23 = callback23Holder as Function1<*, *>
        val vmChanged24 = ComposerGroups.viewModelChangedInNextGroup(composer, false, -1963648142, vm)
        var callback24Holder = composer.M()
        if (vmChanged24 || callback24Holder === empty) {
            callback24Holder = ViewModelCallback(vm, 24)
            composer.g0(callback24Holder)
        }
        val vmCallback24 = callback24Holder as Function1<*, *>
        val vmChanged25 = ComposerGroups.viewModelChangedInNextGroup(composer, false, -1963645235, vm)
        var callback25Holder = composer.M()
        if (vmChanged25 || callback25Holder === empty) {
            callback25Holder = ViewModelCallback(vm, 25)
            composer.g0(callback25Holder)
        }
        val vmCallback25 = callback25Holder as Function1<*, *>
        // ViewModelStateCallback captures the same selectedEvent holder that the sheet reads.
        val vmChangedForSelection = ComposerGroups.viewModelChangedInNextGroup(composer, false, -1963642459, vm)
        var selectionHolder = composer.M()
        if (vmChangedForSelection || selectionHolder === empty) {
            selectionHolder = ViewModelStateCallback(vm, 2, selectedEvent)
            composer.g0(selectionHolder)
        }
        val onSelection = selectionHolder as Function2<*, *, *>
        // LiveStreamAction captures the address, both view models and all three sheet holders; it
        // is rebuilt when vm, either address part or the stream view model changes.
        val streamKeysChanged = ComposerGroups.viewModelChangedInNextGroup(composer, false, -1963632120, vm) or
            composer.f(hostPubkey) or composer.f(dTag) or composer.h(streamVm)
        var streamActionHolder = composer.M()
        if (streamKeysChanged || streamActionHolder === empty) {
            val action = LiveStreamAction(vm, hostPubkey, dTag, streamVm, selectedEvent, pubkeyOverride, pendingState)
            composer.g0(action)
            streamActionHolder = action
        }
        val onStreamAction = streamActionHolder as Function0<*>
        composer.p(false)
        // lastUpdate is converted to Long and eventRevision to Int here; loadedState and
        // savedIdsState are read at the call itself, so the screen gets their values from this
        // point of the run.
        LiveStreamScreen(
            streamVm, store, keys, currentPubkey, onBack, onRoute, onStates, zapTotals, messages,
            vmCallback22, vmCallback23, vmCallback24, vmCallback25, onSelection, onStreamAction,
            (lastUpdateState.value as Number).toLong(), liveEventId,
            (eventRevisionState.value as Number).toInt(), loadedState.value as Set<*>,
            savedIdsState.value as Set<*>, composer, 1572864,
        )
    }

    // Renders SessionScreen for routeKind 3. It starts a SessionEffect first, then looks up the
    // current account's profile in the event store. Navigation and two session callbacks are built
    // last. The scope argument is used only as a key and is captured by ScopedNavCallback.
    private fun invokeSearchRoute(scope: x.g_2, composer: f1.p_2): Unit {
        val controller = fourth as UiController
        composer.W(-1966690573)
        val session = appState as SessionViewModel
        // SessionEffect with selector 11 is rebuilt when the session, vm or keys change; the
        // checks use the same non-short-circuit or chain as the auth route.
        val sessionChanged = composer.h(session)
        val vm = viewModel
        val eventStore = vm.eventRepository
        val vmChanged = sessionChanged or composer.h(vm)
        // The kind-3 constructor declares this AccountKeys nullable, but the cast needs a non-null
        // value and throws on null.
        val keys = third as AccountKeys
        val effectKeysChanged = vmChanged or composer.h(keys)
        var effectHolder = composer.M()
        var profile: ProfileInfo? = null
        val empty = f1.l_2.a
        if (effectKeysChanged || effectHolder === empty) {
            val effect = SessionEffect(session, vm, keys, null, 11)
            composer.g0(effect)
            effectHolder = effect
        }
        val sessionEffect = effectHolder as Function2<*, *, *>
        composer.p(false)
        f1.d_2.f(sessionEffect, composer, Unit)
        val profileRevisionState = f1.d_2.y(eventStore.profileRevision, composer, 0)
        val currentPubkey = vm.account.currentPubkey()
        // The profile revision is converted to Int and used as a key: with the same pubkey, a
        // revision going from 4 to 5 causes a fresh lookup, while an unchanged revision keeps the
        // held profile.
        val profileRevision = (profileRevisionState.value as Number).toInt()
        composer.W(-1966677862)
        val pubkeyChanged = composer.f(currentPubkey)
        val profileKeysChanged = composer.d(profileRevision) or pubkeyChanged
        var profileHolder = composer.M()
        if (profileKeysChanged || profileHolder === empty) {
            // With no current pubkey, profile stays null and that null is passed on, so
            // SessionScreen receives no profile.
            if (currentPubkey != null) {
                profile = eventStore.profileOf(currentPubkey)
            }
            composer.g0(profile)
            profileHolder = profile
        }
        val currentProfile = profileHolder as ProfileInfo?
        val nav = navController
        val navChanged = ComposerGroups.navChangedInNextGroup(composer, false, -1966670665, nav)
        var navigateHolder = composer.M()
        if (navChanged || navigateHolder === empty) {
            navigateHolder = NavigateAction(nav, 21)
            composer.g0(navigateHolder)
        }
        val onNavigate = navigateHolder as Function0<*>
        val scopedKeysChanged = ComposerGroups.viewModelChangedInNextGroup(composer, false, -1966667045, vm) or
            composer.h(scope) or composer.h(controller) or composer.h(nav)
        val firstState = first as f1.y0<*>
        val secondState = second as f1.y0<*>
        var scopedHolder = composer.M()
        if (scopedKeysChanged || scopedHolder === empty) {
            // ScopedNavCallback captures vm, scope, controller, navController and both holders;
            // the holders are not keys, so only a change in vm, scope, controller or nav rebuilds
            // it.
            val callback = ScopedNavCallback(vm, scope, controller, navController, firstState, secondState)
            composer.g0(callback)
            scopedHolder = callback
        }
        val onScopedNavigate = scopedHolder as Function1<*, *>
        composer.p(false)
        composer.W(-1966617072)
        // The two SessionCallback instances share the same keys and differ only in selector 0 or
        // 1, each in its own W and p(false) pair.
        val session0KeysChanged = composer.h(session) or composer.h(vm) or composer.h(keys)
        var session0Holder = composer.M()
        if (session0KeysChanged || session0Holder === empty) {
            session0Holder = SessionCallback(session, vm, keys, 0)
            composer.g0(session0Holder)
        }
        val sessionCallback0 = session0Holder as Function1<*, *>
        composer.p(false)
        composer.W(-1966610979)
        val session1KeysChanged = composer.h(session) or composer.h(vm) or composer.h(keys)
        var session1Holder = composer.M()
        if (session1KeysChanged || session1Holder === empty) {
            session1Holder = SessionCallback(session, vm, keys, 1)
            composer.g0(session1Holder)
        }
        val sessionCallback1 = session1Holder as Function1<*, *>
        composer.p(false)
        // SessionScreen receives the profile read above, which is null when there is no current
        // pubkey or no profile was found.
        SessionScreen(
            session, onNavigate, onScopedNavigate, sessionCallback0, sessionCallback1, currentProfile, composer, 0,
        )
    }
}
