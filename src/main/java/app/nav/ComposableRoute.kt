/*
 * Supplies the composable body of a navigation destination as a four-argument function. Each
 * constructor stores its arguments in the same generic fields and fixes branch, and invoke casts
 * those fields back by branch before composing one of three screens. Every branch builds its
 * callbacks the same way: inside a replaceable group it reuses the remembered object unless one of
 * its inputs changed, then passes the callbacks to the screen. Branches 0 and 1 first hand a
 * remembered task to d_2.f, while branch 2 also registers a remembered disposer through d_2.c
 * before building the profile screen.
 */
package app.nav

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.MutableState
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import app.feed.ActionTask
import app.feed.Analytics
import app.feed.FeedViewModel4 as FeedViewModel
import app.feed.FeedViewModelTask
import app.feed.GroupDiscoverViewModel
import app.feed.ScreenDisposer
import app.feed.SignerViewModel
import app.nostr2.EntryState
import app.nostr2.Signer
import app.tasks.SignerLaunchTask
import app.ui.InitLoading
import app.ui.ProfileComponents
import app.wallet.ui.ChatMessageViews
import app.multi.d_2

/**
 * Content of a navigation destination; [branch] selects which of three screens is composed.
 */
class ComposableRoute : (Any?, Any?, Any?, Any?) -> Any? {
    /**
     * Set only by the constructor that was used, to 0, 1 or 2; invoke treats any value other than
     * 0 or 1 as the third screen.
     */
    @JvmField val branch: Int
    /**
     * Holds a MutableLongState for branch 0, a nullable PendingShare for branch 1 and Analytics
     * for branch 2; invoke casts it back by branch, so this field and branch must stay paired.
     */
    @JvmField val stateHolder: Any?
    @JvmField val model: FeedViewModel
    /**
     * A nullable Signer in branches 0 and 2, and nullable text in branch 1.
     */
    @JvmField val source: Any?
    @JvmField val navigator: NavHostController
    /**
     * extraF and extraG carry branch-specific values: the SignerViewModel and
     * GroupDiscoverViewModel in branch 0, the two callbacks in branch 1, and two MutableState
     * holders in branch 2.
     */
    @JvmField val extraF: Any?
    @JvmField val extraG: Any?

    constructor(
        stateHolder: MutableLongState,
        model: FeedViewModel,
        signer: Signer?,
        signerModel: SignerViewModel,
        group: GroupDiscoverViewModel,
        navigator: NavHostController,
    ) {
        branch = 0
        this.stateHolder = stateHolder
        this.model = model
        source = signer
        extraF = signerModel
        extraG = group
        this.navigator = navigator
    }

    /**
     * Branch 1 constructor; pending and text may be null, and they reach the screen only through
     * the remembered action.
     */
    constructor(
        model: FeedViewModel,
        pending: PendingShare?,
        text: String?,
        navigator: NavHostController,
        onCallback: Function1<*, *>,
        onAction: Function0<*>,
    ) {
        branch = 1
        stateHolder = pending
        this.model = model
        source = text
        this.navigator = navigator
        extraF = onCallback
        extraG = onAction
    }

    /**
     * Branch 2 constructor; the values of pending and extra are read on every invocation, so the
     * screen always gets their current EntryState.
     */
    constructor(
        analytics: Analytics,
        model: FeedViewModel,
        signer: Signer?,
        navigator: NavHostController,
        pending: MutableState<*>,
        extra: MutableState<*>,
    ) {
        branch = 2
        stateHolder = analytics
        this.model = model
        source = signer
        this.navigator = navigator
        this.extraF = pending
        this.extraG = extra
    }

