/*
 * Draws one navigation destination per instance: the screenId given at construction picks a branch
 * in invoke. That branch takes stores and state from the shared view model and wraps view-model
 * and NavHostController operations in small callback objects. It then hands all of them to one
 * screen composable. Each callback is kept in the composition through
 * rememberedValue/updateRememberedValue, so the same object is passed on later runs until an
 * instance or key it captures changes. The branches that need route arguments read strings from
 * the back stack entry's Bundle and draw nothing when one is absent. Composer calls in a branch
 * must keep their order and grouping, because remembered slots are matched by position within
 * their replace group.
 */
package app.nav

import android.os.BaseBundle
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composer
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import app.editor.ViewModelEditorCallback
import app.feed.FeedViewModel4 as FeedViewModel
import app.feed.NavControllerStringCallback
import app.model.Profile
import app.model.UserList
import app.ui.advancedSettingsScreen
import app.ui.ProfileSectionsKt
import app.ui.listsScreen
import app.ui.muteSettingsScreen
import app.ui.postEditorScreen
import app.ui.preferencesScreen
import app.ui.relayDetailScreen
import app.ui.relaysScreen
import app.ui.settingsScreen
import kotlinx.coroutines.CoroutineScope
import java.net.URLDecoder

/**
 * Content of the navigation destinations; [screenId] selects which destination is drawn.
 */
