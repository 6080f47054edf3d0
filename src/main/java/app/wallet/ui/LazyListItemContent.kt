/*
 * Renders one entry of a lazy list. invoke takes a scope, an index into items and a composer, and
 * looks up items[index]. It passes that item, together with data pulled from dataSource, to
 * renderStatus. Each derived value and each per-item callback is cached the same way: the value
 * from composer.M() is reused unless a key check returns true or the value is the sentinel
 * f1.l_2.a, and in those cases it is rebuilt and passed to composer.g0. The per-kind data is keyed
 * on item.id together with the modeState or selectionState value.
 */
package app.wallet.ui

import app.common.ComposeGroups
import app.nostr2.NostrEvent
import app.repo.EventRepository2
import app.repo.TranslationRepository
import app.repo.TranslationState
import app.ui2.ComposeHelpers
import app.ui2.renderStatus
import kotlin.jvm.internal.Lambda
import f1.*

class LazyListItemContent(
    val items: List<NostrEvent>,
    val dataSource: EventRepository2,
    val selectedKey: String?,
    val onPrimaryAction: (NostrEvent) -> Unit,
    val onSecondaryAction: (NostrEvent) -> Unit,
    val onTertiaryAction: (NostrEvent) -> Unit,
    val itemRenderer: (NostrEvent, Any?) -> Unit,
    val onExpand: (NostrEvent) -> Unit,
    val onCollapse: (NostrEvent) -> Unit,
    val filter: (NostrEvent) -> Unit,
    val trailingContent: (NostrEvent, Any?) -> Unit,
    val itemState: TranslationRepository?,
    val enabled: Boolean,
    val sizeState: f1.l2_2<*>,
    val selectionState: f1.l2_2<*>,
    val modeState: f1.l2_2<*>
) : Lambda<Unit>(4), Function4<androidx.compose.foundation.lazy.a_2, Int, f1.p_2, Int, Unit> {
    // Derives a flags word from changed and uses it, with composer.C(), to decide between
    // rendering the row and calling composer.Q().
    override fun invoke(scope: androidx.compose.foundation.lazy.a_2, index: Int, composer: f1.p_2, changed: Int): Unit {
        // Bits 1–2 of changed are kept when the caller already set them; otherwise they become 4
        // when composer.f(scope) is true and 2 when it is false. Example: changed = 0 with
        // composer.f(scope) true gives 4.
        val event: Int = if ((changed and 6) == 0) {
            changed or (if (composer.f(scope)) 4 else 2)
        } else {
            changed
        }
        // Same rule for bits 0x30 using index: 32 when composer.d(index) is true, else 16.
        // Continuing the example with composer.d(index) false, flags = 4 or 16 = 20.
        val flags: Int = if ((changed and 0x30) == 0) {
            event or (if (composer.d(index)) 32 else 16)
        } else {
            event
        }
        // The body is skipped only when flags masked with 0x93 equals 146 and composer.C() returns
        // true. Example: changed = 0x80 with both checks false gives 0x80 or 2 or 16 = 0x92 = 146,
        // so composer.C() decides. The earlier value 20 masks to 16, so it always renders.
        if ((flags and 0x93) != 146 || !composer.C()) {
            // index is used without a bounds check, so it must lie within items.
            val item = items[index]
            composer.W(1399561117)
            val metadata = dataSource.profileFor(item.pubkey)
            val cardSize = (sizeState.value as Number).toInt()
            val position = dataSource.positionOf(item.id)
            val itemSize = (sizeState.value as Number).toInt()
            // With no selectedKey the selections default to an empty set, so renderStatus never
            // receives null here.
            val selected = selectedKey?.let { key ->
                dataSource.selectionsFor(item.id, key)
            } ?: emptySet<Any?>()
            val onValueChanged: Boolean =
                ComposeHelpers.startGroupChanged(selectionState.value as Number, composer, 1430629312) or composer.f(item.id)
            var inner: Any? = composer.M()
            val getter: EventRepository2 = dataSource
            // The translation state is rebuilt when the selectionState/item.id check returns true
            // or the slot holds the sentinel. Without itemState, a fresh TranslationState is
            // created and cached the same way.
            if (onValueChanged || inner === f1.l_2.a) {
                inner = if (itemState != null) itemState.stateFor(item.id) else TranslationState()
                composer.g0(inner)
            }
            val translationState = inner as TranslationState
            composer.p(false)
            composer.W(1430635903)
            val modeValue: Int = (modeState.value as Number).toInt()
            // Unlike the later blocks, this key feeds the modeState value straight to composer.d
            // instead of going through ComposeHelpers.startGroupChanged.
            val modeChanged: Boolean = composer.d(modeValue) or composer.f(item.id)
            var reactions: Any? = composer.M()
            // Per-kind data is only loaded for kinds 1068 and 6969.
            if (modeChanged || reactions === f1.l_2.a) {
                // Other kinds get an empty map. The empty value is still cached, so later passes
                // reuse it until the modeState or item.id check triggers a rebuild.
                reactions = if (item.kind == 1068) dataSource.reactionsFor(item.id) else emptyMap<Any?, Any?>()
                composer.g0(reactions)
            }
            val reactionMap = reactions as Map<*, *>
            composer.p(false)
            val repostsChanged =
                ComposeHelpers.startGroupChanged(modeState.value as Number, composer, 1430642454) or composer.f(item.id)
            val localState = itemState
            var reposts: Any? = composer.M()
            if (repostsChanged || reposts === f1.l_2.a) {
                // The repost count defaults to 0 for other kinds, and the cast below accepts any
                // Number that repostCountFor returns.
                reposts = if (item.kind == 1068) dataSource.repostCountFor(item.id) else 0
                composer.g0(reposts)
            }
            val repostsCount = (reposts as Number).toInt()
            composer.p(false)
            val zapsChanged =
                ComposeHelpers.startGroupChanged(modeState.value as Number, composer, 1430648703) or composer.f(item.id)
            var reposters: Any? = composer.M()
            if (zapsChanged || reposters === f1.l_2.a) {
                reposters = if (item.kind == 1068) dataSource.repostersFor(item.id) else emptyList<Any?>()
                composer.g0(reposters)
            }
            val reposterList = reposters as List<*>
            composer.p(false)
            val zapTotalsChanged =
                ComposeHelpers.startGroupChanged(modeState.value as Number, composer, 1430655362) or composer.f(item.id)
            var zapTotals: Any? = composer.M()
            if (zapTotalsChanged || zapTotals === f1.l_2.a) {
                zapTotals = if (item.kind == 6969) dataSource.zapTotalsFor(item.id) else emptyMap<Any?, Any?>()
                composer.g0(zapTotals)
            }
            val zapTotalsMap = zapTotals as Map<*, *>
            composer.p(false)
            val zapsCountChanged =
                ComposeHelpers.startGroupChanged(modeState.value as Number, composer, 1430662073) or composer.f(item.id)
            var zapCount: Any? = composer.M()
            if (zapsCountChanged || zapCount === f1.l_2.a) {
                // The zap count defaults to 0L, so the toLong conversion below always receives a
                // Number.
                zapCount = if (item.kind == 6969) getter.zapCountFor(item.id) else 0L
                composer.g0(zapCount)
            }
            val totalZapCount = (zapCount as Number).toLong()
            composer.p(false)
            val zapSumChanged =
                ComposeHelpers.startGroupChanged(modeState.value as Number, composer, 1430668474) or composer.f(item.id)
            var zapSum: Any? = composer.M()
            if (zapSumChanged || zapSum === f1.l_2.a) {
                // The zap sum is null for kinds other than 6969 and stays nullable all the way
                // into renderStatus.
                zapSum = if (item.kind == 6969) getter.zapSumFor(item.id) else null
                composer.g0(zapSum)
            }
            // Holds the cached zap sum as Int?, which is null for other kinds.
            val onExpandChanged = zapSum as Int?
            composer.p(false)
            // True only when the item's pubkey equals selectedKey; renderStatus receives this
            // flag.
            val onCollapseChanged = item.pubkey == selectedKey
            composer.W(1430678032)
            val onFilterChanged = composer.f(onPrimaryAction) or composer.f(item)
            var primaryRemembered: Any? = composer.M()
            // Each action closure captures item, so renderStatus gets a no-argument callback. The
            // closure is rebuilt when the check on the wrapped function or on item returns true.
            if (onFilterChanged || primaryRemembered === f1.l_2.a) {
                primaryRemembered = { onPrimaryAction(item) }
                composer.g0(primaryRemembered)
            }
            val primaryAction = primaryRemembered as () -> Unit
            val modifier = ComposeHelpers.swapGroupChanged(composer, false, 1430679998, onSecondaryAction) or composer.f(item)
            var modifier2 = composer.M()
            if (modifier || modifier2 === f1.l_2.a) {
                modifier2 = { onSecondaryAction(item) }
                composer.g0(modifier2)
            }
            val secondaryAction = modifier2 as () -> Unit
            composer.p(false)
            composer.W(1430684276)
            val modifier3 = composer.f(onTertiaryAction) or composer.f(item)
            var modifier4 = composer.M()
            if (modifier3 || modifier4 === f1.l_2.a) {
                modifier4 = { onTertiaryAction(item) }
                composer.g0(modifier4)
            }
            val tertiaryAction = modifier4 as () -> Unit
            val modifier5 = ComposeHelpers.replaceGroupChanged(1430688160, itemRenderer, composer, false)
            val modifier6 = composer.f(item)
            var modifier7 = composer.M()
            if (modifier5 or modifier6 || modifier7 === f1.l_2.a) {
                // The renderer closure fills the first argument with item and leaves the second
                // open for renderStatus to supply.
                modifier7 = { value: Any? -> itemRenderer(item, value) }
                composer.g0(modifier7)
            }
            val expandCallback = modifier7 as (Any?) -> Unit
            composer.p(false)
            composer.W(1430695454)
            val expandChanged = composer.f(onExpand) or composer.f(item)
            var expandRemembered = composer.M()
            if (expandChanged || expandRemembered === f1.l_2.a) {
                expandRemembered = { onExpand(item) }
                composer.g0(expandRemembered)
            }
            val expandAction = expandRemembered as () -> Unit
            val modifier8 = ComposeHelpers.swapGroupChanged(composer, false, 1430697819, onCollapse) or composer.f(item)
            var modifier9 = composer.M()
            if (modifier8 || modifier9 === f1.l_2.a) {
                modifier9 = { onCollapse(item) }
                composer.g0(modifier9)
            }
            val collapseCallback = modifier9 as () -> Unit
            composer.p(false)
            composer.W(1430714446)
            val modifier10 = composer.f(trailingContent) or composer.f(item)
            var modifier11 = composer.M()
            if (modifier10 || modifier11 === f1.l_2.a) {
                modifier11 = { value: Any? -> trailingContent(item, value) }
                composer.g0(modifier11)
            }
            val itemCallback = modifier11 as (Any?) -> Unit
            var modifier13 = ComposeGroups.endAndRemembered(1430723383, composer, false)
            // This no-op lambda has no key other than the sentinel, so once it is stored it is
            // reused on every later pass.
            if (modifier13 === f1.l_2.a) {
                modifier13 = { _: Any? -> }
                composer.g0(modifier13)
            }
            val filterCallback = modifier13 as (Any?) -> Unit
            composer.p(false)
            composer.W(1430704085)
            val modifier14 = composer.h(localState) or composer.f(item)
            var modifier15 = composer.M()
            if (modifier14 || modifier15 === f1.l_2.a) {
                // With a null itemState the callback does nothing, because toggle is reached
                // through a safe call.
                modifier15 = { localState?.toggle(item) }
                composer.g0(modifier15)
            }
            val preferencesCallback = modifier15 as () -> Unit
            composer.p(false)
            // Arguments are positional and many neighbours share a type (Boolean or nullable), so
            // each value must stay in its slot. onSecondaryAction and filter are passed unwrapped
            // next to the item-bound closures, and the trailing integers go through unchanged.
            renderStatus(
                item, metadata, primaryAction, secondaryAction, onSecondaryAction, tertiaryAction,
                expandCallback, selected, null, null, false, 0, null, null,
                false, false, position, 0, 0L, false, false,
                dataSource, null, null, null, null, null, null, null,
                expandAction, collapseCallback, false, onCollapseChanged, false, null, null, false,
                null, false, null, filter, null, null, null, null, null, null,
                null, reactionMap, repostsCount, reposterList, itemCallback, zapTotalsMap, totalZapCount, onExpandChanged,
                filterCallback, translationState, preferencesCallback, enabled, 0, null, false, false, composer,
                0, 0, 0, 0, 0, 1572864, 0, 1069416192,
                1610873850, 3
            )
            composer.p(false)
            return Unit
        }
        // Reached only on the skip path decided by the flags check above.
        composer.Q()
        return Unit
    }
}