    /**
     * Only composer is used in branches 0 and 1; branch 2 also casts entry to a NavBackStackEntry.
     * The scope and changed arguments are ignored, and the result is always Unit.
     */
    override fun invoke(scope: Any?, entry: Any?, composer: Any?, changed: Any?): Any? {
        val p = composer as Composer
        when (branch) {
        0 -> {
            val longState = stateHolder as MutableLongState
            val vm = model
            val signerRef = source as Signer?
            val nav = navigator
            val signerModel = extraF as SignerViewModel
            // On first composition rememberedValue returns Composer.Empty, so the SignerLaunchTask
            // is created then; it is rebuilt whenever any of its four inputs changed, and
            // otherwise the previous instance is reused.
            p.startReplaceableGroup(-1966074709)
            // Uses or rather than || so that every changed call runs on each composition, because
            // these calls also record the new value in the composer's slots.
            val signInChanged = p.changed(longState) or p.changedInstance(vm) or
                p.changedInstance(signerRef) or p.changedInstance(signerModel)
            var onSignIn = p.rememberedValue()
            if (signInChanged || onSignIn === Composer.Empty) {
                onSignIn = SignerLaunchTask(signerRef, signerModel, vm, longState, null, 8)
                p.updateRememberedValue(onSignIn)
            }
            p.endReplaceableGroup()
            d_2.f(onSignIn as Function2<*, *, *>, p, Unit)
            val group = extraG as GroupDiscoverViewModel
            val s1 = vm
            // The current id is read on every composition and is not remembered.
            val label = vm.identity.currentId()
            p.startReplaceableGroup(-1966045890)
            // Each of the three navigation callbacks depends only on nav, so each is rebuilt only
            // when the controller instance changes.
            val backChanged = p.changedInstance(nav)
            var onBack = p.rememberedValue()
            if (backChanged || onBack === Composer.Empty) {
                onBack = RouteNavigator(nav, 8)
                p.updateRememberedValue(onBack)
            }
            p.endReplaceableGroup()
            p.startReplaceableGroup(-1966035604)
            val openChanged = p.changedInstance(nav)
            var onOpen = p.rememberedValue()
            if (openChanged || onOpen === Composer.Empty) {
                onOpen = NavAction(nav, 9)
                p.updateRememberedValue(onOpen)
            }
            p.endReplaceableGroup()
            p.startReplaceableGroup(-1966031532)
            val refreshChanged = p.changedInstance(nav)
            var onRefresh = p.rememberedValue()
            if (refreshChanged || onRefresh === Composer.Empty) {
                onRefresh = NavHandler(nav, 1)
                p.updateRememberedValue(onRefresh)
            }
            p.endReplaceableGroup()
            ChatMessageViews.screen(
                signerModel, group, s1, label, signerRef,
                onBack as Function1<*, *>, onOpen as Function0<*>, onRefresh as Function2<*, *, *>,
                p, 196608,
            )
        }

        1 -> {
            val vm = model
            p.startReplaceableGroup(-1967097436)
            // The task depends only on the view model, so a new FeedViewModelTask is built only
            // when the model instance changes.
            val taskChanged = p.changedInstance(vm)
            var task = p.rememberedValue()
            if (taskChanged || task === Composer.Empty) {
                task = FeedViewModelTask(vm, null, 8)
                p.updateRememberedValue(task)
            }
            p.endReplaceableGroup()
            d_2.f(task as Function2<*, *, *>, p, Unit)
            p.startReplaceableGroup(-1967089967)
            val pending = stateHolder as PendingShare?
            val text = source as String?
            val onCallback = extraF as Function1<*, *>
            val onAction = extraG as Function0<*>
            // text and the two callbacks are compared by equality with changed, while pending and
            // navigator are compared by identity with changedInstance; a difference in any of them
            // rebuilds the LambdaAction with the new values.
            val actionChanged = p.changedInstance(pending) or p.changed(text) or
                p.changedInstance(navigator) or p.changed(onCallback) or p.changed(onAction)
            var action = p.rememberedValue()
            if (actionChanged || action === Composer.Empty) {
                action = LambdaAction(pending, text, navigator, onCallback, onAction, 3)
                p.updateRememberedValue(action)
            }
            p.endReplaceableGroup()
            // InitLoading receives the remembered action, which stays the same object until one of
            // its five inputs changes.
            InitLoading.screen(vm, action as Function0<*>, p, 0)
        }

        else -> {
            // The pending holder is used in two ways: its value feeds the screen, and the holder
            // itself is captured by the disposer and the remembered action.
            val pending = extraF as MutableState<*>
            val signer = source as Signer?
            val navEntry = entry as NavBackStackEntry
            p.startReplaceableGroup(-1966744993)
            val analytics = stateHolder as Analytics
            val vm = model
            // The launch task depends only on analytics and the view model.
            val launchChanged = p.changedInstance(analytics) or p.changedInstance(vm)
            var launchTask = p.rememberedValue()
            if (launchChanged || launchTask === Composer.Empty) {
                launchTask = RouteLaunchTask(analytics, vm, null, 0)
                p.updateRememberedValue(launchTask)
            }
            p.endReplaceableGroup()
            d_2.f(launchTask as Function2<*, *, *>, p, Unit)
            p.startReplaceableGroup(-1966737443)
            // pending is not among the compared inputs, so the disposer is rebuilt only when
            // analytics, the view model or the signer changes.
            val disposeChanged = p.changedInstance(analytics) or p.changedInstance(vm) or p.changedInstance(signer)
            var disposer = p.rememberedValue()
            if (disposeChanged || disposer === Composer.Empty) {
                disposer = ScreenDisposer(analytics, vm, signer, pending, 3)
                p.updateRememberedValue(disposer)
            }
            p.endReplaceableGroup()
            d_2.c(Unit, disposer as Function1<*, *>, p)
            val k2 = vm.relayPool
            // Both EntryState values are read during composition, so a change to either holder's
            // value reaches the screen on recomposition.
            val value = pending.value as EntryState?
            val value1 = (extraG as MutableState<*>).value as EntryState?
            val nav = navigator
            p.startReplaceableGroup(-1966721836)
            // The navigation action also captures the back stack entry, so it is rebuilt when
            // either the controller or the entry changes.
            val navChanged = p.changedInstance(nav) or p.changedInstance(navEntry)
            var onNav = p.rememberedValue()
            if (navChanged || onNav === Composer.Empty) {
                onNav = ActionTask(nav, 13, navEntry)
                p.updateRememberedValue(onNav)
            }
            p.endReplaceableGroup()
            p.startReplaceableGroup(-1966716770)
            // The checks are chained without short-circuiting, so every changedInstance call still
            // runs: modelChanged covers analytics and vm, signerChanged adds signer, and
            // actionChanged adds nav.
            val modelChanged = p.changedInstance(analytics) or p.changedInstance(vm)
            val signerChanged = p.changedInstance(signer) or modelChanged
            val actionChanged = p.changedInstance(nav) or signerChanged
            var onAction = p.rememberedValue()
            if (actionChanged || onAction === Composer.Empty) {
                onAction = LambdaAction(analytics, vm, signer, nav, pending, 5)
                p.updateRememberedValue(onAction)
            }
            p.endReplaceableGroup()
            // The events, account state, profile repository and current id are read fresh on each
            // composition and passed straight to the screen.
            val events = vm.events
            val accountState = vm.accountState
            val settings = vm.profileRepo
            val currentId = vm.identity.currentId()
            p.startReplaceableGroup(-1966701822)
            val refreshChanged = p.changedInstance(vm)
            var onRefresh = p.rememberedValue()
            if (refreshChanged || onRefresh === Composer.Empty) {
                // The refresh action depends only on the view model.
                onRefresh = ModelAction(vm, 6)
                p.updateRememberedValue(onRefresh)
            }
            p.endReplaceableGroup()
            // The cache map is collected through d_2.y inside the argument list, and its current
            // value is cast to Map.
            ProfileComponents.screen(
                analytics, k2, value, value1, onNav as Function0<*>, onAction as Function0<*>,
                events, accountState, settings, currentId, signer, onRefresh as Function0<*>,
                vm.displayOptions, vm.contentOptions,
                d_2.y(vm.cache.entries, p, 0).value as Map<*, *>, p, 0,
            )
        }
        }
        return Unit
    }
}
