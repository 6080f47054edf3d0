/*
 * Packs many small screen bodies and one command transform into a single two-argument function
 * object, choosing which one runs from the integer kind fixed at construction together with one
 * captured value. Kind 0 takes a Job and a Command and returns a command or null. Every other
 * branch casts the first argument to f1.p_2 and the second to a number of flags. When the flags'
 * low two bits equal 2 and C() returns true, it calls only Q(); otherwise it emits its content.
 * Kinds 21 to 28 go to private helpers of the same shape, and any unmatched kind forwards to a
 * captured n1.b_2.
 */
package app.tor2

import android.content.SharedPreferences
import joins.compose.LayoutWeightElement
import app.actions.ChatRoleAction
import app.control.Command
import app.control.SetEventsCommand
import app.feed.AdminError
import app.feed.ChatRole
import app.feed.FeedViewModel4
import app.feed.JoinError
import app.jobs.Job
import app.nav.DispatchAction
import app.nav.MainScreenLambda
import app.nav.PreferenceBooleanLambda
import app.nav.ScreenUtils
import app.nostr2.BookmarkSet
import app.nostr2.EventTag
import app.nostr2.FollowSet
import app.nostr2.ProfileData
import app.nostr2.RelaySet
import app.relay.ContentItem
import app.relay.RelayLabel
import app.repo.BuildingGraph
import app.repo.ComputingNetwork
import app.repo.FetchingFollows
import app.repo.FetchingRelays
import app.repo.FiatCurrency
import app.repo.Filtering
import app.repo.qualified
import app.repo.NotePublication
import app.repo.RelayPublication
import app.repo.WispSettings
import app.repo.WithdrawOnchainQuote
import app.ui.ProfileAvatarWithDefaults
import app.ui.PublicationDialogs
import app.ui.showWarning as showProgressFooter
import app.ui.showProgressRow
import app.ui2.AudioPlaybackState
import app.ui2.ComposeHelpers
import app.ui2.EmojiCategory
import app.ui2.MediaSettings
import app.ui2.PipManager
import app.ui2.PipState
import app.wallet.ui.CodeBlock
import app.wallet.ui.ErrorMessage
import app.wallet.ui.NamedPair
import app.wallet.ui.OptionKeys
import app.wallet.ui.SatsSent
import app.wallet.ui.roleIconContent
import app.events.b8_2
import app.events.p7_2
import app.events.rf_2
import app.events.tf
import app.events.ue_2
import app.events.x2_2
import app.events.xf
import app.events.yf
import app.events.z2_2
import app.nostr.db_2
import app.nostr.nd_2
import app.ui.bf_2
import app.ui.di
import app.ui.ng
import app.ui.rg
import app.ui.z1_2
import com.cynoren.app.MainActivity
import com.cynoren.app.ui.theme.presetItem
import app.net2.t7_2
import de.rtard.wisp.R
import g0.g1_2
import f1.*
import y1.*
import e3.*
import b1.j
import b1.k
import b1.l
import b1.n
import b1.o
import b1.q
import b1.s
import z2.a

/**
 * One instance serves exactly one kind; captured must have the type that kind's branch casts it to
 * (for example a Set for 0, a MainActivity for 1, a FiatCurrency for 19), or invoke fails with a
 * ClassCastException on the first call. Both parameters are typed Any? because the same Function2
 * shape is shared by the command transform and by all the content bodies, and the same code serves
 * every kind and every captured type.
 */
class ScreenLambda(val captured: Any?, val kind: Int) : Function2<Any?, Any?, Any?> {
    /**
     * Binds kind 17, whose branch hands the role to roleIconContent (the role's icon).
     */
    constructor(captured: ChatRole) : this(captured, 17) {
        val content = OptionKeys.optionKey1
    }

    /**
     * Emits the captured RelayLabel's text through ue_2.b with every optional argument left at its
     * default; the final 131070 mask goes with those defaults. It is reached from kind 21.
     */
    private fun renderTitleTextPlaceholder(p1: Any?, p2: Any?): Any? {
        val p_ = p1 as f1.p_2
        // The skip test used by every content branch: only when the low two bits of the flags are
        // exactly 2 and p_.C() returns true does the body call p_.Q() and emit nothing. Flags of
        // 0, 1 or 3 always render.
        if (((p2 as Number).toInt() and 3) == 2 && p_.C()) {
            p_.Q()
        } else {
            ue_2.b((captured as RelayLabel).text, null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                p_, 0, 0, 131070)
        }
        return Unit
    }

    /**
     * Kind 22: shows the follow-fetch progress row. The fraction is done/total as a float, for
     * example 3 of 12 gives 0.25 with the label "3 / 12". A total of 0 or less gives 0.0 instead
     * of a division, while the label still reads "0 / 0".
     */
    private fun renderFetchingFollows(p1: Any?, p2: Any?): Any? {
        val p_ = p1 as f1.p_2
        val intValue = (p2 as Number).toInt()
        val progress = captured as FetchingFollows
        val done = progress.done
        val total = progress.total
        if ((intValue and 3) == 2 && p_.C()) {
            p_.Q()
        } else {
            // The progress row gets the localized title, the fraction and the counter text, and is
            // followed by showProgressFooter, so the row and footer always appear together.
            showProgressRow(z1_2.a(R.string.social_fetching_follows, p_),
                if (total > 0) done.toFloat() / total else 0.0f, "$done / $total", p_, 0, 0)
            showProgressFooter(0, p_)
        }
        return Unit
    }

    /**
     * Kind 23: the same fraction-and-counter progress row as renderFetchingFollows, titled with
     * the graph-building string and fed by BuildingGraph's done and total. A non-positive total
     * yields 0.0.
     */
    private fun renderBuildingGraph(p1: Any?, p2: Any?): Any? {
        val p_ = p1 as f1.p_2
        val intValue = (p2 as Number).toInt()
        val progress = captured as BuildingGraph
        val done = progress.done
        val total = progress.total
        if ((intValue and 3) == 2 && p_.C()) {
            p_.Q()
        } else {
            showProgressRow(z1_2.a(R.string.social_building_graph, p_),
                if (total > 0) done.toFloat() / total else 0.0f, "$done / $total", p_, 0, 0)
            showProgressFooter(0, p_)
        }
        return Unit
    }

