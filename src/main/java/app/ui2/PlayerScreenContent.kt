/*
 * Hands one NostrEvent to renderPost when isSensitive(track) is true and to renderStatus
 * otherwise, unless the change-mask check and C() let it call only Q(). Both branches read the
 * same values from the NoteActions state: profile click handler, follow flag, own-note flag, nip05
 * repo, the two emoji providers and the emoji-library opener. Each branch then builds its own set
 * of callbacks from state with track or query. Each callback is kept through the composer and
 * rebuilt only when its input checks report true or M() returns l_2.a. Most constructor values go
 * straight into the render call.
 */
package app.ui2

import app.feed.DispatchLambda3
import app.nostr2.NostrEvent
import app.nostr2.ProfileData
import app.repo.EventRepository2
import app.multi.l_2
import app.multi.p_2
import f1.*

class PlayerScreenContent(
    val track: NostrEvent,
    val state: NoteActions,
    val index: Int,
    val dataSource: ProfileData,
    val onSelect: Function1<*, *>,
    val query: String,
    val selection: Set<String>,
    val enabled: Boolean,
    val limit: Int,
    val expanded: Boolean,
    val count: Int,
    val flags: Int,
    val delayMillis: Long,
    val theme: EventRepository2,
    val extras: Map<String, NostrEvent>,
    val items: List<NostrEvent>,
    val sections: List<*>,
    val options: Map<String, String>,
    val labels: Map<String, String>,
    val position: Int,
    val entries: List<*>,
    val lookup: Map<String, String>,
    val lastUpdated: Long,
    val badgeCount: Int?,
) : Function2<p_2, Int, Unit> {
    override fun invoke(
        composer: p_2,
        changed: Int,
    ) {
        // These four reads happen even on the skip path; the providers and isFollowing are only
        // invoked inside the branches, once per pass.
        val note = state
        val provider = note.unicodeEmojisProvider
        val provider2 = note.resolvedEmojisProvider
        val userPubkey = note.userPubkey
        val isFollowing = note.isFollowing
        // Nothing changed and the composer allows skipping: skip this group.
        if (((changed and 3) == 2) && composer.C()) {
            composer.Q()
        } else {
            // Reached when the low two bits of changed are not 2 or C() returns false: changed 0
            // or 3 always renders, while 2 or 6 (low bits 2) skips only if C() is true.
            val pubkey = track.pubkey
            if (isSensitive(track)) {
                composer.W(-264499557)
                val profileClick = note.onProfileClick
                // The casts require isFollowing to return a Boolean and the providers to return a
                // Map and a List; any other result throws ClassCastException before renderPost is
                // reached.
                val following = isFollowing.invoke(pubkey) as Boolean
                // Compared with ==, so isOwnNote is true only when track.pubkey equals userPubkey
                // exactly.
                val isOwnNote = pubkey == userPubkey
                val repo = note.nip05Repo
                // The emoji providers are invoked on every pass that reaches a branch; their
                // results are not stored through the composer.
                val resolvedEmojis = provider2.invoke() as Map<*, *>
                val unicodeEmojis = provider.invoke() as List<*>
                val openEmojiLibrary = note.onOpenEmojiLibrary
                // The renderer is handed the following index, so index 0 is passed on as 1.
                val nextIndex = index + 1
                composer.W(-1255456248)
                // Uses or, not ||, so f(track) is called even when h(note) is already true. On the
                // first pass M() returns l_2.a and an EventRouter of kind 5 is built and given to
                // g0; later passes with both checks false reuse the object M() returns.
                val dirty0 = composer.h(note) or composer.f(track)
                var cache4 = composer.M()
                if (dirty0 || cache4 === l_2.a) {
                    // Across both branches EventRouter is built with kinds 0 through 13, each
                    // exactly once: 1 to 7 here, 8 to 13 and 0 in the other branch, so the kind
                    // number alone picks the route.
                    cache4 = EventRouter(note, track, 5)
                    composer.g0(cache4)
                }
                val route = cache4 as Function0<*>
                // After the first cached callback in a group, the note test is made through
                // setFlagAndTest(composer, false, key, note) instead of a plain h(note) call.
                val dirty1 = setFlagAndTest(composer, false, -1255453866, note) or composer.f(track)
                var cache5 = composer.M()
                if (dirty1 || cache5 === l_2.a) {
                    cache5 = EventRouter(note, track, 1)
                    composer.g0(cache5)
                }
                val route2 = cache5 as Function0<*>
                // This callback does not depend on note or track; its rebuild check looks at
                // onSelect through setFlagAndInvoke and at query through f.
                val dirty2 = setFlagAndInvoke(composer, false, -1255448756, onSelect) or composer.f(query)
                var cache6 = composer.M()
                if (dirty2 || cache6 === l_2.a) {
                    // Only the renderPost branch builds this FormatBuilder; renderStatus gets null
                    // in the same sixth argument position.
                    cache6 = FormatBuilder(16, query, onSelect)
                    composer.g0(cache6)
                }
                val route3 = cache6 as Function0<*>
                val dirty3 = setFlagAndTest(composer, false, -1255446472, note) or composer.f(track)
                var cache7 = composer.M()
                if (dirty3 || cache7 === l_2.a) {
                    // EmojiClickHandler is stored as a one-argument function, unlike the
                    // EventRouter entries; this branch uses kind 0 and the other branch kind 1.
                    cache7 = EmojiClickHandler(note, track, 0)
                    composer.g0(cache7)
                }
                val statement2 = cache7 as Function1<*, *>
                composer.p(false)
                composer.W(-1255442103)
                val dirty4 = composer.h(note) or composer.f(track)
                var cache8 = composer.M()
                if (dirty4 || cache8 === l_2.a) {
                    cache8 = EventRouter(note, track, 2)
                    composer.g0(cache8)
                }
                val route4 = cache8 as Function0<*>
                val dirty5 = setFlagAndTest(composer, false, -1255439928, note) or composer.f(track)
                var cache9 = composer.M()
                if (dirty5 || cache9 === l_2.a) {
                    cache9 = EventRouter(note, track, 3)
                    composer.g0(cache9)
                }
                val route5 = cache9 as Function0<*>
                composer.p(false)
                composer.W(-1255434586)
                // This group holds a single callback, so only h(note) and f(track) decide whether
                // kind 4 is rebuilt.
                val dirty6 = composer.h(note) or composer.f(track)
                var cache10 = composer.M()
                if (dirty6 || cache10 === l_2.a) {
                    cache10 = EventRouter(note, track, 4)
                    composer.g0(cache10)
                }
                val route6 = cache10 as Function0<*>
                composer.p(false)
                composer.W(-1255417610)
                val dirty7 = composer.h(note) or composer.f(track)
                var cache11 = composer.M()
                if (dirty7 || cache11 === l_2.a) {
                    cache11 = EventRouter(note, track, 6)
                    composer.g0(cache11)
                }
                val route7 = cache11 as Function0<*>
                val dirty8 = setFlagAndTest(composer, false, -1255414827, note) or composer.f(track)
                var cache12 = composer.M()
                if (dirty8 || cache12 === l_2.a) {
                    cache12 = EventRouter(note, track, 7)
                    composer.g0(cache12)
                }
                val route8 = cache12 as Function0<*>
                composer.p(false)
                composer.W(-1255405042)
                val dirty9 = composer.h(note) or composer.f(query)
                var cache13 = composer.M()
                if (dirty9 || cache13 === l_2.a) {
                    // ActionCallback is built from note and query, not track, so its check ignores
                    // track; kinds 2 and 3 are used here, 0 and 1 in the other branch.
                    cache13 = ActionCallback(note, query, 2)
                    composer.g0(cache13)
                }
                val route9 = cache13 as Function0<*>
                val dirty10 = setFlagAndTest(composer, false, -1255402776, note) or composer.f(query)
                var cache14 = composer.M()
                if (dirty10 || cache14 === l_2.a) {
                    cache14 = ActionCallback(note, query, 3)
                    composer.g0(cache14)
                }
                val route10 = cache14 as Function0<*>
                composer.p(false)
                // renderPost gets no labels, position, entries, lookup, lastUpdated, badgeCount or
                // DispatchLambda3 callback; those are only passed by the renderStatus branch. The
                // fixed false and null arguments are the same on every call.
                renderPost(
                    track,
                    dataSource,
                    route,
                    route2,
                    profileClick,
                    route3,
                    statement2,
                    selection,
                    route4,
                    route5,
                    enabled,
                    limit,
                    route6,
                    expanded,
                    count,
                    flags,
                    delayMillis,
                    false,
                    false,
                    theme,
                    null,
                    null,
                    null,
                    null,
                    extras,
                    items,
                    sections,
                    options,
                    resolvedEmojis,
                    unicodeEmojis,
                    openEmojiLibrary,
                    profileClick,
                    route7,
                    route8,
                    following,
                    isOwnNote,
                    repo,
                    onSelect,
                    note,
                    route9,
                    false,
                    route10,
                    false,
                    null,
                    nextIndex,
                    null,
                    false,
                    composer,
                    0,
                    0,
                    0,
                    0,
                    1572864,
                    16121856,
                    23040,
                )
                composer.p(false)
            } else {
                // Repeats the reads of the other branch; they sit inside each branch after its W
                // call rather than before the if.
                composer.W(-262130506)
                val profileClick = note.onProfileClick
                val following = isFollowing.invoke(pubkey) as Boolean
                val isOwnNote = pubkey == userPubkey
                val repo = note.nip05Repo
                val resolvedEmojis = provider2.invoke() as Map<*, *>
                val unicodeEmojis = provider.invoke() as List<*>
                val openEmojiLibrary = note.onOpenEmojiLibrary
                val nextIndex = index + 1
                composer.W(-1255380312)
                val dirty11 = composer.h(note) or composer.f(track)
                var cache15 = composer.M()
                if (dirty11 || cache15 === l_2.a) {
                    // EventRouter kinds 8 to 13 and 0 are built in this branch, each on the same
                    // note-and-track check as above.
                    cache15 = EventRouter(note, track, 8)
                    composer.g0(cache15)
                }
                val route11 = cache15 as Function0<*>
                val dirty12 = setFlagAndTest(composer, false, -1255377930, note) or composer.f(track)
                var cache16 = composer.M()
                if (dirty12 || cache16 === l_2.a) {
                    cache16 = EventRouter(note, track, 9)
                    composer.g0(cache16)
                }
                val route12 = cache16 as Function0<*>
                val dirty13 = setFlagAndTest(composer, false, -1255371656, note) or composer.f(track)
                var cache17 = composer.M()
                if (dirty13 || cache17 === l_2.a) {
                    cache17 = EmojiClickHandler(note, track, 1)
                    composer.g0(cache17)
                }
                val statement4 = cache17 as Function1<*, *>
                composer.p(false)
                composer.W(-1255367287)
                val dirty14 = composer.h(note) or composer.f(track)
                var cache18 = composer.M()
                if (dirty14 || cache18 === l_2.a) {
                    cache18 = EventRouter(note, track, 10)
                    composer.g0(cache18)
                }
                val route13 = cache18 as Function0<*>
                val dirty15 = setFlagAndTest(composer, false, -1255365112, note) or composer.f(track)
                var cache19 = composer.M()
                if (dirty15 || cache19 === l_2.a) {
                    cache19 = EventRouter(note, track, 11)
                    composer.g0(cache19)
                }
                val route14 = cache19 as Function0<*>
                composer.p(false)
                composer.W(-1255359770)
                val dirty16 = composer.h(note) or composer.f(track)
                var cache20 = composer.M()
                if (dirty16 || cache20 === l_2.a) {
                    cache20 = EventRouter(note, track, 12)
                    composer.g0(cache20)
                }
                val route15 = cache20 as Function0<*>
                composer.p(false)
                composer.W(-1255342794)
                val dirty17 = composer.h(note) or composer.f(track)
                var cache21 = composer.M()
                if (dirty17 || cache21 === l_2.a) {
                    cache21 = EventRouter(note, track, 13)
                    composer.g0(cache21)
                }
                val route16 = cache21 as Function0<*>
                val dirty18 = setFlagAndTest(composer, false, -1255340011, note) or composer.f(track)
                var cache22 = composer.M()
                if (dirty18 || cache22 === l_2.a) {
                    cache22 = EventRouter(note, track, 0)
                    composer.g0(cache22)
                }
                val route17 = cache22 as Function0<*>
                val dirty19 = setFlagAndTest(composer, false, -1255330226, note) or composer.f(query)
                var cache23 = composer.M()
                if (dirty19 || cache23 === l_2.a) {
                    // ActionCallback kinds 0 and 1 have checks that look at note and query only.
                    cache23 = ActionCallback(note, query, 0)
                    composer.g0(cache23)
                }
                val route18 = cache23 as Function0<*>
                val dirty20 = setFlagAndTest(composer, false, -1255327960, note) or composer.f(query)
                var cache24 = composer.M()
                if (dirty20 || cache24 === l_2.a) {
                    cache24 = ActionCallback(note, query, 1)
                    composer.g0(cache24)
                }
                val route19 = cache24 as Function0<*>
                composer.p(false)
                composer.W(-1255317083)
                val dirty21 = composer.h(note) or composer.f(query)
                var cache25 = composer.M()
                if (dirty21 || cache25 === l_2.a) {
                    // DispatchLambda3 with 17 and query is built only in this branch and is passed
                    // to renderStatus between entries and lookup.
                    cache25 = DispatchLambda3(note, 17, query)
                    composer.g0(cache25)
                }
                val statement5 = cache25 as Function1<*, *>
                composer.p(false)
                // renderStatus also receives labels, position, entries, lookup, lastUpdated and
                // badgeCount, which may be null, and gets null where renderPost gets the
                // FormatBuilder callback.
                renderStatus(
                    track,
                    dataSource,
                    route11,
                    route12,
                    profileClick,
                    null,
                    statement4,
                    selection,
                    route13,
                    route14,
                    enabled,
                    limit,
                    route15,
                    null,
                    false,
                    expanded,
                    count,
                    flags,
                    delayMillis,
                    false,
                    false,
                    theme,
                    null,
                    null,
                    null,
                    null,
                    extras,
                    items,
                    profileClick,
                    route16,
                    route17,
                    following,
                    isOwnNote,
                    false,
                    repo,
                    route18,
                    false,
                    route19,
                    false,
                    null,
                    onSelect,
                    note,
                    sections,
                    options,
                    resolvedEmojis,
                    unicodeEmojis,
                    openEmojiLibrary,
                    null,
                    labels,
                    position,
                    entries,
                    statement5,
                    lookup,
                    lastUpdated,
                    badgeCount,
                    null,
                    null,
                    null,
                    false,
                    nextIndex,
                    null,
                    false,
                    false,
                    composer,
                    196608,
                    0,
                    0,
                    0,
                    0,
                    0,
                    384,
                    129032192,
                    1577190216,
                    2,
                )
                // Both branches end with p(false) after their render call, so p is reached the
                // same way whichever renderer ran.
                composer.p(false)
            }
        }
    }
}
