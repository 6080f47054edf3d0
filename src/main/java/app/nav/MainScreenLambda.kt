/*
 * Holds one two-argument content lambda with three modes chosen by kind. Kind 0 passes an
 * environment through ChatComposables.LocalAppEnvironment around MainScaffoldContent, kind 1
 * forwards nine values to ChatComposables.eventCard, and kind 2 builds a node holding an fd_2.c
 * item with tab content and a b1.v_2.a element with menu content, both driven by one Boolean
 * state. In every mode o is the composer, and the low two bits of o1 together with composer.C()
 * decide whether to call composer.Q() instead of emitting content. The nine fields are shared
 * slots whose types depend on which constructor ran.
 */
package app.nav

import android.content.SharedPreferences

import app.events.fd_2

import app.feed.GroupViewModel

import com.cynoren.app.MainActivity

import app.ui2.AppEnvironment
import app.ui2.ChatComposables
import app.ui2.ComposeOutlines
import app.ui2.MenuContentLambda
import app.ui2.TabContentLambda

import app.wallet.ui.StateToggleLambda
import f1.*
import b1.p
import b1.r

/** Composable content lambda; [kind] selects which captured screen is rendered. */
class MainScreenLambda : be.e_2<Any?, Any?, Any?> {
    /**
     * Picks the branch in invoke; any value other than 0 and 1 runs the kind 2 branch.
     */
    @JvmField val kind: Int
    /**
     * Holds an f1.y0 in kinds 0 and 2 and a String in kind 1; the other eight fields are likewise
     * retyped per constructor, so their names do not describe their contents.
     */
    @JvmField val state: Any?
    @JvmField val tabState: Any?
    @JvmField val sheetState: Any?
    @JvmField val listState: Any?
    @JvmField val owner: Any?
    @JvmField val menuState: Any?
    @JvmField val activity: Any?
    @JvmField val prefs: Any?
    @JvmField val viewModel: Any?

    constructor(state: f1.y0<*>?, tabState: f1.y0<*>?, sheetState: f1.y0<*>?, listState: f1.y0<*>?, owner: GroupViewModel?, menuState: f1.y0<*>?, activity: f1.y0<*>?, prefs: f1.y0<*>?, viewModel: f1.y0<*>?) {
        // Besides owner, which holds the GroupViewModel later handed to MenuContentLambda, kind 2
        // stores eight f1.y0 states.
        kind = 2
        this.state = state
        this.tabState = tabState
        this.sheetState = sheetState
        this.listState = listState
        this.owner = owner
        this.menuState = menuState
        this.activity = activity
        this.prefs = prefs
        this.viewModel = viewModel
    }