    /**
     * Kind 24: a progress row with no fraction (null), labelled with the unique-user count, for
     * example "42 unique users". It passes 2 as the last argument where the fraction-based rows
     * pass 0.
     */
    private fun renderComputingNetwork(p1: Any?, p2: Any?): Any? {
        val p_ = p1 as f1.p_2
        if (((p2 as Number).toInt() and 3) == 2 && p_.C()) {
            p_.Q()
        } else {
            // The null fraction and trailing 2 go together here and in renderFiltering; the rows
            // that have a fraction pass 0 instead.
            showProgressRow(z1_2.a(R.string.social_computing_network, p_), null,
                "${(captured as ComputingNetwork).uniqueUsers} unique users", p_, 0, 2)
            showProgressFooter(0, p_)
        }
        return Unit
    }

    /**
     * Kind 25: like renderComputingNetwork but counting qualified entries, for example "7
     * qualified", again with a null fraction.
     */
    private fun renderFiltering(p1: Any?, p2: Any?): Any? {
        val p_ = p1 as f1.p_2
        if (((p2 as Number).toInt() and 3) == 2 && p_.C()) {
            p_.Q()
        } else {
            showProgressRow(z1_2.a(R.string.social_filtering, p_), null,
                "${(captured as Filtering).qualified} qualified", p_, 0, 2)
            showProgressFooter(0, p_)
        }
        return Unit
    }

    /**
     * Kind 26: the relay-fetch progress row. It applies the same total > 0 guard, so 5 of 20 shows
     * 0.25 and "5 / 20".
     */
    private fun renderFetchingRelays(p1: Any?, p2: Any?): Any? {
        val p_ = p1 as f1.p_2
        val intValue = (p2 as Number).toInt()
        val progress = captured as FetchingRelays
        val done = progress.done
        val total = progress.total
        if ((intValue and 3) == 2 && p_.C()) {
            p_.Q()
        } else {
            showProgressRow(z1_2.a(R.string.social_fetching_relays, p_),
                if (total > 0) done.toFloat() / total else 0.0f, "$done / $total", p_, 0, 0)
            showProgressFooter(0, p_)
        }
        return Unit
    }

    /**
     * Kind 27: shows the amount with a fixed English suffix, for example an amount of 2100 reads
     * "2100 sats sent". The text is not localized and the number is not grouped.
     */
    private fun renderSatsSent(p1: Any?, p2: Any?): Any? {
        val p_ = p1 as f1.p_2
        if (((p2 as Number).toInt() and 3) == 2 && p_.C()) {
            p_.Q()
        } else {
            ue_2.b("${(captured as SatsSent).amount} sats sent", null, 0L, 0L, null, null, null, 0L, null, 0L, 0,
                false, 0, 0, null, p_, 0, 0, 131070)
        }
        return Unit
    }

    /**
     * Kind 28: shows the captured ErrorMessage's message as plain text with default styling.
     */
    private fun renderTitleText(p1: Any?, p2: Any?): Any? {
        val p_ = p1 as f1.p_2
        if (((p2 as Number).toInt() and 3) == 2 && p_.C()) {
            p_.Q()
        } else {
            ue_2.b((captured as ErrorMessage).message, null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0,
                null, p_, 0, 0, 131070)
        }
        return Unit
    }

