/*
 * Supplies the content of a navigation destination that shows RelayScreen. c reads current values
 * from the holders given to the constructor: access level, wallet mode, connection state, page
 * index and item list. It then builds the callbacks the screen needs and hands all of them to
 * RelayScreen in one call. Every callback follows the same steps: the stored value is read with
 * M(), and a new object is built and given to g0 only when its change test is true or the value
 * read is the `empty` object; otherwise the stored object is cast and reused. Blocks opened with W
 * are closed with p(false) in this method before RelayScreen is called.
 */
package app.nav

import android.content.Context
import app.feed.Account
import app.feed.Analytics
import app.feed.BackupViewModel
import app.feed.Connected
import app.feed.FeedViewModel2
import app.feed.FeedViewModel4
import app.feed.GroupDiscoverViewModel
import app.feed.WalletViewModel
import be.a_2
import be.c_2
import be.e_2
import be.f_2
import be.g_2
import app.ui.HomeFeedScreen as RelayScreen
import app.multi.d_2
import app.multi.l2_2
import app.multi.l_2
import app.multi.p_2
import app.multi.y0
import app.feed.AccountLambda
// The feed's settings actions (kinds 22 to 29: social graph ... interface settings) are the drawer's, PageFetchLambda's kinds.
import app.nav.PageFetchLambda as NavAction
import m7.c0_2
import m7.k
import md.z_2
import app.repo.AccessLevel
import app.repo.WalletMode
import f1.*
import m7.*

/**
 * Content of a navigation destination that hosts the relay screen.
 */