class NavGraphContent(
    val appState: FeedViewModel,
    val controller: NavHostController,
    val screenId: Int,
) : Function4<AnimatedContentScope, NavBackStackEntry, Composer, Int, Unit> {
    /**
     * Called by the navigation host with the entry being shown. animatedScope and changed are not
     * read. Every screen call receives this composer and 0 as its last two arguments.
     */
    override fun invoke(animatedScope: AnimatedContentScope, entry: NavBackStackEntry, composer: Composer, changed: Int) {
        // screenId is a constructor val, so one instance always takes the same branch. Any value
        // outside 0 to 7 falls to the else branch, which draws the advanced settings screen.
        when (screenId) {
            0 -> {
                // Store and state references are read fresh on each run and passed straight to the
                // screen without being remembered, so a new object on appState reaches the screen
                // the next time this runs.
                val feedStore = appState.feedStore
                val userStore = appState.userStore
                val revision = appState.profileCache.revision
                // Opens the first of two replace groups for this screen. The three rememberedValue
                // reads inside it must stay in this order, because each read returns the next slot
                // of the group; reordering them would put a callback of the wrong kind under a
                // cast below.
                composer.startReplaceGroup(-1963584546)
                // changedInstance compares by identity with the value recorded at this slot last
                // time. It is true when appState is a different object, which is when the callback
                // must be rebuilt to capture the new instance.
                val viewModelChanged = composer.changedInstance(appState)
                var viewModelCallback = composer.rememberedValue()
                // Composer.Empty means nothing has been stored at this slot yet, as on the first
                // run. In that case, or when the instance changed, a fresh ViewModelCallback is
                // built and stored; otherwise the stored object is reused, so the screen gets the
                // same lambda across runs.
                if (viewModelChanged || viewModelCallback === Composer.Empty) {
                    viewModelCallback = ViewModelCallback(appState, 26)
                    composer.updateRememberedValue(viewModelCallback)
                }
                // The Boolean from ComposerSteps.restartGroupForNav plays the role changedInstance
                // played above: it decides whether the controller-capturing PageFetchLambda is
                // rebuilt. It takes its own group key along with the controller.
                val navChanged = ComposerSteps.restartGroupForNav(composer, false, -1963582441, controller)
                var navAction = composer.rememberedValue()
                if (navChanged || navAction === Composer.Empty) {
                    navAction = PageFetchLambda(controller, 1)
                    composer.updateRememberedValue(navAction)
                }
                // Same remember-or-rebuild step, with the check keyed on appState through
                // restartGroupForViewModel.
                val actionChanged = ComposerSteps.restartGroupForViewModel(composer, false, -1963580453, appState)
                var viewModelAction = composer.rememberedValue()
                if (actionChanged || viewModelAction === Composer.Empty) {
                    viewModelAction = ViewModelAction(appState, 1)
                    composer.updateRememberedValue(viewModelAction)
                }
                // Closes the group opened before the first callback. Starts and ends must pair up,
                // or the composer's group nesting is off for everything drawn after this screen.
                composer.endReplaceGroup()
                // socialGraph() is called on every run of this branch and its result is not
                // remembered here.
                val statusStore = appState.socialGraph()
                val connectionState = appState.relayManager.connectionState
                // Second replace group, holding three more remembered callbacks in a fixed slot
                // order, kept apart from the first three.
                composer.startReplaceGroup(-1963573747)
                val secondActionChanged = composer.changedInstance(appState)
                var secondViewModelAction = composer.rememberedValue()
                if (secondActionChanged || secondViewModelAction === Composer.Empty) {
                    secondViewModelAction = ViewModelAction(appState, 2)
                    composer.updateRememberedValue(secondViewModelAction)
                }
                // Rebuilt only when the controller check reports a change or the slot is still
                // empty.
                val secondNavChanged = ComposerSteps.restartGroupForNav(composer, false, -1963570618, controller)
                var secondNavAction = composer.rememberedValue()
                if (secondNavChanged || secondNavAction === Composer.Empty) {
                    secondNavAction = PageFetchLambda(controller, 2)
                    composer.updateRememberedValue(secondNavAction)
                }
                // Third view-model action in this group, rebuilt on a new appState instance like
                // the two before it.
                val thirdActionChanged = ComposerSteps.restartGroupForViewModel(composer, false, -1963568055, appState)
                var thirdViewModelAction = composer.rememberedValue()
                if (thirdActionChanged || thirdViewModelAction === Composer.Empty) {
                    thirdViewModelAction = ViewModelAction(appState, 3)
                    composer.updateRememberedValue(thirdViewModelAction)
                }
                composer.endReplaceGroup()
                // Each remembered value comes back as Any?, so the casts restore the function
                // types the screen takes. If a slot held an object that is not that function type,
                // the cast would throw ClassCastException here.
                muteSettingsScreen(
                    feedStore,
                    userStore,
                    revision,
                    viewModelCallback as (Any?) -> Unit,
                    navAction as () -> Unit,
                    viewModelAction as () -> Unit,
                    statusStore,
                    connectionState,
                    secondViewModelAction as () -> Unit,
                    secondNavAction as () -> Unit,
                    thirdViewModelAction as () -> Unit,
                    composer,
                    0
                )
            }
            // Preferences screen: one remembered NavAction keyed on the controller's identity; the
            // preferences object itself goes through unremembered.
            1 -> {
                val preferences = appState.preferences
                // A replace group wraps even this single remembered slot, so its position stays
                // fixed relative to the screen's own slots.
                composer.startReplaceGroup(-1963560873)
                val navChanged = composer.changedInstance(controller)
                var navAction = composer.rememberedValue()
                if (navChanged || navAction === Composer.Empty) {
                    navAction = NavAction(controller, 3)
                    composer.updateRememberedValue(navAction)
                }
                composer.endReplaceGroup()
                // The screen gets the preferences and the back or exit action built above.
                preferencesScreen(preferences, navAction as () -> Unit, composer, 0)
            }
            // Post editor: besides callbacks that capture only the view model, one callback also
            // captures a coroutine scope, so it is remembered in its own group and keyed on both.
            2 -> {
                // This slot is read before any replace group of this branch opens. When it holds
                // Composer.Empty, the result of ba.b0_2.j is used instead; either way the object
                // is cast to f1.w_2 and its a field becomes coroutineScope.
                val rememberedScope = composer.rememberedValue()
                val coroutineScope = ((if (rememberedScope === Composer.Empty) ba.b0_2.j(f1.d_2.B(composer), composer) else rememberedScope) as f1.w_2).a
                // postEditor is read fresh on each run and passed through without being
                // remembered.
                val postEditor = appState.postEditor
                composer.startReplaceGroup(-1963534761)
                // The first callback in this group is keyed on the controller; the five after it
                // are keyed on appState.
                val navChanged = composer.changedInstance(controller)
                var navAction = composer.rememberedValue()
                if (navChanged || navAction === Composer.Empty) {
                    navAction = NavAction(controller, 5)
                    composer.updateRememberedValue(navAction)
                }
                // Each later check in this group goes through restartGroupForViewModel with its
                // own key, and its Boolean decides whether that callback is rebuilt.
                val firstChanged = ComposerSteps.restartGroupForViewModel(composer, false, -1963532683, appState)
                var firstBiCallback = composer.rememberedValue()
                if (firstChanged || firstBiCallback === Composer.Empty) {
                    firstBiCallback = ViewModelBiCallback(appState, 24)
                    composer.updateRememberedValue(firstBiCallback)
                }
                val editorChanged = ComposerSteps.restartGroupForViewModel(composer, false, -1963529661, appState)
                var editorCallback = composer.rememberedValue()
                if (editorChanged || editorCallback === Composer.Empty) {
                    // ViewModelEditorCallback is the only three-argument view-model callback in
                    // this group; the screen receives it cast to a function of three Any? values.
                    editorCallback = ViewModelEditorCallback(appState, 2)
                    composer.updateRememberedValue(editorCallback)
                }
                val callbackChanged = ComposerSteps.restartGroupForViewModel(composer, false, -1963526235, appState)
                var viewModelCallback = composer.rememberedValue()
                if (callbackChanged || viewModelCallback === Composer.Empty) {
                    viewModelCallback = ViewModelCallback(appState, 27)
                    composer.updateRememberedValue(viewModelCallback)
                }
                val secondChanged = ComposerSteps.restartGroupForViewModel(composer, false, -1963523493, appState)
                var secondBiCallback = composer.rememberedValue()
                if (secondChanged || secondBiCallback === Composer.Empty) {
                    secondBiCallback = ViewModelBiCallback(appState, 25)
                    composer.updateRememberedValue(secondBiCallback)
                }
                val thirdChanged = ComposerSteps.restartGroupForViewModel(composer, false, -1963520392, appState)
                var thirdBiCallback = composer.rememberedValue()
                if (thirdChanged || thirdBiCallback === Composer.Empty) {
                    thirdBiCallback = ViewModelBiCallback(appState, 26)
                    composer.updateRememberedValue(thirdBiCallback)
                }
                val fourthChanged = ComposerSteps.restartGroupForViewModel(composer, false, -1963517283, appState)
                var fourthBiCallback = composer.rememberedValue()
                if (fourthChanged || fourthBiCallback === Composer.Empty) {
                    fourthBiCallback = ViewModelBiCallback(appState, 27)
                    composer.updateRememberedValue(fourthBiCallback)
                }
                composer.endReplaceGroup()
                // Separate group for the callback that needs both the scope and the view model.
                composer.startReplaceGroup(-1963513170)
                // The infix or on Booleans evaluates both sides, so both changedInstance calls run
                // and record their values every time. With || a change in the scope would skip the
                // appState slot and shift every later read.
                val scopedChanged = composer.changedInstance(coroutineScope) or composer.changedInstance(appState)
                var scopedCallback = composer.rememberedValue()
                if (scopedChanged || scopedCallback === Composer.Empty) {
                    // Rebuilt when either the scope or the view model is a new instance, so it
                    // never keeps a scope that the slot above has replaced.
                    scopedCallback = ScopedViewModelCallback(coroutineScope, appState)
                    composer.updateRememberedValue(scopedCallback)
                }
                composer.endReplaceGroup()
                // Nine values follow the editor: one action and eight callbacks, in the order the
                // screen declares them.
                postEditorScreen(
                    postEditor,
                    navAction as () -> Unit,
                    firstBiCallback as (Any?, Any?) -> Unit,
                    editorCallback as (Any?, Any?, Any?) -> Unit,
                    viewModelCallback as (Any?) -> Unit,
                    secondBiCallback as (Any?, Any?) -> Unit,
                    thirdBiCallback as (Any?, Any?) -> Unit,
                    fourthBiCallback as (Any?, Any?) -> Unit,
                    scopedCallback as (Any?, Any?, Any?) -> Unit,
                    composer,
                    0
                )
            }
            // Relay list screen. Manager, repository, lists and the current public key are read
            // fresh; three callbacks are remembered in one group.
            3 -> {
                val relayManager = appState.relayManager
                val userStore = appState.eventRepository
                val relayLists = appState.relayLists
                // The current public key is read on each run rather than remembered, so a change
                // of account shows on the next run.
                val pubkey = appState.account.currentPubkey()
                // The first two callbacks are keyed on the controller and the third on appState,
                // in that slot order.
                composer.startReplaceGroup(-1963446089)
                val navChanged = composer.changedInstance(controller)
                var navAction = composer.rememberedValue()
                if (navChanged || navAction === Composer.Empty) {
                    navAction = PageFetchLambda(controller, 9)
                    composer.updateRememberedValue(navAction)
                }
                val callbackChanged = ComposerSteps.restartGroupForNav(composer, false, -1963443726, controller)
                var navCallback = composer.rememberedValue()
                if (callbackChanged || navCallback === Composer.Empty) {
                    // NavCallback takes one argument from the screen; it is rebuilt only when the
                    // controller check reports a change.
                    navCallback = NavCallback(controller, 4)
                    composer.updateRememberedValue(navCallback)
                }
                val actionChanged = ComposerSteps.restartGroupForViewModel(composer, false, -1963439545, appState)
                var viewModelAction = composer.rememberedValue()
                if (actionChanged || viewModelAction === Composer.Empty) {
                    viewModelAction = ViewModelAction(appState, 4)
                    composer.updateRememberedValue(viewModelAction)
                }
                composer.endReplaceGroup()
                // The screen receives the stores first, then the navigation action, the navigation
                // callback and the view-model action.
                relaysScreen(
                    relayManager,
                    userStore,
                    relayLists,
                    pubkey,
                    navAction as () -> Unit,
                    navCallback as (Any?) -> Unit,
                    viewModelAction as () -> Unit,
                    composer,
                    0
                )
            }
            // Relay detail needs a relayUrl route argument. When the entry has no arguments or no
            // such key, both checks skip the whole body and nothing is drawn.
            4 -> {
                val arguments: BaseBundle? = entry.arguments
                if (arguments != null) {
                    val encodedUrl = arguments.getString("relayUrl")
                    if (encodedUrl != null) {
                        // The argument arrives URL-encoded, and every later lookup, membership
                        // test and callback uses the decoded form; for example "a%2Fb" decodes to
                        // "a/b", and a '+' decodes to a space.
                        val relayUrl = URLDecoder.decode(encodedUrl, "UTF-8")
                        val relayPool = appState.relayPool
                        val relayListState = appState.relayListState
                        val profileCache = appState.profileCache
                        // The objects returned for connectedRelays and the cache revision are read
                        // through their value property further down.
                        val connectedRelaysState = f1.d_2.y(relayPool.connectedRelays, composer, 0)
                        val revisionState = f1.d_2.y(profileCache.revision, composer, 0)
                        // Info is looked up by the decoded URL on each run. A null result leaves
                        // operatorPubkey null, which turns off the profile lookup and the operator
                        // callback below.
                        val relayInfo = appState.relayInfoProvider.getRelayInfo(relayUrl)
                        val operatorPubkey = relayInfo?.operatorPubkey
                        val revision = revisionState.value
                        // Group holding the remembered operator profile and the effect object
                        // keyed on the operator key.
                        composer.startReplaceGroup(-1963415774)
                        // Both changed calls run before the rememberedValue read. The profile is
                        // fetched again whenever the operator key or the cache revision differs
                        // from last time, so a new revision refreshes a profile that was missing
                        // or stale.
                        val pubkeyChanged = composer.changed(operatorPubkey)
                        val profileChanged = composer.changed(revision) or pubkeyChanged
                        var operatorProfile = composer.rememberedValue()
                        if (profileChanged || operatorProfile === Composer.Empty) {
                            // With no operator key the remembered profile is null, and the screen
                            // gets null for it.
                            operatorProfile = if (operatorPubkey != null) profileCache.getProfile(operatorPubkey) else null
                            composer.updateRememberedValue(operatorProfile)
                        }
                        val profile = operatorProfile as Profile?
                        val effectChanged = ComposerSteps.restartGroupForKey(composer, false, -1963407988, operatorPubkey) or
                            composer.changedInstance(appState)
                        // Rebuilt when restartGroupForKey reports a change for operatorPubkey or
                        // appState is a new instance; the effect captures both, plus a null third
                        // argument.
                        var effect = composer.rememberedValue()
                        if (effectChanged || effect === Composer.Empty) {
                            effect = ViewModelEffect(operatorPubkey, appState, null)
                            composer.updateRememberedValue(effect)
                        }
                        composer.endReplaceGroup()
                        // The effect object and operatorPubkey are passed to f1.d_2.f after the
                        // group is closed, outside the remembered slots.
                        f1.d_2.f(effect as Function2<*, *, *>, composer, operatorPubkey)
                        // The marked relays and relay entries objects are read through their value
                        // property below.
                        val markedRelaysState = f1.d_2.y(relayListState.markedRelays, composer, 0)
                        val relayEntriesState = f1.d_2.y(relayListState.relayEntries, composer, 0)
                        val relayInfoProvider = appState.relayInfoProvider
                        val relayStats = appState.relayStats
                        val connectedRelays = connectedRelaysState.value
                        // Marking is a membership test of the decoded URL in the marked set, so it
                        // is true only for a matching entry.
                        val isMarked = markedRelaysState.value.contains(relayUrl)
                        val relayEntries = relayEntriesState.value
                        composer.startReplaceGroup(-1963382569)
                        // Back action for this screen, in its own group, keyed on the controller.
                        val navChanged = composer.changedInstance(controller)
                        var navAction = composer.rememberedValue()
                        if (navChanged || navAction === Composer.Empty) {
                            navAction = NavAction(controller, 10)
                            composer.updateRememberedValue(navAction)
                        }
                        composer.endReplaceGroup()
                        // Outer group for the optional operator callback and the three relay
                        // callbacks that follow it.
                        composer.startReplaceGroup(-1963380332)
                        val operatorCallback: ((Any?) -> Unit)?
                        if (operatorPubkey != null) {
                            // Wrapping the conditional slots in their own group lets the composer
                            // add or drop them as an operator key appears or goes away, without
                            // moving the relay callbacks' slots after it.
                            composer.startReplaceGroup(-1963379444)
                            val operatorChanged = composer.changedInstance(controller) or composer.changed(operatorPubkey)
                            var rememberedCallback = composer.rememberedValue()
                            if (operatorChanged || rememberedCallback === Composer.Empty) {
                                // Captures the controller and the operator key. changed uses
                                // equality, so an equal key string keeps the stored callback.
                                rememberedCallback = NavControllerStringCallback(controller, 9, operatorPubkey)
                                composer.updateRememberedValue(rememberedCallback)
                            }
                            operatorCallback = rememberedCallback as (Any?) -> Unit
                            composer.endReplaceGroup()
                        } else {
                            operatorCallback = null
                        }
                        // In all three relay callbacks the view-model check runs before
                        // changed(relayUrl). That order is the order the slots are used and must
                        // stay the same.
                        val viewModelChanged = ComposerSteps.restartGroupForViewModel(composer, false, -1963376218, appState)
                        val actionChanged = composer.changed(relayUrl) or viewModelChanged
                        var relayAction = composer.rememberedValue()
                        if (actionChanged || relayAction === Composer.Empty) {
                            // Captures the view model and the decoded URL. changed compares by
                            // equality, so an equal URL decoded again keeps the same action.
                            relayAction = ViewModelStringAction(appState, relayUrl, 3)
                            composer.updateRememberedValue(relayAction)
                        }
                        val firstCallbackChanged = ComposerSteps.restartGroupForViewModel(composer, false, -1963373554, appState) or
                            composer.changed(relayUrl)
                        var firstRelayCallback = composer.rememberedValue()
                        if (firstCallbackChanged || firstRelayCallback === Composer.Empty) {
                            // First of two one-argument callbacks bound to this relay URL, rebuilt
                            // when the URL or view model changes.
                            firstRelayCallback = ViewModelStringCallback(appState, relayUrl, 2)
                            composer.updateRememberedValue(firstRelayCallback)
                        }
                        val secondViewModelChanged = ComposerSteps.restartGroupForViewModel(composer, false, -1963370566, appState)
                        val secondCallbackChanged = composer.changed(relayUrl) or secondViewModelChanged
                        var secondRelayCallback = composer.rememberedValue()
                        if (secondCallbackChanged || secondRelayCallback === Composer.Empty) {
                            // Second relay-bound callback, with the same keys as the first.
                            secondRelayCallback = ViewModelStringCallback(appState, relayUrl, 3)
                            composer.updateRememberedValue(secondRelayCallback)
                        }
                        composer.endReplaceGroup()
                        // profile and operatorCallback may be null here; the three relay callbacks
                        // and the back action are always non-null.
                        relayDetailScreen(
                            relayUrl,
                            relayInfoProvider,
                            relayStats,
                            connectedRelays,
                            profile,
                            isMarked,
                            relayEntries,
                            navAction as () -> Unit,
                            operatorCallback,
                            relayAction as () -> Unit,
                            firstRelayCallback as (Any?) -> Unit,
                            secondRelayCallback as (Any?) -> Unit,
                            composer,
                            0
                        )
                    }
                }
            }
            // List detail needs both pubkey and dTag route arguments. When the arguments or either
            // key is missing, nothing is drawn.
            5 -> {
                val arguments: BaseBundle? = entry.arguments
                if (arguments != null) {
                    val pubkey = arguments.getString("pubkey")
                    if (pubkey != null) {
                        // entry.arguments is read again for dTag, and its null check is repeated
                        // because the result is nullable.
                        val tagArguments: BaseBundle? = entry.arguments
                        if (tagArguments != null) {
                            val dTag = tagArguments.getString("dTag")
                            if (dTag != null) {
                                val account = appState.account
                                val listStore = appState.listStore
                                // isOwnList is a string equality check against the signed-in
                                // account. When it is true, three own-list callbacks are built
                                // below; when it is false, only the other-list callback is built.
                                val isOwnList = pubkey == account.currentPubkey()
                                composer.startReplaceGroup(-1963335937)
                                // The effect is keyed on appState and pubkey but not on dTag, so
                                // moving to another list by the same author keeps the same effect
                                // object.
                                val effectChanged = composer.changedInstance(appState) or composer.changed(pubkey)
                                var effect = composer.rememberedValue()
                                if (effectChanged || effect === Composer.Empty) {
                                    effect = ViewModelEffect(appState, pubkey, null, 1)
                                    composer.updateRememberedValue(effect)
                                }
                                composer.endReplaceGroup()
                                f1.d_2.f(effect as Function2<*, *, *>, composer, pubkey)
                                // The lists value is read through the object that f1.d_2.y returns
                                // for listStore.lists.
                                val lists = f1.d_2.y(listStore.lists, composer, 0).value
                                composer.startReplaceGroup(-1963330164)
                                // The list is looked up again when the lists value, pubkey or dTag
                                // differs by equality from the last run. All three changed calls
                                // run because or does not short-circuit.
                                val listChanged = composer.changed(lists) or composer.changed(pubkey) or composer.changed(dTag)
                                var rememberedList = composer.rememberedValue()
                                if (listChanged || rememberedList === Composer.Empty) {
                                    // findList may give null, as the nullable cast shows, and the
                                    // sheet receives whatever it returned.
                                    rememberedList = listStore.findList(pubkey, dTag)
                                    composer.updateRememberedValue(rememberedList)
                                }
                                val userList = rememberedList as UserList?
                                composer.endReplaceGroup()
                                val profileCache = appState.profileCache
                                composer.startReplaceGroup(-1963320681)
                                // Back action and a one-argument navigation callback, both keyed
                                // on the controller.
                                val navChanged = composer.changedInstance(controller)
                                var navAction = composer.rememberedValue()
                                if (navChanged || navAction === Composer.Empty) {
                                    navAction = NavAction(controller, 12)
                                    composer.updateRememberedValue(navAction)
                                }
                                val callbackChanged = ComposerSteps.restartGroupForNav(composer, false, -1963318514, controller)
                                var navCallback = composer.rememberedValue()
                                if (callbackChanged || navCallback === Composer.Empty) {
                                    navCallback = NavCallback(controller, 5)
                                    composer.updateRememberedValue(navCallback)
                                }
                                composer.endReplaceGroup()
                                // Each optional callback sits in an outer group that always opens.
                                // An inner group opens only when the callback applies, so a change
                                // in isOwnList adds or removes that inner group without moving
                                // other slots.
                                composer.startReplaceGroup(-1963315572)
                                val firstOwnCallback: ((Any?) -> Unit)?
                                if (isOwnList) {
                                    // Rebuilt when appState changes or dTag differs by equality;
                                    // it captures dTag rather than pubkey, since here pubkey is
                                    // the signed-in account.
                                    composer.startReplaceGroup(-1963315117)
                                    val ownChanged = composer.changedInstance(appState) or composer.changed(dTag)
                                    var rememberedCallback = composer.rememberedValue()
                                    if (ownChanged || rememberedCallback === Composer.Empty) {
                                        rememberedCallback = ViewModelStringCallback(appState, dTag, 4)
                                        composer.updateRememberedValue(rememberedCallback)
                                    }
                                    firstOwnCallback = rememberedCallback as (Any?) -> Unit
                                    composer.endReplaceGroup()
                                } else {
                                    firstOwnCallback = null
                                }
                                composer.endReplaceGroup()
                                composer.startReplaceGroup(-1963310809)
                                val secondOwnCallback: ((Any?) -> Unit)?
                                if (isOwnList) {
                                    // Same structure as the group above, for a second own-list
                                    // callback bound to dTag.
                                    composer.startReplaceGroup(-1963310354)
                                    val ownChanged = composer.changedInstance(appState) or composer.changed(dTag)
                                    var rememberedCallback = composer.rememberedValue()
                                    if (ownChanged || rememberedCallback === Composer.Empty) {
                                        rememberedCallback = ViewModelStringCallback(appState, dTag, 5)
                                        composer.updateRememberedValue(rememberedCallback)
                                    }
                                    secondOwnCallback = rememberedCallback as (Any?) -> Unit
                                    composer.endReplaceGroup()
                                } else {
                                    secondOwnCallback = null
                                }
                                composer.endReplaceGroup()
                                composer.startReplaceGroup(-1963305954)
                                // changedInstance on userList is an identity check, so a new list
                                // object returned by findList rebuilds the action even when it is
                                // equal to the old one.
                                val listActionChanged = composer.changedInstance(userList) or
                                    composer.changedInstance(appState) or
                                    composer.changedInstance(controller)
                                var listAction = composer.rememberedValue()
                                if (listActionChanged || listAction === Composer.Empty) {
                                    // Built whether or not the list is the user's own, and it
                                    // captures a userList that may be null.
                                    listAction = ListNavAction(userList, appState, controller, 2)
                                    composer.updateRememberedValue(listAction)
                                }
                                composer.endReplaceGroup()
                                composer.startReplaceGroup(-1963293623)
                                val ownListAction: (() -> Unit)?
                                if (isOwnList) {
                                    // Own-list action that captures the view model, dTag and the
                                    // controller; it is rebuilt when any of the three changes.
                                    composer.startReplaceGroup(-1963293138)
                                    val ownChanged = composer.changedInstance(appState) or
                                        composer.changed(dTag) or
                                        composer.changedInstance(controller)
                                    var rememberedAction = composer.rememberedValue()
                                    if (ownChanged || rememberedAction === Composer.Empty) {
                                        rememberedAction = ViewModelNavAction(appState, dTag, controller, 1)
                                        composer.updateRememberedValue(rememberedAction)
                                    }
                                    ownListAction = rememberedAction as () -> Unit
                                    composer.endReplaceGroup()
                                } else {
                                    ownListAction = null
                                }
                                composer.endReplaceGroup()
                                composer.startReplaceGroup(-1963287964)
                                val otherListCallback: ((Any?) -> Unit)?
                                if (!isOwnList) {
                                    // Only for someone else's list. It is keyed on appState alone,
                                    // since the callback captures nothing else.
                                    composer.startReplaceGroup(-1963287478)
                                    val otherChanged = composer.changedInstance(appState)
                                    var rememberedCallback = composer.rememberedValue()
                                    if (otherChanged || rememberedCallback === Composer.Empty) {
                                        rememberedCallback = ViewModelCallback(appState, 28)
                                        composer.updateRememberedValue(rememberedCallback)
                                    }
                                    otherListCallback = rememberedCallback as (Any?) -> Unit
                                    composer.endReplaceGroup()
                                } else {
                                    otherListCallback = null
                                }
                                composer.endReplaceGroup()
                                // Null callbacks tell the sheet which actions apply to this list.
                                // appState.listDetailActions is passed through without being
                                // remembered.
                                ProfileSectionsKt.profileSheet(
                                    userList,
                                    profileCache,
                                    isOwnList,
                                    navAction as () -> Unit,
                                    navCallback as (Any?) -> Unit,
                                    firstOwnCallback,
                                    secondOwnCallback,
                                    listAction as () -> Unit,
                                    ownListAction,
                                    otherListCallback,
                                    appState.listDetailActions,
                                    composer,
                                    0
                                )
                            }
                        }
                    }
                }
            }
            // Lists screen: eight remembered callbacks in one group. The first four are keyed on
            // the controller and the last four on appState, in this order.
            6 -> {
                val listStore = appState.listStore
                val savedListStore = appState.savedListStore
                val listIndex = appState.listIndex
                val profileCache = appState.profileCache
                // The first check uses changedInstance directly; the checks after it go through
                // ComposerSteps with their own keys.
                composer.startReplaceGroup(-1963271657)
                val navChanged = composer.changedInstance(controller)
                var navAction = composer.rememberedValue()
                if (navChanged || navAction === Composer.Empty) {
                    navAction = NavAction(controller, 13)
                    composer.updateRememberedValue(navAction)
                }
                val firstCallbackChanged = ComposerSteps.restartGroupForNav(composer, false, -1963269503, controller)
                var firstNavCallback = composer.rememberedValue()
                if (firstCallbackChanged || firstNavCallback === Composer.Empty) {
                    firstNavCallback = NavCallback(controller, 6)
                    composer.updateRememberedValue(firstNavCallback)
                }
                val secondCallbackChanged = ComposerSteps.restartGroupForNav(composer, false, -1963264826, controller)
                var secondNavCallback = composer.rememberedValue()
                if (secondCallbackChanged || secondNavCallback === Composer.Empty) {
                    secondNavCallback = NavCallback(controller, 7)
                    composer.updateRememberedValue(secondNavCallback)
                }
                val secondNavChanged = ComposerSteps.restartGroupForNav(composer, false, -1963260157, controller)
                var secondNavAction = composer.rememberedValue()
                if (secondNavChanged || secondNavAction === Composer.Empty) {
                    secondNavAction = NavAction(controller, 14)
                    composer.updateRememberedValue(secondNavAction)
                }
                // View-model callbacks begin here; each is rebuilt only when the view-model check
                // reports a change or its slot is still empty.
                val firstBiChanged = ComposerSteps.restartGroupForViewModel(composer, false, -1963257673, appState)
                var firstBiCallback = composer.rememberedValue()
                if (firstBiChanged || firstBiCallback === Composer.Empty) {
                    firstBiCallback = ViewModelBiCallback(appState, 28)
                    composer.updateRememberedValue(firstBiCallback)
                }
                val secondBiChanged = ComposerSteps.restartGroupForViewModel(composer, false, -1963254338, appState)
                var secondBiCallback = composer.rememberedValue()
                if (secondBiChanged || secondBiCallback === Composer.Empty) {
                    secondBiCallback = ViewModelBiCallback(appState, 29)
                    composer.updateRememberedValue(secondBiCallback)
                }
                val callbackChanged = ComposerSteps.restartGroupForViewModel(composer, false, -1963251039, appState)
                var viewModelCallback = composer.rememberedValue()
                if (callbackChanged || viewModelCallback === Composer.Empty) {
                    viewModelCallback = ViewModelCallback(appState, 29)
                    composer.updateRememberedValue(viewModelCallback)
                }
                val itemChanged = ComposerSteps.restartGroupForViewModel(composer, false, -1963248408, appState)
                var itemCallback = composer.rememberedValue()
                if (itemChanged || itemCallback === Composer.Empty) {
                    // ViewModelItemCallback is the one one-argument item callback; the screen
                    // receives it last among the callbacks.
                    itemCallback = ViewModelItemCallback(appState, 0)
                    composer.updateRememberedValue(itemCallback)
                }
                composer.endReplaceGroup()
                // The four stores come first, then the callbacks in the order they were
                // remembered.
                listsScreen(
                    listStore,
                    savedListStore,
                    listIndex,
                    profileCache,
                    navAction as () -> Unit,
                    firstNavCallback as (Any?) -> Unit,
                    secondNavCallback as (Any?) -> Unit,
                    secondNavAction as () -> Unit,
                    firstBiCallback as (Any?, Any?) -> Unit,
                    secondBiCallback as (Any?, Any?) -> Unit,
                    viewModelCallback as (Any?) -> Unit,
                    itemCallback as (Any?) -> Unit,
                    composer,
                    0
                )
            }
            // Settings screen: the whole appState is handed to it, together with one remembered
            // back action.
            7 -> {
                // Its group key is separate from every other branch, so the slots of two
                // destinations are never matched with each other.
                composer.startReplaceGroup(-1967040560)
                val navChanged = composer.changedInstance(controller)
                var navAction = composer.rememberedValue()
                if (navChanged || navAction === Composer.Empty) {
                    navAction = NavAction(controller, 7)
                    composer.updateRememberedValue(navAction)
                }
                composer.endReplaceGroup()
                // The screen receives the view model directly rather than single stores.
                settingsScreen(appState, navAction as () -> Unit, composer, 0)
            }
            else -> {
                // Fallback for any screenId not handled above: one remembered lambda keyed on the
                // controller.
                composer.startReplaceGroup(-1967028595)
                // The lambda captures only the controller, so a new controller instance is the
                // only thing that rebuilds it.
                val navChanged = composer.changedInstance(controller)
                var navAction = composer.rememberedValue()
                if (navChanged || navAction === Composer.Empty) {
                    // watch-only's Continue starts the app from "loading" (as a cold start does), the sign-in screens cleared
                    navAction = { controller.navigate("loading", PendingNavCallback(4)) }
                    composer.updateRememberedValue(navAction)
                }
                composer.endReplaceGroup()
                // The advanced settings screen gets the whole appState and the remembered
                // navigation lambda.
                advancedSettingsScreen(appState, navAction as () -> Unit, composer, 0)
            }
        }
    }
}
