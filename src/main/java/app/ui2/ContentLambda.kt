/*
 * Packs the arguments of six different UI-building lambdas into one class. Each secondary
 * constructor stores its parameters in nine shared slots under a fixed kind number, and invoke
 * casts those slots back and emits that kind's content through the stream passed as p2. Kind 0
 * draws tag pills followed by an add button, and kind 1 a header with image, title, author row,
 * date and tags. Kind 2 draws a bordered card around a ContentRenderer, kind 3 a tab row over
 * drafts or scheduled items, kind 4 a b1.la_2.b field whose menu visibility follows expandedState,
 * and any other kind a network screen chosen by a progress state. Callbacks handed to child calls
 * are cached through stream.M() and stream.g0, and most are rebuilt only when checks on their
 * captures report a change. Each branch that completes returns md.z_2.a.
 */
package app.ui2

import app.feed.FeedViewModel3
import app.media.ProfileImage
import app.nav.ActionDispatcher
import app.nav.ContentRenderer
import app.nostr.HexCodec
import app.nostr2.ProfileData
import app.repo.BuildingGraph as Complete
import app.repo.ContactSession
import app.repo.ContentSource
import app.repo.QualifiedFiltering as Empty
import app.repo.EventRepository
import app.repo.FetchingFollows as ExtendedNetworkCache
import app.repo.Failed
import app.repo.FetchingRelays as InProgress
import app.repo.Complete as Interrupted
import app.repo.SocialGraphDb
import app.repo.ProgressState as NetworkState
import app.repo.ExtendedNetworkCache as NetworkSnapshot
import app.repo.ComputingNetwork as QualifiedFiltering
import app.tor2.ScreenLambda
import app.ui.ProfileAvatarWithDefaults
import app.ui.screen.ContentLambda as ScreenContentLambda
import app.ui.showColumnContent
import app.ui.getTrackCount as showNetworkContent
import app.wallet.ui.ContentLambda3
import app.wallet.ui.DraftList
import app.wallet.ui.DropdownLambdas
import app.wallet.ui.InputLambda
import app.wallet.ui.NetworkButtonLambdas
import app.wallet.ui.ScheduledList
import app.wallet.ui.ScopeActionLambda
import app.wallet.ui.ScreenLambda3
import app.wallet.ui.TabContent
import app.wallet.ui.TabRowContent
import app.wallet.ui.TextPatterns
import de.rtard.wisp.R
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import f1.*
import y1.*
import r1.r
import b1.A
import b1.e
import b1.i
import b1.j
import b1.l
import b1.q
import b1.r
import b1.s
import b1.a
import b1.b
import b1.c
import b1.d
import b1.f
import b1.g
import b1.h

/**
 * Holds nine untyped slots whose meaning depends on kind. The primary constructor is private and
 * is only called by the secondary constructors, so kind is always 0 to 5. The same slot holds
 * different types per kind: data is a tag list for kind 0 but a FeedViewModel3 for kind 5. Any
 * change to a constructor's slot mapping must therefore be mirrored in the casts of the matching
 * invoke branch, or the first call fails with a ClassCastException.
 */