class ComposableScreen(
    val dataSource: Analytics,
    val navController: c0_2,
    val viewModel: WalletViewModel,
    val settings: FeedViewModel4,
    val enabled: Boolean,
    val onClick: a_2<Any?>,
    val onItemSelected: c_2<String, Unit>,
    val onRefresh: a_2<Any?>,
    val cacheStore: Account,
    val colors: GroupDiscoverViewModel,
    val expandedState: y0<*>,
    val player: FeedViewModel2,
    val prefs: BackupViewModel,
    val context: Context,
    val onDismiss: a_2<Any?>,
    val pageIndex: y0<*>,
    val editMode: f1.l2_2<*>,
    val subtitle: y0<*>,
    val listState: y0<*>,
    val items: l2_2<*>,
    val navScope: y0<*>
) : g_2 {

    // Of the four arguments, only the third, the composer, is kept in a variable. Every path ends
    // by calling RelayScreen and returning z_2.a.
    override fun c(o: Any?, o1: Any?, o2: Any?, o3: Any?): Any {
        // A cast to a type the argument does not have throws ClassCastException, so callers must
        // pass these exact types in this order.
        o as x.g_2
        o1 as k
        val composer = o2 as p_2
        (o3 as Number).toInt()
        // The same flow is read again further down, for both the isSpark and the hasWalletMode
        // tests.
        val walletModeFlow = viewModel.walletModeFlow
        // The value is read as any Number and narrowed with toInt, so a Long 3 becomes the Int 3.
        // A null or non-numeric value makes the cast throw.
        val pageIndexValue = (pageIndex.value as Number).toInt()
        composer.W(-1967012848)
        // The level is read as nullable. A null level is not READ_ONLY, so it takes the editable
        // path and gets an edit action.
        val currentAccess = editMode.value as AccessLevel?
        val readOnly = AccessLevel.READ_ONLY
        // Each block below treats a stored value identical to this object, checked with ===, as
        // nothing stored yet, and builds a fresh callback.
        val empty = l_2.a

        // Every callback below is remembered and only rebuilt when one of its inputs changes.
        val editAction: a_2<Any?>?
        if (currentAccess == readOnly) {
            // In read-only mode RelayScreen receives null here instead of an edit action, and no
            // value is read from or given to the composer for it.
            editAction = null
        } else {
            composer.W(-1967010572)
            // `or` on Booleans evaluates both operands, so both h calls run on every pass even
            // when the first already returns true. Only dataSource and navController are tested;
            // subtitle and listState are not part of the test.
            val editActionChanged = composer.h(dataSource) or composer.h(navController)
            var rememberedEditAction = composer.M()
            if (editActionChanged || rememberedEditAction === empty) {
                // Built from the same four inputs, in the same order, as the editable editCallback
                // below, but with kind 2 rather than 18.
                rememberedEditAction = AnalyticsNavAction(dataSource, navController, subtitle, listState, 2)
                composer.g0(rememberedEditAction)
            }
            editAction = rememberedEditAction as a_2<Any?>
            composer.p(false)
        }
        // Closes the block opened before currentAccess was read, on both the read-only and the
        // editable path.
        composer.p(false)

        val editCallback: c_2<Any?, Any?>
        // Unlike editAction, read-only mode still yields a callback here, a StatelessCallback, so
        // RelayScreen always receives a non-null editCallback.
        if ((editMode.value as AccessLevel?) == readOnly) {
            composer.W(-847485661)
            composer.W(-1967000897)
            var rememberedEditCallback = composer.M()
            if (rememberedEditCallback === empty) {
                // No change test guards this one. It is built only the first time nothing is
                // stored, then reused on every later read-only pass.
                rememberedEditCallback = StatelessCallback(2)
                composer.g0(rememberedEditCallback)
            }
            editCallback = rememberedEditCallback as c_2<Any?, Any?>
        } else {
            composer.W(-847465480)
            composer.W(-1967000246)
            // This is the same test as for editAction: a new dataSource or navController rebuilds
            // the forwarder, while a change in subtitle or listState alone does not.
            val editCallbackChanged = composer.h(dataSource) or composer.h(navController)
            var rememberedEditCallback = composer.M()
            if (editCallbackChanged || rememberedEditCallback === empty) {
                val forwarder = EventForwarder(dataSource, navController, subtitle, listState, 18)
                composer.g0(forwarder)
                rememberedEditCallback = forwarder
            }
            editCallback = rememberedEditCallback as c_2<Any?, Any?>
        }
        // These two calls close the two W blocks opened by whichever branch ran.
        composer.p(false)
        composer.p(false)

        // A null list is not replaced; it reaches RelayScreen as a null itemList.
        val itemList = items.value as List<*>?
        val isSpark = d_2.y(walletModeFlow, composer, 0).value == WalletMode.SPARK
        val hasWalletMode = d_2.y(walletModeFlow, composer, 0).value != WalletMode.NONE
        // Only a Connected state carries a balance. Any other state, or null, leaves connected and
        // connectedValue null.
        val connectionState = d_2.y(viewModel.connectionStateFlow, composer, 0).value
        val connected: Connected? = if (connectionState is Connected) connectionState else null
        // balanceMsats is passed to RelayScreen as read, with no unit conversion.
        val connectedValue: Long? = connected?.balanceMsats

        composer.W(-1966981564)
        // This is the first ListFetchLambda. Instances 0 to 6 differ only in their integer, and
        // each is rebuilt only on a navController change or when nothing is stored.
        val listFetch0Changed = composer.h(navController)
        var rememberedListFetch0 = composer.M()
        if (listFetch0Changed || rememberedListFetch0 === empty) {
            rememberedListFetch0 = ListFetchLambda(navController, 0)
            composer.g0(rememberedListFetch0)
        }
        val listFetch0 = rememberedListFetch0 as a_2<Any?>

        // The helper's answer for settings is joined with h(navController) using `or`, so both
        // checks always run, and either one rebuilds OwnProfileAction.
        val routeLinkChanged =
            ComposerGroups.nextGroupChanged(composer, false, -1966977877, settings) or composer.h(navController)
        var rememberedRouteLink = composer.M()
        if (routeLinkChanged || rememberedRouteLink === empty) {
            rememberedRouteLink = OwnProfileAction(settings, navController, 3)
            composer.g0(rememberedRouteLink)
        }
        val routeLink3 = rememberedRouteLink as a_2<Any?>

        // Whether NavCallback 23 is rebuilt depends only on the helper's answer for navController
        // and on the empty check.
        val navCallback23Changed = ComposerGroups.nextGroupChangedInstance(composer, false, -1966970094, navController)
        var rememberedNavCallback23 = composer.M()
        if (navCallback23Changed || rememberedNavCallback23 === empty) {
            rememberedNavCallback23 = NavCallback(navController, 23)
            composer.g0(rememberedNavCallback23)
        }
        val navCallback23 = rememberedNavCallback23 as c_2<Any?, Any?>

        val listFetch1Changed = ComposerGroups.nextGroupChangedInstance(composer, false, -1966966363, navController)
        var rememberedListFetch1 = composer.M()
        if (listFetch1Changed || rememberedListFetch1 === empty) {
            rememberedListFetch1 = ListFetchLambda(navController, 1)
            composer.g0(rememberedListFetch1)
        }
        val listFetch1 = rememberedListFetch1 as a_2<Any?>

        // Keyed on settings alone; navController plays no part in whether RepositoryCallback is
        // rebuilt.
        val repositoryCallbackChanged = ComposerGroups.nextGroupChanged(composer, false, -1966962951, settings)
        var rememberedRepositoryCallback = composer.M()
        if (repositoryCallbackChanged || rememberedRepositoryCallback === empty) {
            rememberedRepositoryCallback = RepositoryCallback(settings, 9)
            composer.g0(rememberedRepositoryCallback)
        }
        val repositoryCallback9 = rememberedRepositoryCallback as e_2<Any?, Any?, Any?>

        // Like RepositoryCallback, ViewModelAction is keyed on settings only. The p(false) after
        // it closes the block opened before listFetch0.
        val viewModelActionChanged = ComposerGroups.nextGroupChanged(composer, false, -1966992697, settings)
        var rememberedViewModelAction = composer.M()
        if (viewModelActionChanged || rememberedViewModelAction === empty) {
            rememberedViewModelAction = ViewModelAction(settings, 14)
            composer.g0(rememberedViewModelAction)
        }
        val viewModelAction14 = rememberedViewModelAction as c_2<Any?, Any?>
        composer.p(false)

        composer.W(-1966989110)
        // Both h calls run because of `or`, and subtitle and listState again stay outside the
        // test.
        val eventForwarderChanged = composer.h(dataSource) or composer.h(navController)
        var rememberedEventForwarder = composer.M()
        if (eventForwarderChanged || rememberedEventForwarder === empty) {
            // Kind 19 takes listState before subtitle, the reverse of the kind-18 forwarder built
            // for editCallback, so the argument order differs between the two constructions.
            rememberedEventForwarder = EventForwarder(dataSource, navController, listState, subtitle, 19)
            composer.g0(rememberedEventForwarder)
        }
        val eventForwarder19 = rememberedEventForwarder as c_2<Any?, Any?>

        // NavCallback kinds 17 and 22 are built here, kind 23 earlier, kinds 18 to 20 after
        // chatCallback24 and kind 21 after groupDiscoverTask. All of them are keyed on
        // navController.
        val navCallback17Changed = ComposerGroups.nextGroupChangedInstance(composer, false, -1966958796, navController)
        var rememberedNavCallback17 = composer.M()
        if (navCallback17Changed || rememberedNavCallback17 === empty) {
            rememberedNavCallback17 = NavCallback(navController, 17)
            composer.g0(rememberedNavCallback17)
        }
        val navCallback17 = rememberedNavCallback17 as c_2<Any?, Any?>

        val navCallback22Changed = ComposerGroups.nextGroupChangedInstance(composer, false, -1966954605, navController)
        var rememberedNavCallback22 = composer.M()
        if (navCallback22Changed || rememberedNavCallback22 === empty) {
            rememberedNavCallback22 = NavCallback(navController, 22)
            composer.g0(rememberedNavCallback22)
        }
        val navCallback22 = rememberedNavCallback22 as c_2<Any?, Any?>

        val listFetch2Changed = ComposerGroups.nextGroupChangedInstance(composer, false, -1966845991, navController)
        var rememberedListFetch2 = composer.M()
        if (listFetch2Changed || rememberedListFetch2 === empty) {
            rememberedListFetch2 = ListFetchLambda(navController, 2)
            composer.g0(rememberedListFetch2)
        }
        val listFetch2 = rememberedListFetch2 as a_2<Any?>
        // Closes the block opened before eventForwarder19.
        composer.p(false)

        composer.W(-1966942788)
        // AccountLambda depends on cacheStore only, so a new navController does not rebuild it.
        val accountLambdaChanged = composer.h(cacheStore)
        var rememberedAccountLambda = composer.M()
        if (accountLambdaChanged || rememberedAccountLambda === empty) {
            rememberedAccountLambda = AccountLambda(cacheStore, 1)
            composer.g0(rememberedAccountLambda)
        }
        val accountLambda1 = rememberedAccountLambda as e_2<Any?, Any?, Any?>

        // The helper's answer for settings is computed first and then joined with ten further
        // checks. Because every operand uses `or`, each check runs on every pass.
        val settingsChanged = ComposerGroups.nextGroupChanged(composer, false, -1966916854, settings)
        val screenInputsChanged = settingsChanged or composer.h(colors) or composer.h(viewModel) or
            composer.h(cacheStore) or composer.f(expandedState) or composer.h(player) or composer.h(prefs) or
            composer.h(dataSource) or composer.h(navController) or composer.h(context)
        // Each of the eleven objects passed to ComposableScreenAction is covered by a check, so
        // replacing any of them, onDismiss and the expandedState holder included, rebuilds the
        // action. Those two are tested with f rather than h.
        val screenActionChanged = composer.f(onDismiss) or screenInputsChanged
        var rememberedScreenAction = composer.M()
        if (screenActionChanged || rememberedScreenAction === empty) {
            val action = ComposableScreenAction(
                settings, colors, viewModel, cacheStore, player, prefs, dataSource, navController, context,
                onDismiss, expandedState
            )
            composer.g0(action)
            rememberedScreenAction = action
        }
        val screenAction = rememberedScreenAction as a_2<Any?>

        // ListFetchLambda 3 to 6 repeat the pattern of 0 to 2, with one block per integer, each
        // tested against navController alone.
        val listFetch3Changed = ComposerGroups.nextGroupChangedInstance(composer, false, -1966863475, navController)
        var rememberedListFetch3 = composer.M()
        if (listFetch3Changed || rememberedListFetch3 === empty) {
            rememberedListFetch3 = ListFetchLambda(navController, 3)
            composer.g0(rememberedListFetch3)
        }
        val listFetch3 = rememberedListFetch3 as a_2<Any?>

        val listFetch4Changed = ComposerGroups.nextGroupChangedInstance(composer, false, -1966859804, navController)
        var rememberedListFetch4 = composer.M()
        if (listFetch4Changed || rememberedListFetch4 === empty) {
            rememberedListFetch4 = ListFetchLambda(navController, 4)
            composer.g0(rememberedListFetch4)
        }
        val listFetch4 = rememberedListFetch4 as a_2<Any?>

        val listFetch5Changed = ComposerGroups.nextGroupChangedInstance(composer, false, -1966856441, navController)
        var rememberedListFetch5 = composer.M()
        if (listFetch5Changed || rememberedListFetch5 === empty) {
            rememberedListFetch5 = ListFetchLambda(navController, 5)
            composer.g0(rememberedListFetch5)
        }
        val listFetch5 = rememberedListFetch5 as a_2<Any?>

        val listFetch6Changed = ComposerGroups.nextGroupChangedInstance(composer, false, -1966852956, navController)
        var rememberedListFetch6 = composer.M()
        if (listFetch6Changed || rememberedListFetch6 === empty) {
            rememberedListFetch6 = ListFetchLambda(navController, 6)
            composer.g0(rememberedListFetch6)
        }
        val listFetch6 = rememberedListFetch6 as a_2<Any?>

        // NavAction is PageFetchLambda under an alias. Kinds 22 to 29 are built here, one per
        // integer, each keyed on navController. They are separate objects from the NavCallback
        // instances that carry the same numbers.
        val navAction22Changed = ComposerGroups.nextGroupChangedInstance(composer, false, -1966836822, navController)
        var rememberedNavAction22 = composer.M()
        if (navAction22Changed || rememberedNavAction22 === empty) {
            rememberedNavAction22 = NavAction(navController, 22)
            composer.g0(rememberedNavAction22)
        }
        val navAction22 = rememberedNavAction22 as a_2<Any?>

        val navAction23Changed = ComposerGroups.nextGroupChangedInstance(composer, false, -1966849564, navController)
        var rememberedNavAction23 = composer.M()
        if (navAction23Changed || rememberedNavAction23 === empty) {
            rememberedNavAction23 = NavAction(navController, 23)
            composer.g0(rememberedNavAction23)
        }
        val navAction23 = rememberedNavAction23 as a_2<Any?>

        val navAction24Changed = ComposerGroups.nextGroupChangedInstance(composer, false, -1966833045, navController)
        var rememberedNavAction24 = composer.M()
        if (navAction24Changed || rememberedNavAction24 === empty) {
            rememberedNavAction24 = NavAction(navController, 24)
            composer.g0(rememberedNavAction24)
        }
        val navAction24 = rememberedNavAction24 as a_2<Any?>

        val navAction25Changed = ComposerGroups.nextGroupChangedInstance(composer, false, -1966829403, navController)
        var rememberedNavAction25 = composer.M()
        if (navAction25Changed || rememberedNavAction25 === empty) {
            rememberedNavAction25 = NavAction(navController, 25)
            composer.g0(rememberedNavAction25)
        }
        val navAction25 = rememberedNavAction25 as a_2<Any?>

        val navAction26Changed = ComposerGroups.nextGroupChangedInstance(composer, false, -1966825814, navController)
        var rememberedNavAction26 = composer.M()
        if (navAction26Changed || rememberedNavAction26 === empty) {
            rememberedNavAction26 = NavAction(navController, 26)
            composer.g0(rememberedNavAction26)
        }
        val navAction26 = rememberedNavAction26 as a_2<Any?>

        val navAction27Changed = ComposerGroups.nextGroupChangedInstance(composer, false, -1966822302, navController)
        var rememberedNavAction27 = composer.M()
        if (navAction27Changed || rememberedNavAction27 === empty) {
            rememberedNavAction27 = NavAction(navController, 27)
            composer.g0(rememberedNavAction27)
        }
        val navAction27 = rememberedNavAction27 as a_2<Any?>

        val navAction28Changed = ComposerGroups.nextGroupChangedInstance(composer, false, -1966818806, navController)
        var rememberedNavAction28 = composer.M()
        if (navAction28Changed || rememberedNavAction28 === empty) {
            rememberedNavAction28 = NavAction(navController, 28)
            composer.g0(rememberedNavAction28)
        }
        val navAction28 = rememberedNavAction28 as a_2<Any?>

        val navAction29Changed = ComposerGroups.nextGroupChangedInstance(composer, false, -1966814864, navController)
        var rememberedNavAction29 = composer.M()
        if (navAction29Changed || rememberedNavAction29 === empty) {
            rememberedNavAction29 = NavAction(navController, 29)
            composer.g0(rememberedNavAction29)
        }
        val navAction29 = rememberedNavAction29 as a_2<Any?>
        // Closes the block opened before accountLambda1, which holds the screen action,
        // ListFetchLambda 3 to 6 and the NavAction series.
        composer.p(false)

        composer.W(-1966811040)
        // No change test guards this one: ChatCallbacks is built once with the navScope holder
        // present at that time and then reused. The cast to y0<Any?> does not check the element
        // type.
        var rememberedChatCallback = composer.M()
        if (rememberedChatCallback === empty) {
            rememberedChatCallback = ChatCallbacks(24, navScope as y0<Any?>)
            composer.g0(rememberedChatCallback)
        }
        val chatCallback24 = rememberedChatCallback as c_2<Any?, Any?>

        val navCallback18Changed = ComposerGroups.nextGroupChangedInstance(composer, false, -1966808552, navController)
        var rememberedNavCallback18 = composer.M()
        if (navCallback18Changed || rememberedNavCallback18 === empty) {
            rememberedNavCallback18 = NavCallback(navController, 18)
            composer.g0(rememberedNavCallback18)
        }
        val navCallback18 = rememberedNavCallback18 as c_2<Any?, Any?>

        val navCallback19Changed = ComposerGroups.nextGroupChangedInstance(composer, false, -1966803309, navController)
        var rememberedNavCallback19 = composer.M()
        if (navCallback19Changed || rememberedNavCallback19 === empty) {
            rememberedNavCallback19 = NavCallback(navController, 19)
            composer.g0(rememberedNavCallback19)
        }
        val navCallback19 = rememberedNavCallback19 as c_2<Any?, Any?>

        val navCallback20Changed = ComposerGroups.nextGroupChangedInstance(composer, false, -1966798077, navController)
        var rememberedNavCallback20 = composer.M()
        if (navCallback20Changed || rememberedNavCallback20 === empty) {
            rememberedNavCallback20 = NavCallback(navController, 20)
            composer.g0(rememberedNavCallback20)
        }
        val navCallback20 = rememberedNavCallback20 as c_2<Any?, Any?>

        // NavTriCallback 7 and 8 are stored as f_2 and NavBiCallback 7 as e_2. A stored object of
        // another type would make these casts throw.
        val navTriCallback7Changed = ComposerGroups.nextGroupChangedInstance(composer, false, -1966787503, navController)
        var rememberedNavTriCallback7 = composer.M()
        if (navTriCallback7Changed || rememberedNavTriCallback7 === empty) {
            rememberedNavTriCallback7 = NavTriCallback(navController, 7)
            composer.g0(rememberedNavTriCallback7)
        }
        val navTriCallback7 = rememberedNavTriCallback7 as f_2<Any?, Any?, Any?, Any?>

        val navBiCallback7Changed = ComposerGroups.nextGroupChangedInstance(composer, false, -1966781292, navController)
        var rememberedNavBiCallback7 = composer.M()
        if (navBiCallback7Changed || rememberedNavBiCallback7 === empty) {
            rememberedNavBiCallback7 = NavBiCallback(navController, 7)
            composer.g0(rememberedNavBiCallback7)
        }
        val navBiCallback7 = rememberedNavBiCallback7 as e_2<Any?, Any?, Any?>

        val navTriCallback8Changed = ComposerGroups.nextGroupChangedInstance(composer, false, -1966766910, navController)
        var rememberedNavTriCallback8 = composer.M()
        if (navTriCallback8Changed || rememberedNavTriCallback8 === empty) {
            rememberedNavTriCallback8 = NavTriCallback(navController, 8)
            composer.g0(rememberedNavTriCallback8)
        }
        val navTriCallback8 = rememberedNavTriCallback8 as f_2<Any?, Any?, Any?, Any?>
        // Closes the block holding chatCallback24 through navTriCallback8.
        composer.p(false)

        composer.W(-1966754325)
        // GroupDiscoverTask is keyed on colors only and is built with null as its second argument.
        val groupDiscoverTaskChanged = composer.h(colors)
        var rememberedGroupDiscoverTask = composer.M()
        if (groupDiscoverTaskChanged || rememberedGroupDiscoverTask === empty) {
            rememberedGroupDiscoverTask = GroupDiscoverTask(colors, null, 7)
            composer.g0(rememberedGroupDiscoverTask)
        }
        val groupDiscoverTask = rememberedGroupDiscoverTask as f_2<Any?, Any?, Any?, Any?>

        // NavCallback 21 sits in the same block as groupDiscoverTask but is tested against
        // navController, not colors.
        val navCallback21Changed = ComposerGroups.nextGroupChangedInstance(composer, false, -1966950619, navController)
        var rememberedNavCallback21 = composer.M()
        if (navCallback21Changed || rememberedNavCallback21 === empty) {
            rememberedNavCallback21 = NavCallback(navController, 21)
            composer.g0(rememberedNavCallback21)
        }
        val navCallback21 = rememberedNavCallback21 as c_2<Any?, Any?>
        composer.p(false)

        composer.W(-1966920519)
        // Keyed on viewModel, the same instance whose flows supplied walletModeFlow and
        // connectionStateFlow above.
        val walletActionChanged = composer.h(viewModel)
        var rememberedWalletAction = composer.M()
        if (walletActionChanged || rememberedWalletAction === empty) {
            rememberedWalletAction = WalletViewModelAction(viewModel, 0)
            composer.g0(rememberedWalletAction)
        }
        val walletAction0 = rememberedWalletAction as a_2<Any?>
        // Closes the last block. The values and callbacks are then passed to RelayScreen
        // positionally, so their order in that call must match its parameter list, ending with
        // composer and 0.
        composer.p(false)

        RelayScreen(
            settings, enabled, onClick, editAction, editCallback, listFetch0, routeLink3, navCallback23, listFetch1,
            repositoryCallback9, viewModelAction14, eventForwarder19, navCallback17, navCallback22, listFetch2,
            itemList, onItemSelected, onRefresh, accountLambda1, screenAction, isSpark, listFetch3, listFetch4,
            listFetch5, listFetch6, navAction22, navAction23, navAction24, navAction25, navAction26, navAction27,
            navAction28, navAction29, chatCallback24, navCallback18, navCallback19, navCallback20, navTriCallback7,
            navBiCallback7, navTriCallback8, groupDiscoverTask, pageIndexValue, navCallback21, hasWalletMode,
            connectedValue, walletAction0, composer, 0
        )
        // Every path returns this same z_2.a; the work of this method is done by the RelayScreen
        // call, not by the return value.
        return z_2.a
    }
}