    // Dispatches on [kind] to the composable body or command transform this lambda stands for.
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?): Any? {
        // The branches are independent; the only state they share is captured, so adding a kind
        // means adding a branch here and constructing instances with that number.
        when (kind) {
            // Kind 0 is the only non-content branch. p1 must be a Job, though its value is not
            // used afterwards, and p2 must be a Command.
            0 -> {
                val job = p1 as Job
                val command = p2 as Command
                // The events to ensure are present; whatever their element type, they are
                // unchecked-cast into the merged set below.
                val extra = captured as Set<Any?>
                val merged: SetEventsCommand?
                if (command !is SetEventsCommand) {
                    merged = null
                } else {
                    val existing = command.events as Set<Any?>
                    // A new command is built only when something is missing. For example, existing
                    // {A, B} plus extra {B, C} gives a new SetEventsCommand of {A, B, C}, while
                    // extra {B} returns the very same command instance, which lets callers detect
                    // "no change" by identity.
                    merged = if (!existing.containsAll(extra)) SetEventsCommand((existing + extra) as Set<app.control.ControlEventCode>) else command
                }
                return merged
            }
            1 -> {
                val policy = f1.s0_2.f
                val p_ = p1 as f1.p_2
                val intValue = (p2 as Number).toInt()
                val currentActivity = captured as MainActivity
                if ((intValue and 3) == 2 && p_.C()) {
                    p_.Q()
                } else {
                    // Each p_.W(key) in this branch is matched by a later p_.p(false) on the same
                    // path, and the four blocks must stay in this order with these constant keys.
                    p_.W(1472919369)
                    var rememberedValue = p_.M()
                    val empty = f1.l_2.a
                    // f1.l_2.a is the sentinel compared by identity throughout this class: a value
                    // is created and handed to p_.g0 only when the slot reads back as that
                    // sentinel.
                    if (rememberedValue === empty) {
                        // Mode 0 is Context.MODE_PRIVATE. The SharedPreferences object is looked
                        // up once per stored slot, not on every pass.
                        rememberedValue = currentActivity.getSharedPreferences("wisp_settings", 0)
                        p_.g0(rememberedValue)
                    }
                    val prefs = rememberedValue as SharedPreferences
                    // ScreenUtils.rememberWithFlag's result is checked against the same sentinel,
                    // so a WispSettings is only constructed when it returns f1.l_2.a.
                    var settingsValue = ScreenUtils.rememberWithFlag(1472922741, p_, false)
                    if (settingsValue === empty) {
                        settingsValue = WispSettings(currentActivity)
                        p_.g0(settingsValue)
                    }
                    val settings = settingsValue as WispSettings
                    p_.p(false)
                    val noInputs = arrayOfNulls<Any>(0)
                    p_.W(1472925977)
                    // The initializer is rebuilt when p_.h(prefs) reports true as well as on the
                    // sentinel, so a different SharedPreferences object yields a fresh
                    // PreferenceBooleanLambda.
                    val prefsChanged = p_.h(prefs)
                    var initValue = p_.M()
                    if (prefsChanged || initValue === empty) {
                        initValue = PreferenceBooleanLambda(prefs, 0)
                        p_.g0(initValue)
                    }
                    val init = initValue as Function0<Any?>
                    p_.p(false)
                    // saveState is produced by nd_2.b from an empty input array and the init
                    // function above. Its Boolean value drives both the effect below and
                    // presetItem's first argument.
                    val saveState = nd_2.b(noInputs, null, init, p_, 0, 6) as f1.y0<*>
                    p_.W(1472928804)
                    var accentValue = p_.M()
                    if (accentValue === empty) {
                        // The accent is stored as an int under "accent_color", with -26624 used
                        // when absent. It is converted by y1.m0_2.c and wrapped as y1.v_2 before
                        // being placed in a state with the shared policy.
                        val accent = y1.m0_2.c(settings.prefs.getInt("accent_color", -26624))
                        accentValue = f1.d_2.Q(y1.v_2(accent), policy)
                        p_.g0(accentValue)
                    }
                    val accentState = accentValue as f1.y0<*>
                    var largeTextValue = ScreenUtils.rememberWithFlag(1472931962, p_, false)
                    if (largeTextValue === empty) {
                        largeTextValue = f1.d_2.Q(settings.prefs.getBoolean("large_text", false), policy)
                        p_.g0(largeTextValue)
                    }
                    val largeTextState = largeTextValue as f1.y0<*>
                    var themeValue = ScreenUtils.rememberWithFlag(1472934743, p_, false)
                    if (themeValue === empty) {
                        // getString can return null, so the ?: below keeps the state a non-null
                        // String, and both the missing and the null case become "custom".
                        val theme = settings.prefs.getString("theme", "custom")
                        themeValue = f1.d_2.Q(theme ?: "custom", policy)
                        p_.g0(themeValue)
                    }
                    val themeState = themeValue as f1.y0<*>
                    var mediaValue = ScreenUtils.rememberWithFlag(1472937872, p_, false)
                    if (mediaValue === empty) {
                        // All three media flags default to true when unset. The layout style comes
                        // from WispSettings rather than directly from prefs.
                        val autoLoad = settings.prefs.getBoolean("auto_load_media", true)
                        val autoPlay = settings.prefs.getBoolean("video_auto_play", true)
                        val loop = settings.prefs.getBoolean("video_loop", true)
                        val layoutStyle = settings.mediaLayoutStyle()
                        mediaValue = f1.d_2.Q(MediaSettings(autoLoad, autoPlay, loop, layoutStyle), policy)
                        p_.g0(mediaValue)
                    }
                    val mediaState = mediaValue as f1.y0<*>
                    p_.p(false)
                    // The Boolean is read here, before the effect is set up, and passed as the
                    // third argument of f1.d_2.f alongside effectFn.
                    val saveValue = readBoolean(saveState)
                    p_.W(1472951273)
                    // Kotlin's Boolean or evaluates both sides, so p_.h and p_.f are both called
                    // on every pass. Replacing it with || would skip p_.f whenever the activity
                    // check is true and change the sequence of calls.
                    val hasChanged = p_.h(currentActivity) or p_.f(saveState)
                    var effectValue = p_.M()
                    if (hasChanged || effectValue === empty) {
                        effectValue = ChatRoleAction(currentActivity, saveState, null, 11)
                        p_.g0(effectValue)
                    }
                    val effectFn = effectValue as Function2<Any?, Any?, Any?>
                    p_.p(false)
                    // effectFn is a ChatRoleAction over the activity and saveState with arguments
                    // null and 11. It is rebuilt whenever hasChanged is true.
                    f1.d_2.f(effectFn, p_, saveValue)
                    // Video autoplay is switched off while picture-in-picture is active.
                    val mediaSettings: MediaSettings
                    // Any non-null PipState counts as active. The override copies autoload, loop
                    // and layout style unchanged and forces only autoplay to false; the stored
                    // mediaState itself is not modified.
                    if (f1.d_2.y(PipManager.state, p_, 0).getValue() as PipState? != null) {
                        val value = mediaState.getValue() as MediaSettings
                        mediaSettings = MediaSettings(value.autoLoadMedia, false, value.videoLoop, value.mediaLayoutStyle)
                    } else {
                        mediaSettings = mediaState.getValue() as MediaSettings
                    }
                    // presetItem receives the current save flag, the accent's raw a field, the
                    // large-text flag and the theme name. The content lambda gets the possibly
                    // overridden mediaSettings plus every state object, so it can both read and
                    // change them.
                    presetItem(
                        saveState.getValue() as Boolean,
                        (accentState.getValue() as y1.v_2).a,
                        largeTextState.getValue() as Boolean,
                        themeState.getValue() as String,
                        n1.g_2.b(
                            1849037566,
                            MainScreenLambda(mediaSettings, currentActivity, saveState, prefs, settings, accentState,
                                largeTextState, themeState, mediaState),
                            p_
                        ),
                        p_,
                        24576
                    )
                }
                return Unit
            }
            // Kind 2: shows an EmojiCategory's name, passing db_2.c(20) in the fourth slot. The
            // 3072 flag and 131062 mask differ from the plain-text branches because that slot is
            // set.
            2 -> {
                val p_ = p1 as f1.p_2
                if (((p2 as Number).toInt() and 3) == 2 && p_.C()) {
                    p_.Q()
                } else {
                    ue_2.b(
                        (captured as EmojiCategory).name,
                        null,
                        0L,
                        db_2.c(20),
                        null,
                        null,
                        null,
                        0L,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        p_,
                        3072,
                        0,
                        131062
                    )
                }
                return Unit
            }
            // Kind 3: a single 32f icon whose image and description follow
            // AudioPlaybackState.isPlaying, tinted with the q field of the z2_2.a value.
            3 -> {
                val composer = p1 as f1.p_2
                val changed = (p2 as Number).toInt()
                val isPlaying = (captured as AudioPlaybackState).isPlaying
                if ((changed and 3) == 2 && composer.C()) {
                    composer.Q()
                } else {
                    // The icon shows the action to take, not the current state: while playing, the
                    // ng.a() icon with "Pause" is shown, otherwise rg.a() with "Play".
                    val icon = if (isPlaying) ng.a() else rg.a()
                    val description = if (isPlaying) "Pause" else "Play"
                    val tint = (composer.k(z2_2.a) as x2_2).q
                    p7_2.b(icon, description, androidx.compose.foundation.layout.d_2.p(r1.n_2.a, 32f), tint, composer,
                        384, 0)
                }
                return Unit
            }
            // Kind 4: a container holding the publication's status text followed by, for each
            // relay, a spacer, the relay name, its localized status and any non-blank message.
            4 -> {
                val composer = p1 as f1.p_2
                if (((p2 as Number).toInt() and 3) == 2 && composer.C()) {
                    composer.Q()
                } else {
                    val maxHeight = 360f
                    val modifier = r1.n_2.a
                    // The container modifier passes 0.0 and 360f to d_2.i and is then combined by
                    // di.c with di.b(composer).
                    val scrolled = di.c(androidx.compose.foundation.layout.d_2.i(modifier, 0.0f, maxHeight, 1),
                        di.b(composer))
                    val publication = captured as NotePublication
                    val policy = g0.q_2.a(g0.i_2.c, r1.b_2.n, composer, 0)
                    val count = composer.P
                    val local = composer.m()
                    val materialized = r1.a_2.c(composer, scrolled)
                    val factory = q2.j_2.b
                    // The sequence from a0() through the Y calls and emitTwoCalls must precede the
                    // children, and the closing composer.p(true) must come after them. l(factory)
                    // runs only when composer.O is true, and j0() runs otherwise.
                    composer.a0()
                    if (composer.O) {
                        composer.l(factory)
                    } else {
                        composer.j0()
                    }
                    f1.d_2.Y(q2.j_2.f, composer, policy)
                    f1.d_2.Y(q2.j_2.e, composer, local)
                    val setHash = q2.j_2.g
                    // emitTwoCalls runs when O is true or when the value read by M() differs from
                    // the count taken from P earlier.
                    if (composer.O || composer.M() != count) {
                        ComposeHelpers.emitTwoCalls(count, composer, count, setHash)
                    }
                    f1.d_2.Y(q2.j_2.d, composer, materialized)
                    ue_2.b(PublicationDialogs.statusText(publication, composer), null, 0L, 0L, null, null, null, 0L,
                        null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070)
                    composer.W(-2051276340)
                    // The entries are iterated in the map's own order, and each relay gets a 12f
                    // spacer before its name.
                    for (entry in publication.relays.entries) {
                        val relay = entry.key as String
                        val result = entry.value as RelayPublication
                        g0.b_2.b(composer, androidx.compose.foundation.layout.d_2.g(modifier, 12f))
                        ue_2.b(relay, null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0,
                            (composer.k(yf.a) as xf).n, composer, 0, 0, 65534)
                        // Status ordinals map one-to-one: 0 pending, 1 accepted, 2 rejected, 3
                        // unconfirmed, 4 unreachable. Adding a sixth status value without a string
                        // here makes this branch throw ba.k0_2.
                        val resId = when (result.status.ordinal) {
                            0 -> R.string.publication_relay_pending
                            1 -> R.string.publication_relay_accepted
                            2 -> R.string.publication_relay_rejected
                            3 -> R.string.publication_relay_unconfirmed
                            4 -> R.string.publication_relay_unreachable
                            else -> throw ba.k0_2(0)
                        }
                        ue_2.b(z1_2.a(resId, composer), null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0,
                            null, composer, 0, 0, 131070)
                        // This W and the p(false) after the if bracket the optional message, and
                        // the p(false) sits outside the if so it runs whether or not the message
                        // is shown.
                        composer.W(-2051251469)
                        if (!result.message.isBlank()) {
                            ue_2.b(result.message, null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                                composer, 0, 0, 131070)
                        }
                        composer.p(false)
                    }
                    // The first p(false) closes the W opened before the loop; p(true) then closes
                    // the container opened by a0().
                    composer.p(false)
                    composer.p(true)
                }
                return Unit
            }
            // Kind 5: a centred column with horizontal padding 16f and vertical 24f showing a
            // warning icon, a reason line and a dimmed "tap to reveal" line.
            5 -> {
                val composer = p1 as f1.p_2
                if (((p2 as Number).toInt() and 3) == 2 && composer.C()) {
                    composer.Q()
                } else {
                    val centerAlignment = r1.b_2.p
                    val modifier = r1.n_2.a
                    val padded = androidx.compose.foundation.layout.a_2.o(modifier, 16f, 24f)
                    // captured is the warning tag as a list; only the element at index 1 is read
                    // as the reason.
                    val tags = captured as List<*>
                    val policy = g0.q_2.a(g0.i_2.c, centerAlignment, composer, 48)
                    val key = composer.P
                    val local = composer.m()
                    val materialized = r1.a_2.c(composer, padded)
                    val factory = q2.j_2.b
                    composer.a0()
                    if (composer.O) {
                        composer.l(factory)
                    } else {
                        composer.j0()
                    }
                    f1.d_2.Y(q2.j_2.f, composer, policy)
                    f1.d_2.Y(q2.j_2.e, composer, local)
                    val setHash = q2.j_2.g
                    if (composer.O || composer.M() != key) {
                        ComposeHelpers.emitTwoCalls(key, composer, key, setHash)
                    }
                    f1.d_2.Y(q2.j_2.d, composer, materialized)
                    val icon = t7_2.a()
                    val label = z1_2.a(R.string.cd_content_warning, composer)
                    val colorForContent = z2_2.a
                    val contentColor = (composer.k(colorForContent) as x2_2).s
                    p7_2.b(icon, label, androidx.compose.foundation.layout.d_2.p(modifier, 28f), contentColor,
                        composer, 384, 0)
                    g0.b_2.b(composer, androidx.compose.foundation.layout.d_2.g(modifier, 8f))
                    // For ["x"] the index is out of range and the reason is null. For ["x", "  "]
                    // the blank reason is also dropped. Either way the localized sensitive-content
                    // text is shown. A non-String at index 1 would fail the cast.
                    var reason = tags.getOrNull(1) as String?
                    if (reason == null || reason.isBlank()) {
                        reason = null
                    }
                    composer.W(63215830)
                    // The localized fallback is only looked up when there is no usable reason, yet
                    // the W/p(false) pair around it runs in both cases.
                    val displayText = reason ?: z1_2.a(R.string.translate_sensitive_content, composer)
                    composer.p(false)
                    val typography = yf.a
                    val textStyle = (composer.k(typography) as xf).k
                    ue_2.b(
                        displayText,
                        null,
                        (composer.k(colorForContent) as x2_2).s,
                        0L,
                        null,
                        null,
                        null,
                        0L,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        textStyle,
                        composer,
                        0,
                        0,
                        65530
                    )
                    g0.b_2.b(composer, androidx.compose.foundation.layout.d_2.g(modifier, 4f))
                    val tapText = z1_2.a(R.string.translate_tap_to_reveal, composer)
                    val smallTypo = (composer.k(typography) as xf).o
                    // The hint reuses the content colour passed through y1.v_2.c with 0.7, and
                    // uses the o text style instead of the k style of the reason line.
                    ue_2.b(
                        tapText,
                        null,
                        y1.v_2.c((composer.k(colorForContent) as x2_2).s, 0.7f),
                        0L,
                        null,
                        null,
                        null,
                        0L,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        smallTypo,
                        composer,
                        0,
                        0,
                        65530
                    )
                    composer.p(true)
                }
                return Unit
            }
            // Kind 6: the on-chain withdrawal confirmation text, showing the amount left after the
            // fee and the destination address.
            6 -> {
                val p_ = p1 as f1.p_2
                val intValue = (p2 as Number).toInt()
                val quote = captured as WithdrawOnchainQuote
                if ((intValue and 3) == 2 && p_.C()) {
                    p_.Q()
                } else {
                    val format = "This cannot be undone. %,d sats go to " + quote.address + "."
                    // For example, spend 10000 and fee 300 leave 9700, shown as "9,700" under %,d
                    // with the default locale's grouping. If the fee exceeds the spend, say 500
                    // against 800, the -300 is clamped to 0.
                    val remaining = quote.spendSats - quote.feeSats
                    // The address is joined into the format pattern itself before String.format
                    // runs, so only the %,d placeholder receives the amount.
                    val str = String.format(format, if (remaining < 0L) 0L else remaining)
                    ue_2.b(
                        str,
                        null,
                        0L,
                        0L,
                        null,
                        null,
                        null,
                        0L,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        p_,
                        0,
                        0,
                        131070
                    )
                }
                return Unit
            }
            // Kind 7: the CodeBlock's code as text. Its modifier is di.a over r1.n_2.a with di.b,
            // padded by 12f, and it is drawn in the s colour of the z2_2.a value.
            7 -> {
                val line = p1 as f1.p_2
                if (((p2 as Number).toInt() and 3) == 2 && line.C()) {
                    line.Q()
                } else {
                    val code = (captured as CodeBlock).code
                    // z2.k0_2.a derives a style from the k text style, setting one slot to
                    // e3.p_2.c and leaving the rest at their defaults via the 16777183 mask.
                    val copy = z2.k0_2.a((line.k(yf.a) as xf).k, 0L, 0L, null, null, e3.p_2.c, 0L, 0L, null,
                        16777183)
                    val colorProp = (line.k(z2_2.a) as x2_2).s
                    ue_2.b(
                        code,
                        androidx.compose.foundation.layout.a_2.n(di.a(r1.n_2.a, di.b(line)), 12f),
                        colorProp,
                        0L,
                        null,
                        null,
                        null,
                        0L,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        copy,
                        line,
                        0,
                        0,
                        65528
                    )
                }
                return Unit
            }
            // Kind 8: the bookmark set's name, with "List" shown when the set itself is null or
            // its name is null.
            8 -> {
                val comp = p1 as f1.p_2
                if (((p2 as Number).toInt() and 3) == 2 && comp.C()) {
                    comp.Q()
                } else {
                    val bookmarkSet = captured as BookmarkSet?
                    val label = bookmarkSet?.name ?: "List"
                    ue_2.b(
                        label,
                        null,
                        0L,
                        0L,
                        null,
                        null,
                        null,
                        0L,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        comp,
                        0,
                        0,
                        131070
                    )
                }
                return Unit
            }
            // Kind 9 hands the captured tf to rf_2.g with every other argument at null or 0.
            9 -> {
                val composer = p1 as f1.p_2
                if (((p2 as Number).toInt() and 3) == 2 && composer.C()) {
                    composer.Q()
                } else {
                    rf_2.g(captured as tf, null, null, 0, composer, 0)
                }
                return Unit
            }
            // Kind 10: a fixed "Edit: " prefix followed by the EventTag's name, for example "Edit:
            // work".
            10 -> {
                val composer = p1 as f1.p_2
                if (((p2 as Number).toInt() and 3) == 2 && composer.C()) {
                    composer.Q()
                } else {
                    val label = "Edit: " + (captured as EventTag).name
                    ue_2.b(
                        label,
                        null,
                        0L,
                        0L,
                        null,
                        null,
                        null,
                        0L,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        composer,
                        0,
                        0,
                        131070
                    )
                }
                return Unit
            }
            // Kind 11: a column with the localized join-rejected body and, when the relay supplied
            // a non-blank message, a 12f gap and that message prefixed "Relay said: ".
            11 -> {
                val p_ = p1 as f1.p_2
                if (((p2 as Number).toInt() and 3) == 2 && p_.C()) {
                    p_.Q()
                } else {
                    // The message is read before the column is opened; a blank or whitespace-only
                    // message suppresses the second line entirely.
                    val msg = (captured as JoinError).message
                    val columnPolicy = g0.q_2.a(g0.i_2.c, r1.b_2.n, p_, 0)
                    val count = p_.P
                    val columnMap = p_.m()
                    val modifier = r1.n_2.a
                    val tempModifier = r1.a_2.c(p_, modifier)
                    val factory = q2.j_2.b
                    p_.a0()
                    if (p_.O) {
                        p_.l(factory)
                    } else {
                        p_.j0()
                    }
                    f1.d_2.Y(q2.j_2.f, p_, columnPolicy)
                    f1.d_2.Y(q2.j_2.e, p_, columnMap)
                    val setHash = q2.j_2.g
                    if (p_.O || p_.M() != count) {
                        ComposeHelpers.emitTwoCalls(count, p_, count, setHash)
                    }
                    f1.d_2.Y(q2.j_2.d, p_, tempModifier)
                    val bodyText = z1_2.a(R.string.msg_join_rejected_body, p_)
                    val typoObj = yf.a
                    ue_2.b(bodyText, null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0,
                        (p_.k(typoObj) as xf).k, p_, 0, 0, 65534)
                    // This W and the p(false) below bracket only the optional message; p(true)
                    // then closes the column.
                    p_.W(-871117261)
                    if (!msg.isBlank()) {
                        g0.b_2.b(p_, androidx.compose.foundation.layout.d_2.g(modifier, 12f))
                        val msgText = "Relay said: $msg"
                        val smallTypo = (p_.k(typoObj) as xf).l
                        ue_2.b(msgText, null, (p_.k(z2_2.a) as x2_2).s, 0L, null, null, null, 0L, null, 0L, 0, false,
                            0, 0, smallTypo, p_, 0, 0, 65530)
                    }
                    p_.p(false)
                    p_.p(true)
                }
                return Unit
            }
            // Kind 12: like kind 11, but the heading is a fixed English sentence, followed by a
            // "Step: " line with the AdminError's action and an optional relay message behind a 4f
            // gap.
            12 -> {
                val p_ = p1 as f1.p_2
                if (((p2 as Number).toInt() and 3) == 2 && p_.C()) {
                    p_.Q()
                } else {
                    val adminResult = captured as AdminError
                    val columnPolicy = g0.q_2.a(g0.i_2.c, r1.b_2.n, p_, 0)
                    val count = p_.P
                    val columnMap = p_.m()
                    val modifier = r1.n_2.a
                    val tempModifier = r1.a_2.c(p_, modifier)
                    val factory = q2.j_2.b
                    p_.a0()
                    if (p_.O) {
                        p_.l(factory)
                    } else {
                        p_.j0()
                    }
                    f1.d_2.Y(q2.j_2.f, p_, columnPolicy)
                    f1.d_2.Y(q2.j_2.e, p_, columnMap)
                    val setHash = q2.j_2.g
                    if (p_.O || p_.M() != count) {
                        ComposeHelpers.emitTwoCalls(count, p_, count, setHash)
                    }
                    f1.d_2.Y(q2.j_2.d, p_, tempModifier)
                    val typoObj = yf.a
                    // The heading passes 6 as the first flag where the other text calls pass 0.
                    ue_2.b("The relay rejected this action.", null, 0L, 0L, null, null, null, 0L, null, 0L, 0,
                        false, 0, 0, (p_.k(typoObj) as xf).k, p_, 6, 0, 65534)
                    g0.b_2.b(p_, androidx.compose.foundation.layout.d_2.g(modifier, 8f))
                    val step = adminResult.action
                    val msg = adminResult.message
                    val stepText = "Step: $step"
                    val smallTypo = (p_.k(typoObj) as xf).l
                    val textColorLocal = z2_2.a
                    ue_2.b(stepText, null, (p_.k(textColorLocal) as x2_2).s, 0L, null, null, null, 0L, null, 0L, 0,
                        false, 0, 0, smallTypo, p_, 0, 0, 65530)
                    // The step line is always shown; only the relay message inside this W/p(false)
                    // pair depends on the message being non-blank.
                    p_.W(-871075694)
                    if (!msg.isBlank()) {
                        g0.b_2.b(p_, androidx.compose.foundation.layout.d_2.g(modifier, 4f))
                        val msgText = "Relay said: $msg"
                        val msgTypo = (p_.k(typoObj) as xf).l
                        ue_2.b(msgText, null, (p_.k(textColorLocal) as x2_2).s, 0L, null, null, null, 0L, null, 0L,
                            0, false, 0, 0, msgTypo, p_, 0, 0, 65530)
                    }
                    p_.p(false)
                    p_.p(true)
                }
                return Unit
            }
            // Kind 13: a b8_2.o element built with OptionKeys.optionKey4 and a click handler
            // dispatching action 11 on the captured FeedViewModel4.
            13 -> {
                val p_ = p1 as f1.p_2
                val intValue = (p2 as Number).toInt()
                val feedVm = captured as FeedViewModel4
                if ((intValue and 3) == 2 && p_.C()) {
                    p_.Q()
                } else {
                    p_.W(-247666766)
                    // The DispatchAction is rebuilt when p_.h(feedVm) reports true, so the handler
                    // stays tied to the current view model instance.
                    val hasChanged = p_.h(feedVm)
                    var rememberedValue = p_.M()
                    if (hasChanged || rememberedValue === f1.l_2.a) {
                        rememberedValue = DispatchAction(feedVm, 11)
                        p_.g0(rememberedValue)
                    }
                    val onClick = rememberedValue as Function0<Unit>
                    p_.p(false)
                    // The handler is the first argument; the mask 510 leaves the following
                    // optional arguments at their defaults.
                    b8_2.o(onClick, null, false, null, null, null, OptionKeys.optionKey4, p_, 805306368, 510)
                }
                return Unit
            }
            // Kind 14: a 32f avatar; a null ProfileData passes a null picture to
            // ProfileAvatarWithDefaults.
            14 -> {
                val composer = p1 as f1.p_2
                if (((p2 as Number).toInt() and 3) == 2 && composer.C()) {
                    composer.Q()
                } else {
                    val profile = captured as ProfileData?
                    ProfileAvatarWithDefaults(profile?.picture, null, 32f, false, false, false, null, null, composer,
                        384, 250)
                }
                return Unit
            }
            // Kind 15: a row padded 12f by 10f showing the relay set's name in bold, its localized
            // relay count, and a trailing 20f icon.
            15 -> {
                val p_ = p1 as f1.p_2
                if (((p2 as Number).toInt() and 3) == 2 && p_.C()) {
                    p_.Q()
                } else {
                    val f12 = 12f
                    val f10 = 10f
                    val modifier = r1.n_2.a
                    val padded = androidx.compose.foundation.layout.a_2.o(modifier, f12, f10)
                    val alignment = r1.b_2.l
                    val relaySet = captured as RelaySet
                    // g1_2.b builds the row's policy from g0.i_2.a and r1.b_2.l, and the same
                    // open/Y/close sequence as the columns follows.
                    val rowPolicy = g1_2.b(g0.i_2.a, alignment, p_, 48)
                    val count = p_.P
                    val compositionMap = p_.m()
                    val tempModifier = r1.a_2.c(p_, padded)
                    val factory = q2.j_2.b
                    p_.a0()
                    if (p_.O) {
                        p_.l(factory)
                    } else {
                        p_.j0()
                    }
                    f1.d_2.Y(q2.j_2.f, p_, rowPolicy)
                    f1.d_2.Y(q2.j_2.e, p_, compositionMap)
                    val hashKey = q2.j_2.g
                    if (p_.O || p_.M() != count) {
                        ComposeHelpers.emitTwoCalls(count, p_, count, hashKey)
                    }
                    f1.d_2.Y(q2.j_2.d, p_, tempModifier)
                    val name = relaySet.name
                    val typographyKey = yf.a
                    val bodyTypo = (p_.k(typographyKey) as xf).k
                    val fontWeight = e3.k.e
                    if (!(1.0f > 0.0)) {
                        throw IllegalArgumentException("invalid weight 1.0; must be greater than zero")
                    }
                    val weightElement = LayoutWeightElement(1.0f, true)
                    // The one-slot array for the format argument is allocated here, but filled
                    // only after the name has been emitted.
                    val args = arrayOfNulls<Any>(1)
                    ue_2.b(
                        name,
                        weightElement,
                        0L,
                        0L,
                        null,
                        fontWeight,
                        null,
                        0L,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        bodyTypo,
                        p_,
                        196608,
                        0,
                        65500
                    )
                    // For example, a set with 3 relays passes 3 into relay_count_format, which is
                    // resolved by z1_2.b with p_.
                    args[0] = relaySet.relays.size
                    val res = z1_2.b(R.string.relay_count_format, args, p_)
                    val smallTypo = (p_.k(typographyKey) as xf).l
                    ue_2.b(
                        res,
                        null,
                        (p_.k(z2_2.a) as x2_2).s,
                        0L,
                        null,
                        null,
                        null,
                        0L,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        smallTypo,
                        p_,
                        0,
                        0,
                        65530
                    )
                    // The icon has a null description, and the 432/8 flags differ from the other
                    // icon calls in this class.
                    p7_2.b(bf_2.a(), null, androidx.compose.foundation.layout.d_2.p(modifier, 20f), 0L, p_, 432, 8)
                    p_.p(true)
                }
                return Unit
            }
            // Kind 16: a row showing a relay address without its scheme next to the localized
            // count of how many entries it covers.
            16 -> {
                val p_ = p1 as f1.p_2
                if (((p2 as Number).toInt() and 3) == 2 && p_.C()) {
                    p_.Q()
                } else {
                    val f12 = 12f
                    val f10 = 10f
                    val composedModifier = androidx.compose.foundation.layout.a_2.o(r1.n_2.a, f12, f10)
                    val alignment = r1.b_2.l
                    val cover = captured as ContentItem
                    val rowPolicy = g1_2.b(g0.i_2.a, alignment, p_, 48)
                    val count = p_.P
                    val compositionMap = p_.m()
                    val tempModifier = r1.a_2.c(p_, composedModifier)
                    val factory = q2.j_2.b
                    p_.a0()
                    if (p_.O) {
                        p_.l(factory)
                    } else {
                        p_.j0()
                    }
                    f1.d_2.Y(q2.j_2.f, p_, rowPolicy)
                    f1.d_2.Y(q2.j_2.e, p_, compositionMap)
                    val hashKey = q2.j_2.g
                    if (p_.O || p_.M() != count) {
                        ComposeHelpers.emitTwoCalls(count, p_, count, hashKey)
                    }
                    f1.d_2.Y(q2.j_2.d, p_, tempModifier)
                    val urlEnding = cover.url.removePrefix("wss://").removePrefix("ws://").removeSuffix("/")
                    val typographyKey = yf.a
                    val bodyTypo = (p_.k(typographyKey) as xf).k
                    if (!(1.0f > 0.0)) {
                        throw IllegalArgumentException("invalid weight 1.0; must be greater than zero")
                    }
                    val weightElement = LayoutWeightElement(1.0f, true)
                    val args = arrayOfNulls<Any>(1)
                    ue_2.b(
                        urlEnding,
                        weightElement,
                        0L,
                        0L,
                        null,
                        null,
                        null,
                        0L,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        bodyTypo,
                        p_,
                        0,
                        0,
                        65532
                    )
                    // coverCount is the sole argument to relay_covers_format.
                    args[0] = cover.coverCount
                    val formattedString = z1_2.b(R.string.relay_covers_format, args, p_)
                    val smallTypo = (p_.k(typographyKey) as xf).l
                    ue_2.b(
                        formattedString,
                        null,
                        (p_.k(z2_2.a) as x2_2).s,
                        0L,
                        null,
                        null,
                        null,
                        0L,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        smallTypo,
                        p_,
                        0,
                        0,
                        65530
                    )
                    p_.p(true)
                }
                return Unit
            }
            17 -> {
                val p_ = p1 as f1.p_2
                if (((p2 as Number).toInt() and 3) == 2 && p_.C()) {
                    p_.Q()
                } else {
                    roleIconContent.invoke(captured as ChatRole, p_, 48)
                }
                return Unit
            }
            // Kind 18: a row with the follow set's name, using the j text style and weight 1,
            // followed by its member count.
            18 -> {
                val p_ = p1 as f1.p_2
                if (((p2 as Number).toInt() and 3) == 2 && p_.C()) {
                    p_.Q()
                } else {
                    val f12 = 12f
                    val f10 = 10f
                    val composedModifier2 = androidx.compose.foundation.layout.a_2.o(r1.n_2.a, f12, f10)
                    val alignment = r1.b_2.l
                    val followSet = captured as FollowSet
                    val rowPolicy = g1_2.b(g0.i_2.a, alignment, p_, 48)
                    val count = p_.P
                    val compositionMap = p_.m()
                    val tempModifier = r1.a_2.c(p_, composedModifier2)
                    val factory = q2.j_2.b
                    p_.a0()
                    if (p_.O) {
                        p_.l(factory)
                    } else {
                        p_.j0()
                    }
                    f1.d_2.Y(q2.j_2.f, p_, rowPolicy)
                    f1.d_2.Y(q2.j_2.e, p_, compositionMap)
                    val hashKey = q2.j_2.g
                    if (p_.O || p_.M() != count) {
                        ComposeHelpers.emitTwoCalls(count, p_, count, hashKey)
                    }
                    f1.d_2.Y(q2.j_2.d, p_, tempModifier)
                    // The name takes all remaining width through the weight element, which pushes
                    // the count to the row's end.
                    val dTag = followSet.name
                    val typoColor = yf.a
                    val bodyStyle = (p_.k(typoColor) as xf).j
                    if (!(1.0f > 0.0)) {
                        throw IllegalArgumentException("invalid weight 1.0; must be greater than zero")
                    }
                    ue_2.b(dTag, LayoutWeightElement(1.0f, true), 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0,
                        0, bodyStyle, p_, 0, 0, 65532)
                    // The count is the raw size as digits, for example "12", and it is not
                    // localized or formatted.
                    val counter = followSet.members.size.toString()
                    val smallTypo = (p_.k(typoColor) as xf).l
                    ue_2.b(counter, null, (p_.k(z2_2.a) as x2_2).s, 0L, null, null, null, 0L, null, 0L, 0, false, 0,
                        0, smallTypo, p_, 0, 0, 65530)
                    p_.p(true)
                }
                return Unit
            }
            // Kind 19: one line per fiat currency.
            19 -> {
                val p_ = p1 as f1.p_2
                if (((p2 as Number).toInt() and 3) == 2 && p_.C()) {
                    p_.Q()
                } else {
                    val currency = captured as FiatCurrency
                    // Two spaces follow the symbol and an em dash separates the code from the
                    // name, for example "$  USD — US Dollar".
                    val str = currency.symbol + "  " + currency.code + " \u2014 " + currency.name
                    ue_2.b(
                        str,
                        null,
                        0L,
                        0L,
                        null,
                        null,
                        null,
                        0L,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        p_,
                        0,
                        0,
                        131070
                    )
                }
                return Unit
            }
            // Kind 20: the deletion confirmation, quoting the second element of the NamedPair.
            20 -> {
                val p_ = p1 as f1.p_2
                if (((p2 as Number).toInt() and 3) == 2 && p_.C()) {
                    p_.Q()
                } else {
                    // Only the pair's second value appears; the first is not read here.
                    val name = (captured as NamedPair).second
                    val text = "Are you sure you want to delete \"" + name +
                        "\"? A deletion request will be sent to relays, but it cannot be guaranteed."
                    ue_2.b(
                        text,
                        null,
                        0L,
                        0L,
                        null,
                        null,
                        null,
                        0L,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        p_,
                        0,
                        0,
                        131070
                    )
                }
                return Unit
            }
            // These kinds run the private helpers above, which perform the same skip test
            // themselves.
            21 -> return renderTitleTextPlaceholder(p1, p2)
            22 -> return renderFetchingFollows(p1, p2)
            23 -> return renderBuildingGraph(p1, p2)
            24 -> return renderComputingNetwork(p1, p2)
            25 -> return renderFiltering(p1, p2)
            26 -> return renderFetchingRelays(p1, p2)
            27 -> return renderSatsSent(p1, p2)
            28 -> return renderTitleText(p1, p2)
            else -> {
                // Kind values outside 0 to 28, including negatives, land here and require captured
                // to be an n1.b_2, which is invoked with the same first argument and 0.
                val c = p1 as f1.p_2
                val intValue = (p2 as Number).toInt()
                if ((intValue and 3) == 2 && c.C()) {
                    c.Q()
                } else {
                    (captured as n1.b_2).invoke(c, 0)
                }
                return Unit
            }
        }
    }

    /**
     * The companion's readBoolean is called by kind 1 to read saveState before the effect is set
     * up.
     */
    companion object {
        @JvmStatic
        fun readBoolean(state: f1.y0<*>): Boolean {
            // An unchecked cast to Boolean; a state holding a null or non-Boolean value throws
            // instead of returning false.
            return state.getValue() as Boolean
        }
    }
}