class ContentLambda private constructor(
    @JvmField val kind: Int,
    @JvmField val data: Any?,
    @JvmField val handler: Any?,
    @JvmField val stateOne: Any?,
    @JvmField val stateTwo: Any?,
    @JvmField val action: Any?,
    @JvmField val stateThree: Any?,
    @JvmField val stateFour: Any?,
    @JvmField val stateFive: Any?,
) : be.f_2<Any?, Any?, Any?, Any?> {
    /**
     * Kind 0 keeps the tag list in data and the selected set in handler. onRemoveTag, stored in
     * action, is captured by both the per-pill ActionDispatcher (selector 8) and the add
     * ActionDispatcher (selector 9) built in invoke.
     */
    constructor(
        tags: List<String>,
        onRemoveTag: be.c_2<*, *>,
        onChanged: be.a_2<*>,
        onAddRaw: be.a_2<*>,
        selected: Set<String>,
        onTagClick: g2.a_2,
        resolvedNames: be.c_2<*, *>,
        tagNameMap: Map<String, String>,
    ) : this(
        kind = 0,
        data = tags,
        action = onRemoveTag,
        stateOne = onChanged,
        stateTwo = onAddRaw,
        handler = selected,
        stateThree = onTagClick,
        stateFour = resolvedNames,
        stateFive = tagNameMap
    )

    /**
     * In kind 1, tagsState lands in stateFive and onTagClick in stateFour, the reverse of their
     * parameter order; invoke reads each back from those same slots.
     */
    constructor(
        pubkey: String?,
        onCopy: be.c_2<*, *>,
        imageState: f1.l2_2<*>,
        titleState: f1.l2_2<*>,
        profileData: ProfileData?,
        createdAtState: f1.l2_2<*>,
        tagsState: f1.l2_2<*>,
        onTagClick: be.c_2<*, *>
    ) : this(
        kind = 1,
        data = pubkey,
        action = onCopy,
        stateOne = imageState,
        stateTwo = titleState,
        handler = profileData,
        stateThree = createdAtState,
        stateFive = tagsState,
        stateFour = onTagClick
    )

    /**
     * For kind 2, invoke hands all eight values unchanged to ContentRenderer, so this constructor
     * only fixes which slot carries which value.
     */
    constructor(
        text: String,
        emojiMap: Map<*, *>,
        contentSource: ContentSource,
        contactSession: ContactSession,
        contentState: f1.l2_2<*>,
        authorState: f1.l2_2<*>,
        expandedState: f1.l2_2<*>,
        loadingState: f1.l2_2<*>
    ) : this(
        kind = 2,
        data = text,
        stateFive = emojiMap,
        action = contentSource,
        stateFour = contactSession,
        stateOne = contentState,
        stateTwo = authorState,
        handler = expandedState,
        stateThree = loadingState
    )

    /**
     * For kind 3, selectedTab in stateTwo decides in invoke whether index 0 shows drafts or index
     * 1 shows scheduled items. loadingState reaches only the scheduled list, and profileData
     * reaches both.
     */
    constructor(
        profileData: ProfileData?,
        onEditDraft: be.c_2<*, *>,
        onDeleteDraft: be.c_2<*, *>,
        onCancelScheduled: be.c_2<*, *>,
        selectedTab: f1.c1_2,
        draftsState: f1.y0<*>,
        scheduledState: f1.y0<*>,
        loadingState: f1.y0<*>
    ) : this(
        kind = 3,
        data = profileData,
        action = onEditDraft,
        stateFour = onDeleteDraft,
        stateOne = onCancelScheduled,
        stateTwo = selectedTab,
        handler = draftsState,
        stateThree = scheduledState,
        stateFive = loadingState
    )

    /**
     * For kind 4, the selected text lives in handler and the options list in data. expandedState
     * in stateThree is read before the skip test in invoke and is shared by the input's trailing
     * content, the dismiss callback and the menu content.
     */
    constructor(
        selectedText: String,
        expandedState: f1.y0<*>,
        onOpen: be.a_2<*>,
        options: List<*>,
        onCustom: be.a_2<*>,
        onSelect: be.c_2<*, *>,
        onChange: be.c_2<*, *>,
        customState: f1.y0<*>
    ) : this(
        kind = 4,
        handler = selectedText,
        stateThree = expandedState,
        stateOne = onOpen,
        data = options,
        stateTwo = onCustom,
        action = onSelect,
        stateFour = onChange,
        stateFive = customState
    )

    /**
     * Kind 5 is handled by invoke's else branch. stateOne carries the ContactSession, which invoke
     * reads twice: as the session given to the network content and as the second capture of every
     * ScopeActionLambda.
     */
    constructor(
        feedViewModel: FeedViewModel3,
        eventRepository: EventRepository,
        contactSession: ContactSession,
        socialGraphDb: SocialGraphDb,
        onAction: be.c_2<*, *>,
        coroutineScope: se.d_2,
        networkState: f1.l2_2<*>,
        snapshotState: f1.l2_2<*>
    ) : this(
        kind = 5,
        data = feedViewModel,
        stateFour = eventRepository,
        stateOne = contactSession,
        stateTwo = socialGraphDb,
        action = onAction,
        handler = coroutineScope,
        stateThree = networkState,
        stateFive = snapshotState
    )

    /**
     * p2 is always the stream. p1 is read only by kinds 3, 4 and 5, and p3 is a bit mask read by
     * every kind except 2. Each branch reads its slots, emits its content and returns obj3; a cast
     * fails if the slots were filled by a constructor of another kind.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        val kind = this.kind
        // obj1 is compared by identity with what stream.M() returns. A match means no cached
        // callback exists yet, so one must be built and passed to stream.g0.
        val obj1 = f1.l_2.a
        // decorView is the base value from which every modifier chain in this method starts.
        val decorView = r1.n_2.a
        val obj3 = md.z_2.a
        when (kind) {
            0 -> {
                val stream = p2 as f1.p_2
                val i2 = (p3 as Number).toInt()
                val onAddRaw = stateTwo as be.a_2<*>
                val onChanged = stateOne as be.a_2<*>
                val onRemoveTag = action as be.c_2<*, *>
                // Only when p3 has bit 0x10 set and bit 0x1 clear, and stream.C() is true, does
                // this branch call stream.Q() and emit nothing else. For example, p3 = 16 gives 16
                // and 0x11 = 16 and matches, while p3 = 17 gives 17 and does not.
                if ((i2 and 0x11) == 16 && stream.C()) {
                    stream.Q()
                } else {
                    stream.W(1020327027)
                    val tags = data as List<String>
                    val selected = handler as Set<String>
                    val onTagClick = stateThree as g2.a_2
                    val resolvedNames = stateFour as be.c_2<*, *>
                    val tagNameMap = stateFive as Map<String, String>
                    // Each tag yields at most one pill. Skipped shortcodes make no stream call at
                    // all, so the pill count can be less than tags.size.
                    for (tag in tags) {
                        // ":name:" tags are shown as their image; unknown ones are skipped
                        val isShortcode = tag.length > 2 && je.p_2.c0(tag, ':') && je.p_2.D(tag, ':')
                        // For a tag such as ":wave:" (length 6) that passes the check,
                        // substring(1, 5) gives "wave". The length > 2 test keeps that range at
                        // least one character long.
                        val name: String? = if (isShortcode) tag.substring(1, tag.length - 1) else null
                        val pictureUrl: String? = if (name != null) tagNameMap[name] else null
                        if (!isShortcode || pictureUrl != null) {
                            // active needs an exact string match in selected, so a shortcode tag
                            // counts as selected only if the set holds it with both delimiters.
                            val active: Boolean = selected.contains(tag)
                            stream.W(-1975054040)
                            // The cached click callback is replaced when stream.h or stream.f
                            // reports a change for onTagClick, resolvedNames or tag, or when
                            // nothing is cached yet. All three are captured by ActionDispatcher
                            // with selector 7.
                            val z1: Boolean = stream.h(onTagClick) or stream.f(resolvedNames) or stream.f(tag)
                            var cacheError: Any? = stream.M()
                            if (z1 || cacheError === obj1) {
                                cacheError = ActionDispatcher(onTagClick, resolvedNames, tag, 7)
                                stream.g0(cacheError)
                            }
                            val onClick = cacheError as be.a_2<*>
                            // ComposeHelpers.endGroupStartChanged takes the stream, false, a key
                            // and onRemoveTag. Its Boolean joins the tag and onChanged checks to
                            // decide whether ActionDispatcher(onRemoveTag, tag, onChanged, 8) is
                            // rebuilt.
                            val z3 = ComposeHelpers.endGroupStartChanged(stream, false, -1975059956, onRemoveTag)
                            val z4 = stream.f(tag) or z3 or stream.f(onChanged)
                            var cachedExpand: Any? = stream.M()
                            if (z4 || cachedExpand === obj1) {
                                cachedExpand = ActionDispatcher(onRemoveTag, tag, onChanged, 8)
                                stream.g0(cachedExpand)
                            }
                            val expand = cachedExpand as be.a_2<*>
                            stream.p(false)
                            // onClick and expand are passed to the same foundation.a_2.i call, and
                            // 8f is applied around the result, so one pill carries both callbacks.
                            val pillModifier = androidx.compose.foundation.layout.a_2.n(
                                androidx.compose.foundation.a_2.i(decorView, onClick, null, expand, 47),
                                8f
                            )
                            stream.W(1020363346)
                            // Selected pills get an extra background: the colors' a field through
                            // y1.v_2.c with 0.2f, shaped by n0.e_2.b(12f). Unselected pills pass
                            // decorView instead.
                            val activeBgModifier = if (active) {
                                androidx.compose.foundation.a_2.b(
                                    decorView,
                                    y1.v_2.c((stream.k(b1.z2_2.a) as b1.x2_2).a, 0.2f),
                                    n0.e_2.b(12f)
                                )
                            } else {
                                decorView
                            }
                            stream.p(false)
                            val mergedPillModifier = pillModifier.r(activeBgModifier)
                            // The node setup below follows a fixed order. It reads stream.P and
                            // stream.m(), builds the modifier, calls stream.a0(), then calls
                            // stream.l(factory) when stream.O is true or stream.j0() otherwise. It
                            // then applies the policy and the map, writes the key hash only when
                            // stream.O is set or the stored value differs from the key, applies
                            // the modifier, and ends with stream.p(true). Later branches repeat
                            // this order.
                            val boxPolicy = g0.n_2.e(r1.b_2.a, false)
                            val localKey = stream.P
                            val localMap = stream.m()
                            val modifier = r1.a_2.c(stream, mergedPillModifier)
                            val factory = q2.j_2.b
                            stream.a0()
                            if (stream.O) {
                                stream.l(factory)
                            } else {
                                stream.j0()
                            }
                            f1.d_2.Y(q2.j_2.f, stream, boxPolicy)
                            f1.d_2.Y(q2.j_2.e, stream, localMap)
                            val setKeyHash = q2.j_2.g
                            if (stream.O || stream.M() != localKey) {
                                ComposeHelpers.setCompositeKeyHash(localKey, stream, localKey, setKeyHash)
                            }
                            f1.d_2.Y(q2.j_2.d, stream, modifier)
                            // A shortcode with a mapped picture goes to ProfileImage.render at
                            // 28f, with name as its second argument. Any other tag passes its full
                            // text to b1.ue_2.b with ba.db_2.c(24).
                            if (pictureUrl != null) {
                                stream.W(472280778)
                                ProfileImage.render(
                                    pictureUrl,
                                    name,
                                    androidx.compose.foundation.layout.d_2.p(decorView, 28f),
                                    null,
                                    null,
                                    stream,
                                    384,
                                    2040
                                )
                                stream.p(false)
                            } else {
                                stream.W(472554601)
                                b1.ue_2.b(
                                    tag, null, 0L, ba.db_2.c(24), null, null, null, 0L, null, 0L, 0, false, 0, 0,
                                    null, stream, 3072, 0, 131062
                                )
                                stream.p(false)
                            }
                            stream.p(true)
                        }
                    }
                    // After the loop, ActionDispatcher(onRemoveTag, onChanged, onAddRaw, 9) is
                    // rebuilt on a change to any of its three captures. It is passed to b1.b8_2.o
                    // with WalletLambdas.buttonContent, which is emitted after the last pill.
                    val z1: Boolean = ComposeHelpers.endGroupStartChanged(stream, false, 1020388323, onRemoveTag) or
                        stream.f(onChanged) or stream.f(onAddRaw)
                    var cachedAdd: Any? = stream.M()
                    if (z1 || cachedAdd === obj1) {
                        cachedAdd = ActionDispatcher(onRemoveTag, onChanged, onAddRaw, 9)
                        stream.g0(cachedAdd)
                    }
                    val onAddClick = cachedAdd as be.a_2<*>
                    stream.p(false)
                    b1.b8_2.o(onAddClick, null, false, null, null, null, WalletLambdas.buttonContent, stream, 805306368, 510)
                }
                // The skip path and the full path both end here with the same return value.
                return obj3
            }
            1 -> {
                val stream = p2 as f1.p_2
                val i2 = (p3 as Number).toInt()
                // This uses the same skip test as kind 0: a p3 such as 16, with bit 0x10 set and
                // bit 0x1 clear, lets stream.Q() replace the whole body when stream.C() is true.
                if ((i2 and 0x11) == 16 && stream.C()) {
                    stream.Q()
                } else {
                    // pill (16f) is the first argument of the outer layout.a_2.p call and the size
                    // of the spacers after the image and at the very end. gap (12f) separates the
                    // title, the author row and the tag section.
                    val pill = 16f
                    val pillModifier = androidx.compose.foundation.layout.a_2.p(decorView, pill, 0.0f, 2)
                    val pubkey = data as String?
                    val onCopy = action as be.c_2<*, *>
                    val imageState = stateOne as f1.l2_2<*>
                    val titleState = stateTwo as f1.l2_2<*>
                    val profileData = handler as ProfileData?
                    val createdAtState = stateThree as f1.l2_2<*>
                    val tagsState = stateFive as f1.l2_2<*>
                    val onTagClick = stateFour as be.c_2<*, *>
                    val verticalArrangement = g0.i_2.c
                    val startAlignment = r1.b_2.n
                    val columnPolicy = g0.q_2.a(verticalArrangement, startAlignment, stream, 0)
                    val localKey = stream.P
                    val localMap = stream.m()
                    val modifier = r1.a_2.c(stream, pillModifier)
                    val factory = q2.j_2.b
                    stream.a0()
                    if (stream.O) {
                        stream.l(factory)
                    } else {
                        stream.j0()
                    }
                    val setMeasurePolicy = q2.j_2.f
                    f1.d_2.Y(setMeasurePolicy, stream, columnPolicy)
                    val setLocalMap = q2.j_2.e
                    f1.d_2.Y(setLocalMap, stream, localMap)
                    val setKeyHash = q2.j_2.g
                    if (stream.O || stream.M() != localKey) {
                        ComposeHelpers.setCompositeKeyHash(localKey, stream, localKey, setKeyHash)
                    }
                    val setModifier = q2.j_2.d
                    f1.d_2.Y(setModifier, stream, modifier)
                    stream.W(-171389933)
                    val regex = TextPatterns.regex
                    // The image and its 16f spacer appear only when imageState holds a non-null
                    // String. titleState's value, possibly null, is passed along to
                    // ProfileImage.render.
                    if ((imageState.value as String?) != null) {
                        ProfileImage.render(
                            imageState.value as String,
                            titleState.value as String?,
                            androidx.compose.foundation.layout.a_2.r(
                                ba.sg.a(
                                    androidx.compose.foundation.layout.d_2.e(decorView, 1.0f),
                                    n0.e_2.b(12f)
                                ),
                                0.0f,
                                8f,
                                0.0f,
                                0.0f,
                                13
                            ),
                            null,
                            o2.i_2.c,
                            stream,
                            1572864,
                            1976
                        )
                        g0.b_2.b(stream, androidx.compose.foundation.layout.d_2.g(decorView, pill))
                    }
                    stream.p(false)
                    val value10 = titleState.value as String?
                    val localizedString: String = value10 ?: "Untitled"
                    val typography = b1.yf.a
                    val titleStyle = (stream.k(typography) as b1.xf).e
                    val colors = b1.z2_2.a
                    b1.ue_2.b(
                        localizedString, null, (stream.k(colors) as b1.x2_2).q, 0L, null, null, null, 0L, null, 0L, 0,
                        false, 0, 0, titleStyle, stream, 0, 0, 65530
                    )
                    val gap = 12f
                    g0.b_2.b(stream, androidx.compose.foundation.layout.d_2.g(decorView, gap))
                    stream.W(-171356692)
                    // The whole author row, with avatar, name and optional date, exists only for a
                    // non-null pubkey. Without one, the title is followed directly by the tag
                    // section.
                    if (pubkey != null) {
                        val centerVertically = r1.b_2.l
                        stream.W(-171351370)
                        // ClickLambda(19, pubkey, onCopy) is rebuilt when onCopy or pubkey
                        // changes. It becomes the row's click through foundation.a_2.f, so the
                        // avatar and the name share one click target.
                        val z1: Boolean = stream.f(onCopy) or stream.f(pubkey)
                        var currentComposer: Any? = stream.M()
                        if (z1 || currentComposer === obj1) {
                            currentComposer = ClickLambda(19, pubkey, onCopy)
                            stream.g0(currentComposer)
                        }
                        val onAuthorClick = currentComposer as be.a_2<*>
                        stream.p(false)
                        val pillModifier2 = androidx.compose.foundation.a_2.f(7, onAuthorClick, null, decorView, false)
                        val rowPolicy = g0.g1_2.b(g0.i_2.a, centerVertically, stream, 48)
                        val rowKey = stream.P
                        val rowLocalMap = stream.m()
                        val rowModifier = r1.a_2.c(stream, pillModifier2)
                        stream.a0()
                        if (stream.O) {
                            stream.l(factory)
                        } else {
                            stream.j0()
                        }
                        f1.d_2.Y(setMeasurePolicy, stream, rowPolicy)
                        f1.d_2.Y(setLocalMap, stream, rowLocalMap)
                        if (stream.O || stream.M() != rowKey) {
                            ComposeHelpers.setCompositeKeyHash(rowKey, stream, rowKey, setKeyHash)
                        }
                        f1.d_2.Y(setModifier, stream, rowModifier)
                        // profileData may be null; the avatar then receives a null picture at size
                        // 32f.
                        ProfileAvatarWithDefaults(
                            profileData?.picture, null, 32f, false, false, false, null, null, stream, 384, 250
                        )
                        g0.b_2.b(stream, androidx.compose.foundation.layout.d_2.t(decorView, 8f))
                        val innerColumnPolicy = g0.q_2.a(verticalArrangement, startAlignment, stream, 0)
                        val innerKey = stream.P
                        val innerLocalMap = stream.m()
                        val innerModifier = r1.a_2.c(stream, decorView)
                        stream.a0()
                        if (stream.O) {
                            stream.l(factory)
                        } else {
                            stream.j0()
                        }
                        f1.d_2.Y(setMeasurePolicy, stream, innerColumnPolicy)
                        f1.d_2.Y(setLocalMap, stream, innerLocalMap)
                        if (stream.O || stream.M() != innerKey) {
                            ComposeHelpers.setCompositeKeyHash(innerKey, stream, innerKey, setKeyHash)
                        }
                        f1.d_2.Y(setModifier, stream, innerModifier)
                        // Without a profile name, show a shortened form of the encoded key
                        val authorName: String = profileData?.displayName() ?: run {
                            // When profileData or its displayName() is null,
                            // HexCodec.encodeKey(pubkey) is cut by je.p_2.k0(12, …) and
                            // je.p_2.l0(4, …), and the two parts are joined with "...".
                            val encoded = HexCodec.encodeKey(pubkey)
                            je.p_2.k0(12, encoded) + "..." + je.p_2.l0(4, encoded)
                        }
                        val nameStyle = (stream.k(typography) as b1.xf).i
                        b1.ue_2.b(
                            authorName, null, (stream.k(colors) as b1.x2_2).q, 0L, null, null, null, 0L, null, 0L, 0,
                            false, 0, 0, nameStyle, stream, 0, 0, 65530
                        )
                        stream.W(2099922800)
                        // The date line is emitted only for a non-null createdAt. The value is
                        // multiplied by 1000 because Date takes milliseconds, so 60 becomes
                        // Date(60000). Locale.US keeps the MMM month names in English on any
                        // device; the time zone stays the JVM default.
                        if ((createdAtState.value as Long?) != null) {
                            val createdAt = createdAtState.value as Long
                            val format = SimpleDateFormat("MMM d, yyyy", Locale.US).format(Date(createdAt * 1000))
                            val dateStyle = (stream.k(typography) as b1.xf).l
                            b1.ue_2.b(
                                format, null, (stream.k(colors) as b1.x2_2).s, 0L, null, null, null, 0L, null, 0L, 0,
                                false, 0, 0, dateStyle, stream, 0, 0, 65530
                            )
                        }
                        // This single call follows the W(2099922800) group and the inner column
                        // and row setups; no separate stream.p calls for them appear before the
                        // branch ends.
                        ComposeHelpers.endGroupAndNodes(stream, false, true, true)
                    }
                    stream.p(false)
                    stream.W(-171305809)
                    // The tag section and its leading 12f spacer appear only for a non-empty
                    // tagsState list. ComposeHelpers2(tagsState, 2, onTagClick) is wrapped by
                    // n1.g_2.b and handed to g0.g0_2.a.
                    if (!(tagsState.value as List<*>).isEmpty()) {
                        g0.b_2.b(stream, androidx.compose.foundation.layout.d_2.g(decorView, gap))
                        g0.g0_2.a(
                            null, null, null, 0, 0, null,
                            n1.g_2.b(295861316, ComposeHelpers2(tagsState, 2, onTagClick), stream),
                            stream, 1572864, 63
                        )
                    }
                    stream.p(false)
                    // This closing 16f spacer is emitted on every path, whether or not the image,
                    // the author row or the tags were shown.
                    g0.b_2.b(stream, androidx.compose.foundation.layout.d_2.g(decorView, pill))
                    stream.p(true)
                }
                return obj3
            }
            2 -> {
                // Kind 2 never reads p1 or p3 and has no skip test, so every call rebuilds the
                // card.
                val stream = p2 as f1.p_2
                val corner = 8f
                // The ca.wh.a decoration and the b1.fd_2.a shape are both n0.e_2.b built from
                // corner (8f). The outline color is field A of the colors object through y1.v_2.c
                // with 0.3f, and containerColor is field r.
                val shape = n0.e_2.b(corner)
                val colors = b1.z2_2.a
                val containerColor = (stream.k(colors) as b1.x2_2).r
                // The modifier is d_2.e(decorView, 1.0f), then layout.a_2.p(…, 0.0f, 4f, 1), then
                // ca.wh.a with 1f. The content is a ContentRenderer given all eight slots, cast
                // back to the types the kind 2 constructor stored, with selector 2.
                b1.fd_2.a(
                    ca.wh.a(
                        androidx.compose.foundation.layout.a_2.p(
                            androidx.compose.foundation.layout.d_2.e(decorView, 1.0f),
                            0.0f,
                            4f,
                            1
                        ),
                        1f,
                        y1.v_2.c((stream.k(colors) as b1.x2_2).A, 0.3f),
                        n0.e_2.b(corner)
                    ),
                    shape,
                    containerColor,
                    0L,
                    0.0f,
                    0.0f,
                    null,
                    n1.g_2.b(
                        514660313,
                        ContentRenderer(
                            data as String,
                            stateFive as Map<*, *>,
                            action as ContentSource,
                            stateFour as ContactSession,
                            stateOne as f1.l2_2<*>,
                            stateTwo as f1.l2_2<*>,
                            handler as f1.l2_2<*>,
                            stateThree as f1.l2_2<*>,
                            2
                        ),
                        stream
                    ),
                    stream,
                    12582912,
                    120
                )
                return obj3
            }
            3 -> {
                val paddingValues = p1 as g0.b1_2
                val stream = p2 as f1.p_2
                val i2 = (p3 as Number).toInt()
                // When p3 has neither value 2 nor 4 set, stream.f(paddingValues) adds 4 if true or
                // 2 if false. With p3 = 16 and a false result, changed = 18, which matches the
                // 0x13 test and lets stream.Q() run when stream.C() is true. With p3 = 0 and a
                // true result, changed = 4 and the body runs.
                val changed = if ((i2 and 6) == 0) i2 or (if (stream.f(paddingValues)) 4 else 2) else i2
                if ((changed and 0x13) == 18 && stream.C()) {
                    stream.Q()
                } else {
                    // The column is layout.d_2.c padded by the paddingValues received in p1.
                    val screenModifier = androidx.compose.foundation.layout.a_2.m(
                        androidx.compose.foundation.layout.d_2.c,
                        paddingValues
                    )
                    val profileData = data as ProfileData?
                    val onEditDraft = action as be.c_2<*, *>
                    val onDeleteDraft = stateFour as be.c_2<*, *>
                    val onCancelScheduled = stateOne as be.c_2<*, *>
                    val selectedTab = stateTwo as f1.c1_2
                    // The drafts, scheduled and loading states are read through .value only inside
                    // the branch that shows them, so an unselected tab never reads the other list.
                    val draftsState = handler as f1.l2_2<*>
                    val scheduledState = stateThree as f1.l2_2<*>
                    val loadingState = stateFive as f1.l2_2<*>
                    val columnPolicy = g0.q_2.a(g0.i_2.c, r1.b_2.n, stream, 0)
                    val localKey = stream.P
                    val localMap = stream.m()
                    val modifier = r1.a_2.c(stream, screenModifier)
                    val factory = q2.j_2.b
                    stream.a0()
                    if (stream.O) {
                        stream.l(factory)
                    } else {
                        stream.j0()
                    }
                    f1.d_2.Y(q2.j_2.f, stream, columnPolicy)
                    f1.d_2.Y(q2.j_2.e, stream, localMap)
                    val setKeyHash = q2.j_2.g
                    if (stream.O || stream.M() != localKey) {
                        ComposeHelpers.setCompositeKeyHash(localKey, stream, localKey, setKeyHash)
                    }
                    f1.d_2.Y(q2.j_2.d, stream, modifier)
                    // b1.ee_2.c gets selectedTab.i() and a TabRowContent(selectedTab, 4) lambda.
                    // The body below reads selectedTab.i() again after this call.
                    b1.ee_2.c(
                        selectedTab.i(), null, 0L, 0L, null, null,
                        n1.g_2.b(-2051334021, TabRowContent(selectedTab, 4), stream),
                        stream, 1572864, 62
                    )
                    // Index 0 shows DraftList with the drafts and both draft callbacks. Index 1
                    // shows ScheduledList with the scheduled list, the loading flag and the cancel
                    // callback. Any other index emits only the W(-1133876769) and p(false) pair.
                    val nextTabIndex: Int = selectedTab.i()
                    if (nextTabIndex != 0) {
                        if (nextTabIndex != 1) {
                            stream.W(-1133876769)
                            stream.p(false)
                        } else {
                            stream.W(1071794750)
                            ScheduledList(
                                scheduledState.value as List<*>,
                                loadingState.value as Boolean?,
                                profileData,
                                onCancelScheduled,
                                stream,
                                0
                            )
                            stream.p(false)
                        }
                    } else {
                        stream.W(1071787286)
                        DraftList(draftsState.value as List<*>, profileData, onEditDraft, onDeleteDraft, stream, 0)
                        stream.p(false)
                    }
                    stream.p(true)
                }
                return obj3
            }
            4 -> {
                val columnScope4 = p1 as b1.u6_2
                val stream = p2 as f1.p_2
                var dateFormat: Int = (p3 as Number).toInt()
                val expandedState = stateThree as f1.y0<Any?>
                // This mirrors kind 3, except that bit 8 of p3 chooses stream.h over stream.f when
                // testing columnScope4. The resulting mask is reused at the end to build the last
                // argument of columnScope4.a.
                if ((dateFormat and 6) == 0) {
                    val changed = if ((dateFormat and 8) == 0) stream.f(columnScope4) else stream.h(columnScope4)
                    dateFormat = dateFormat or (if (changed) 4 else 2)
                }
                if ((dateFormat and 0x13) == 18 && stream.C()) {
                    stream.Q()
                } else {
                    // The field modifier chains columnScope4.a through focus.a_2.a, a b1.t6_2
                    // built from fields g, h and b, and a b1.e1_2 built from fields b to f, then
                    // applies d_2.e with 1.0f.
                    val focusModifier = androidx.compose.ui.focus.a_2.a(decorView, columnScope4.a)
                    val expanded = columnScope4.b
                    val menuAnchor = b1.t6_2(columnScope4.g, columnScope4.h, expanded, 0)
                    val isInputFocused = androidx.compose.foundation.layout.d_2.e(
                        focusModifier.r(
                            x2.m_2.b(
                                k2.y_2.b(decorView, menuAnchor, a1.v_2(menuAnchor, null, 2)),
                                false,
                                b1.e1_2(
                                    expanded,
                                    columnScope4.c,
                                    columnScope4.d,
                                    columnScope4.e,
                                    menuAnchor,
                                    columnScope4.f
                                )
                            )
                        ),
                        1.0f
                    )
                    val localDisplayName2 = handler as String
                    stream.W(-1219291222)
                    // InputLambda(25) is built only when stream.M() returns obj1 and is reused on
                    // every later call. It takes no value from this instance, so no change check
                    // is needed.
                    var forceNurturedListUpdate: Any? = stream.M()
                    if (forceNurturedListUpdate === obj1) {
                        forceNurturedListUpdate = InputLambda(25)
                        stream.g0(forceNurturedListUpdate)
                    }
                    val onValueChange = forceNurturedListUpdate as be.c_2<*, *>
                    stream.p(false)
                    // The field shows the selected text, DropdownLambdas.label and a
                    // ContentLambda3(18, expandedState) content lambda. Its onValueChange is the
                    // InputLambda above, not any stored callback.
                    b1.la_2.b(
                        localDisplayName2, onValueChange, isInputFocused, false, true, null, DropdownLambdas.label, null,
                        n1.g_2.b(894294796, ContentLambda3(18, expandedState), stream),
                        null, false, null, null, null, false, 0, 0, null, null, stream, 806903856, 0, 8388008
                    )
                    // expandedState.value must be a non-null Boolean here, or the cast throws.
                    // TabContent(12, expandedState), like InputLambda, is cached once on obj1 and
                    // serves as onDismiss.
                    val isExpanded = expandedState.value as Boolean
                    stream.W(-1219277156)
                    var onDismissRequest: Any? = stream.M()
                    if (onDismissRequest === obj1) {
                        onDismissRequest = TabContent(12, expandedState)
                        stream.g0(onDismissRequest)
                    }
                    val onDismiss = onDismissRequest as be.a_2<*>
                    stream.p(false)
                    // ScreenContent receives onOpen, options, onCustom, expandedState, onSelect,
                    // onChange and customState. The last argument moves the mask's values 2, 4 and
                    // 8 to 16, 32 and 64 and adds 6: a mask of 4 gives (4 shl 3) and 0x70 = 32,
                    // then 6 or 32 = 38.
                    columnScope4.a(
                        isExpanded, onDismiss, null, null, false, null, 0L, 0.0f, 0.0f,
                        n1.g_2.b(
                            -1509640603,
                            ScreenContent(
                                stateOne as be.a_2<*>,
                                data as List<*>,
                                stateTwo as be.a_2<*>,
                                expandedState,
                                action as be.c_2<*, *>,
                                stateFour as be.c_2<*, *>,
                                stateFive as f1.y0<*>
                            ),
                            stream
                        ),
                        stream,
                        48,
                        6 or ((dateFormat shl 3) and 0x70)
                    )
                }
                return obj3
            }
            else -> {
                // This branch is reached only for kind 5, the one value a constructor can set that
                // no earlier branch matches.
                val paddingValues = p1 as g0.b1_2
                val stream = p2 as f1.p_2
                var decryptedDisplayName: Int = (p3 as Number).toInt()
                val snapshotState = stateFive as f1.l2_2<*>
                val coroutineScope2 = handler as se.d_2
                val databaseClient = stateOne as ContactSession
                // This uses the same padding bits as kind 3: stream.f is consulted only when
                // neither 2 nor 4 is already set in p3.
                if ((decryptedDisplayName and 6) == 0) {
                    decryptedDisplayName = decryptedDisplayName or (if (stream.f(paddingValues)) 4 else 2)
                }
                if ((decryptedDisplayName and 0x13) == 18 && stream.C()) {
                    stream.Q()
                } else {
                    // NetworkState is the import alias for app.repo.ProgressState. A null value
                    // selects between two paths, depending on whether stateFive holds a
                    // NetworkSnapshot, which is the alias for app.repo.ExtendedNetworkCache.
                    val localDisplayName = (stateThree as f1.l2_2<*>).value as NetworkState?
                    if (localDisplayName == null) {
                        stream.W(874266710)
                        if ((snapshotState.value as NetworkSnapshot?) != null) {
                            stream.W(874278769)
                            val snapshot = snapshotState.value as NetworkSnapshot
                            val feedViewModel = data as FeedViewModel3
                            val eventRepository = stateFour as EventRepository
                            val contactSession = stateOne as ContactSession
                            val networkService = stateTwo as SocialGraphDb
                            // action is cast to (String) -> Unit for showNetworkContent.
                            // databaseClient and contactSession both come from the same stateOne
                            // slot.
                            val onAction = action as (String) -> Unit
                            stream.W(166763039)
                            // onRefresh is ScopeActionLambda(coroutineScope2, databaseClient, 0),
                            // rebuilt when stream.h reports a change for either capture.
                            // showNetworkContent, the alias of app.ui.getTrackCount, receives the
                            // snapshot, the four stored services, onAction, onRefresh and a
                            // modifier padded by paddingValues.
                            val actionToActionDispatcher: Boolean =
                                stream.h(coroutineScope2) or stream.h(databaseClient)
                            var name3: Any? = stream.M()
                            if (actionToActionDispatcher || name3 === obj1) {
                                name3 = ScopeActionLambda(coroutineScope2, databaseClient, 0)
                                stream.g0(name3)
                            }
                            val onRefresh = name3 as () -> Unit
                            stream.p(false)
                            showNetworkContent(
                                snapshot,
                                feedViewModel,
                                eventRepository,
                                contactSession,
                                networkService,
                                onAction,
                                onRefresh,
                                androidx.compose.foundation.layout.a_2.m(decorView, paddingValues),
                                stream,
                                0
                            )
                            stream.p(false)
                        } else {
                            // Without a snapshot, a column padded by paddingValues and then by 16f
                            // shows the R.string.social_not_computed text from
                            // ComposeHelpers.spacedStringResource. It is followed by a 24f spacer
                            // and a b1.b8_2.d button whose click is ScopeActionLambda with the
                            // same captures as onRefresh but selector 1.
                            stream.W(874880355)
                            val arr = androidx.compose.foundation.layout.a_2.p(
                                androidx.compose.foundation.layout.a_2.m(
                                    androidx.compose.foundation.layout.d_2.c,
                                    paddingValues
                                ),
                                16f,
                                0.0f,
                                2
                            )
                            val centerHorizontally = r1.b_2.p
                            val nodes = g0.q_2.a(g0.i_2.c, centerHorizontally, stream, 48)
                            val localKey11 = stream.P
                            val value26 = stream.m()
                            val modifierQueryId = r1.a_2.c(stream, arr)
                            val containingView3 = q2.j_2.b
                            stream.a0()
                            if (stream.O) {
                                stream.l(containingView3)
                            } else {
                                stream.j0()
                            }
                            f1.d_2.Y(q2.j_2.f, stream, nodes)
                            f1.d_2.Y(q2.j_2.e, stream, value26)
                            val setKeyHash = q2.j_2.g
                            if (stream.O || stream.M() != localKey11) {
                                ComposeHelpers.setCompositeKeyHash(localKey11, stream, localKey11, setKeyHash)
                            }
                            f1.d_2.Y(q2.j_2.d, stream, modifierQueryId)
                            val message = ComposeHelpers.spacedStringResource(
                                decorView, 48, stream, R.string.social_not_computed, stream
                            )
                            val messageStyle = (stream.k(b1.yf.a) as b1.xf).j
                            b1.ue_2.b(
                                message, null, (stream.k(b1.z2_2.a) as b1.x2_2).s, 0L, null, null, null, 0L, null, 0L,
                                0, false, 0, 0, messageStyle, stream, 0, 0, 65530
                            )
                            g0.b_2.b(stream, androidx.compose.foundation.layout.d_2.g(decorView, 24f))
                            stream.W(-1437457666)
                            val z1: Boolean = stream.h(coroutineScope2) or stream.h(databaseClient)
                            var action10: Any? = stream.M()
                            if (z1 || action10 === obj1) {
                                action10 = ScopeActionLambda(coroutineScope2, databaseClient, 1)
                                stream.g0(action10)
                            }
                            val onClick7 = action10 as be.a_2<*>
                            stream.p(false)
                            b1.b8_2.d(
                                onClick7, null, false, null, null, null, null, null, NetworkButtonLambdas.content,
                                stream, 805306368, 510
                            )
                            stream.p(true)
                            stream.p(false)
                        }
                        stream.p(false)
                    } else if (localDisplayName is ExtendedNetworkCache) {
                        stream.W(875908594)
                        // showColumnContent gets paddingValues, a ScreenLambda over the state
                        // (selector 22 here), and a mask that keeps p3's values 2, 4 and 8 and
                        // adds 0x30. For p3 = 4, that is 4 or 48 = 52.
                        showColumnContent(
                            paddingValues,
                            n1.g_2.b(971482571, ScreenLambda(localDisplayName, 22), stream),
                            stream,
                            (decryptedDisplayName and 0xe) or 0x30
                        )
                        stream.p(false)
                    } else if (localDisplayName is Complete) {
                        stream.W(876379856)
                        showColumnContent(
                            paddingValues,
                            n1.g_2.b(853845802, ScreenLambda(localDisplayName, 23), stream),
                            stream,
                            (decryptedDisplayName and 0xe) or 0x30
                        )
                        stream.p(false)
                    } else if (localDisplayName is QualifiedFiltering) {
                        stream.W(876852792)
                        showColumnContent(
                            paddingValues,
                            n1.g_2.b(736209033, ScreenLambda(localDisplayName, 24), stream),
                            stream,
                            (decryptedDisplayName and 0xe) or 0x30
                        )
                        stream.p(false)
                    } else if (localDisplayName is Empty) {
                        stream.W(877218437)
                        showColumnContent(
                            paddingValues,
                            n1.g_2.b(618572264, ScreenLambda(localDisplayName, 25), stream),
                            stream,
                            (decryptedDisplayName and 0xe) or 0x30
                        )
                        stream.p(false)
                    } else if (localDisplayName is InProgress) {
                        stream.W(877584051)
                        showColumnContent(
                            paddingValues,
                            n1.g_2.b(500935495, ScreenLambda(localDisplayName, 26), stream),
                            stream,
                            (decryptedDisplayName and 0xe) or 0x30
                        )
                        stream.p(false)
                    } else if (localDisplayName is Interrupted) {
                        // The Interrupted branch uses ScreenContentLambda, the alias of
                        // app.ui.screen.ContentLambda, and also passes databaseClient, unlike the
                        // ScreenLambda branches above it.
                        stream.W(878044091)
                        showColumnContent(
                            paddingValues,
                            n1.g_2.b(383298726, ScreenContentLambda(localDisplayName, 26, databaseClient), stream),
                            stream,
                            (decryptedDisplayName and 0xe) or 0x30
                        )
                        stream.p(false)
                    } else {
                        // A state of none of the listed types that is also not Failed makes invoke
                        // throw the value returned by ComposeHelpers.noWhenBranchMatched. Any new
                        // state type therefore needs its own branch above.
                        if (localDisplayName !is Failed) {
                            throw ComposeHelpers.noWhenBranchMatched(166749983, stream, false)
                        }
                        stream.W(878341133)
                        // Failed is the only state whose lambda, ScreenLambda3 with selector 13,
                        // captures both coroutineScope2 and databaseClient.
                        showColumnContent(
                            paddingValues,
                            n1.g_2.b(
                                265661957,
                                ScreenLambda3(localDisplayName, coroutineScope2, databaseClient, 13),
                                stream
                            ),
                            stream,
                            (decryptedDisplayName and 0xe) or 0x30
                        )
                        stream.p(false)
                    }
                }
                // Every kind 5 path except the throw for an unmatched state reaches this return.
                return obj3
            }
        }
    }
}