    override fun invoke(o: Any?, o1: Any?): Any? {
        when (this.kind) {
            0 -> {
                val composer = o as f1.p_2
                // For the skip test, o1 = 6 gives 6 and 3 = 2, so composer.C() is consulted. With
                // o1 = 7 the bits are 3 and the content is always emitted.
                if (((o1 as Number).toInt() and 3) == 2 && composer.C()) {
                    composer.Q()
                } else {
                    // The environment from owner goes first, then a MainScaffoldContent built from
                    // the activity, states, preferences and settings set by the kind 0
                    // constructor.
                    f1.d_2.a(ChatComposables.LocalAppEnvironment.a(owner as AppEnvironment),
                            n1.g_2.b(-2058877378,
                            MainScaffoldContent(activity as MainActivity?, state as f1.y0<*>?, prefs as SharedPreferences?,
                            viewModel as app.repo.AppSettings?, tabState as f1.y0<*>?, sheetState as f1.y0<*>?, listState as f1.y0<*>?, menuState as f1.y0<*>?), composer), composer,
                            56)
                }
                return md.z_2.a
            }
            1 -> {
                val composer = o as f1.p_2
                if (((o1 as Number).toInt() and 3) == 2 && composer.C()) {
                    composer.Q()
                } else {
                    // Each slot is cast to the type the kind 1 constructor stored there; nulls
                    // reach eventCard unchanged.
                    ChatComposables.eventCard(owner as app.nostr2.NostrEvent?, activity as String?, state as String?, tabState as String?, sheetState as String?,
                            listState as String?, menuState as app.nostr2.EventMetadata?, prefs as String?, viewModel as be.c_2<Any?, Any?>?, composer, 0)
                }
                return md.z_2.a
            }
            else -> {
                val composer = o as f1.p_2
                if (((o1 as Number).toInt() and 3) == 2 && composer.C()) {
                    composer.Q()
                } else {
                    // state is cast as non-null because its value is later read as a Boolean; it
                    // must be non-null and hold a Boolean.
                    val state = this.state as f1.y0<*>
                    val tabState = this.tabState as f1.y0<*>?
                    val sheetState = this.sheetState as f1.y0<*>?
                    val listState = this.listState as f1.y0<*>?
                    val owner = this.owner as GroupViewModel?
                    val menuState = this.menuState as f1.y0<*>?
                    val activity = this.activity as f1.y0<*>?
                    val prefs = this.prefs as f1.y0<*>?
                    val viewModel = this.viewModel as f1.y0<*>?
                    val measurePolicy = g0.n_2.e(r1.b_2.a, false)
                    val compositeKeyHash = composer.P
                    val localMap = composer.m()
                    val modifier = r1.a_2.c(composer, r1.n_2.a)
                    val nodeFactory = q2.j_2.b
                    // composer.a0() is matched by the composer.p(true) at the end of this branch.
                    // Between them, composer.O decides whether nodeFactory goes to composer.l or
                    // composer.j0() is called.
                    composer.a0()
                    if (composer.O) {
                        composer.l(nodeFactory)
                    } else {
                        composer.j0()
                    }
                    f1.d_2.Y(q2.j_2.f, composer, measurePolicy)
                    f1.d_2.Y(q2.j_2.e, composer, localMap)
                    val setCompositeKeyHash = q2.j_2.g
                    // The composite key hash is re-applied only when composer.O is set or the
                    // value from composer.M() differs from it.
                    if (composer.O || composer.M() != compositeKeyHash) {
                        ComposeOutlines.applyCompositeKeyHash(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
                    }
                    f1.d_2.Y(q2.j_2.d, composer, modifier)
                    composer.W(-1726366516)
                    // StateToggleLambda(22, state) is built only when composer.M() returns
                    // f1.l_2.a and is reused after that, so it keeps the state object captured at
                    // creation.
                    var openAction = composer.M()
                    val empty = f1.l_2.a
                    if (openAction === empty) {
                        openAction = StateToggleLambda(22, state)
                        composer.g0(openAction)
                    }
                    val onOpen = openAction as be.a_2<Any?>
                    composer.p(false)
                    val shape = n0.e_2.b(20)
                    val colorSchemeLocal = b1.z2_2.a
                    fd_2.c(onOpen, null, false, shape, (composer.k(colorSchemeLocal) as b1.x2_2).r, 0L, 0.0f, 0.0f, null, null,
                            n1.g_2.b(-1697271320, TabContentLambda(tabState, sheetState, listState, 1), composer), composer, 6, 998)
                    val expanded = state.value as Boolean
                    composer.W(-1726276787)
                    // The dismiss action is cached the same way with StateToggleLambda(23, state);
                    // both actions use the state that supplies expanded.
                    var dismissAction = composer.M()
                    if (dismissAction === empty) {
                        dismissAction = StateToggleLambda(23, state)
                        composer.g0(dismissAction)
                    }
                    val onDismiss = dismissAction as be.a_2<Any?>
                    composer.p(false)
                    // MenuContentLambda receives owner and six of the stored states, so the menu
                    // sees the same state objects as the tab content and the toggles.
                    b1.v_2.a(expanded, onDismiss, null, 0L, null, null, null, (composer.k(colorSchemeLocal) as b1.x2_2).p, 0.0f, 0.0f,
                            n1.g_2.b(726058562, MenuContentLambda(owner, state, tabState, menuState, activity, prefs, viewModel, 3), composer), composer, 48, 1916)
                    composer.p(true)
                }
                return md.z_2.a
            }
        }
    }

    constructor(owner: app.nostr2.NostrEvent?, activity: String?, state: String?, tabState: String?, sheetState: String?, listState: String?, menuState: app.nostr2.EventMetadata?, prefs: String?, viewModel: be.c_2<Any?, Any?>?) {
        // Kind 1 layout follows eventCard's parameter order: owner holds the event, activity
        // through listState and prefs hold Strings, menuState the metadata and viewModel the
        // callback.
        kind = 1
        this.owner = owner
        this.activity = activity
        this.state = state
        this.tabState = tabState
        this.sheetState = sheetState
        this.listState = listState
        this.menuState = menuState
        this.prefs = prefs
        this.viewModel = viewModel
    }

    constructor(owner: AppEnvironment?, activity: MainActivity?, state: f1.y0<*>?, prefs: SharedPreferences?, viewModel: app.repo.AppSettings?, tabState: f1.y0<*>?, sheetState: f1.y0<*>?, listState: f1.y0<*>?, menuState: f1.y0<*>?) {
        // Kind 0 layout: owner holds the AppEnvironment; activity, prefs and viewModel hold the
        // MainActivity, SharedPreferences and AppSettings; and five f1.y0 states fill state,
        // tabState, sheetState, listState and menuState.
        kind = 0
        this.owner = owner
        this.activity = activity
        this.state = state
        this.prefs = prefs
        this.viewModel = viewModel
        this.tabState = tabState
        this.sheetState = sheetState
        this.listState = listState
        this.menuState = menuState
    }
}
