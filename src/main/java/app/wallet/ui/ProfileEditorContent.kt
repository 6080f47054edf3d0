/*
 * Composes the profile editor as a column: when headline holds a reference, an author row for that
 * key comes first, then a row with an optional back button, a text field bound to editorState, and
 * either a submit button or a progress box. The profile lookup and the click and focus handlers
 * are cached in composer slots and rebuilt only when their inputs change. title and selectedItem
 * decide the row's mode: the submit button appears only while title is null and selectedItem is
 * false, and the field is enabled only while title is null.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.wallet.ui

import actions.ViewModelAction
import androidx.compose.foundation.layout.LayoutWeightElement
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import app.nostr2.ProfileData
import app.nostr.Signer2
import components.ComposeNodes
import components.EnabledIconContent
import components.Properties
import components.TextInputs
import navigation.AppNavigation
import profiles.PendingApproval
import profiles.ProfileReference
import tasks.SubmitAction
import viewmodel.Flake
import f1.*
import y1.*
import b1.a
import b1.j
import b1.q

class ProfileEditorContent(
    val viewModel: Flake,
    val headline: State<ProfileReference?>,
    val details: PendingApproval,
    val onBack: (() -> Unit)?,
    val title: String?,
    val owner: AppNavigation,
    val tags: Signer2,
    val labels: Map<Any?, Any?>,
    val isLocked: Boolean,
    val selectedItem: State<Boolean>,
    val modifier: w1.n_2,
    val fieldModifier: r1.q_2,
    val editorState: q0.g_2,
    val listContent: Properties,
    val expanded: MutableState<Any?>
) : Function2<f1.p_2, Int, Unit> {
    override fun invoke(composer: f1.p_2, changed: Int) {
        // When the low two bits of changed equal 2 and composer.C() returns true, only
        // composer.Q() runs and nothing below is emitted.
        if ((changed and 3) == 2 && composer.C()) {
            composer.Q()
        } else {
            val padding = 8f
            val base = r1.n_2.a
            // Column node holding the selected profile and the editor row
            val columnModifier = androidx.compose.foundation.layout.a_2.n(base, padding)
            val columnPolicy = g0.q_2.a(g0.i_2.c, r1.b_2.n, composer, 0)
            val columnKeyHash = composer.P
            val columnLocals = composer.m()
            val columnMaterialized = r1.a_2.c(composer, columnModifier)
            val nodeFactory = q2.j_2.b
            // composer.O selects between composer.l with the node factory and composer.j0; the
            // same factory and setter objects are reused below for the row and box nodes, and each
            // node started this way is later ended by a composer.p(true).
            composer.a0()
            if (composer.O) {
                composer.l(nodeFactory)
            } else {
                composer.j0()
            }
            val setMeasurePolicy = q2.j_2.f
            f1.d_2.Y(setMeasurePolicy, composer, columnPolicy)
            val setLocals = q2.j_2.e
            f1.d_2.Y(setLocals, composer, columnLocals)
            val setKeyHash = q2.j_2.g
            // The key hash setter is applied only when composer.O is true or the slot read by
            // composer.M() differs from the current hash, so an unchanged hash causes no write.
            if (composer.O || composer.M() != columnKeyHash) {
                ComposeNodes.updateKeyHash(columnKeyHash, composer, columnKeyHash, setKeyHash)
            }
            val setModifier = q2.j_2.d
            f1.d_2.Y(setModifier, composer, columnMaterialized)
            // Each composer.W call with a numeric key is paired with a later composer.p(false);
            // the pairs nest, so adding or dropping one call misaligns every pair after it.
            composer.W(-1700675645)
            val pattern = AuthorRow.pattern
            val current = headline.value
            val empty = f1.l_2.a
            val viewModel = this.viewModel
            if (current != null) {
                val reference = headline.value!!
                val key = reference.key
                composer.W(-1700671885)
                val keyChanged = composer.f(key)
                var cached = composer.M()
                // details.lookup runs only when composer.f reports the key as changed or the slot
                // still holds the f1.l_2.a marker; otherwise the stored result is reused, so
                // switching to another key triggers one fresh lookup.
                if (keyChanged || cached === empty) {
                    cached = details.lookup(key)
                    composer.g0(cached)
                }
                val profile = cached as ProfileData?
                composer.p(false)
                // Without a known name the encoded key is shown shortened
                val shownName = profile?.displayName() ?: run {
                    val encoded = ba.sf.d(key)
                    je.p_2.k0(12, encoded) + "..." + je.p_2.l0(4, encoded)
                }
                val rowKey = reference.key
                val rowDetail = reference.detail
                val authorModifier = androidx.compose.foundation.layout.d_2.e(base, 1.0f)
                composer.W(-1700645384)
                val viewModelChanged = composer.h(viewModel)
                var onClick = composer.M()
                // The click handler is a ViewModelAction with code 29, rebuilt only when
                // composer.h(viewModel) is true or the slot holds the marker, so AuthorRow.show
                // gets the same instance across recompositions.
                if (viewModelChanged || onClick === empty) {
                    onClick = ViewModelAction(viewModel, 29)
                    composer.g0(onClick)
                }
                composer.p(false)
                AuthorRow.show(rowKey, shownName, rowDetail, authorModifier, 1, null, onClick as () -> Unit, composer, 27648, 32)
                g0.b_2.b(composer, androidx.compose.foundation.layout.d_2.g(base, 6f))
            }
            // Matches the composer.W(-1700675645) call whether or not the author branch ran, so
            // the structure is the same when headline is null.
            composer.p(false)
            // Row node with the leading action, the text field and the trailing action
            val rowAlignment = r1.b_2.m
            val spacing = g0.i_2.i(10f)
            val rowModifier = androidx.compose.foundation.layout.d_2.e(base, 1.0f)
            val rowPolicy = g0.g1_2.b(spacing, rowAlignment, composer, 54)
            val rowKeyHash = composer.P
            val rowLocals = composer.m()
            val rowMaterialized = r1.a_2.c(composer, rowModifier)
            composer.a0()
            if (composer.O) {
                composer.l(nodeFactory)
            } else {
                composer.j0()
            }
            f1.d_2.Y(setMeasurePolicy, composer, rowPolicy)
            f1.d_2.Y(setLocals, composer, rowLocals)
            if (composer.O || composer.M() != rowKeyHash) {
                ComposeNodes.updateKeyHash(rowKeyHash, composer, rowKeyHash, setKeyHash)
            }
            f1.d_2.Y(setModifier, composer, rowMaterialized)
            composer.W(-1611550784)
            val onBack = this.onBack
            val title = this.title
            val selectedItem = this.selectedItem
            if (onBack != null) {
                // The back button is enabled only when title is null and selectedItem is false;
                // ActionIconContent receives both values as well.
                val enabled = title == null && !selectedItem.value
                val shape = n0.e_2.b(padding)
                // The container color is derived from the color scheme's q entry with factor
                // 0.08f; the same q entry colors the field text below.
                val containerColor = y1.v_2.c((composer.k(b1.z2_2.a) as b1.x2_2).q, 0.08f)
                b1.fd_2.c(
                    onBack, androidx.compose.foundation.layout.d_2.p(base, 32f), enabled, shape, containerColor, 0L, 0.0f, 0.0f,
                    null, null, n1.g_2.b(510611440, ActionIconContent(title, selectedItem, 1), composer), composer, 48, 992
                )
            }
            composer.p(false)
            val lineLimits = q0.d_2(5, 1)
            // The weight is the constant 1.0f, so this check never throws; it keeps the rule that
            // weights must be greater than zero.
            if (!(1.0f > 0.0)) {
                throw IllegalArgumentException("invalid weight 1.0; must be greater than zero")
            }
            // The field gets weight 1.0f with fill true, so it takes the row width that the 32f
            // back and submit controls leave.
            val fieldBase = androidx.compose.foundation.layout.a_2.r(
                androidx.compose.foundation.layout.d_2.i(LayoutWeightElement(1.0f, true), 28f, 0.0f, 2),
                0.0f, 4f, 0.0f, 0.0f, 13
            )
            composer.W(-645696368)
            val colorSchemeLocal = b1.z2_2.a
            val primary = (composer.k(colorSchemeLocal) as b1.x2_2).a
            val cursorBrush = y1.u0_2(primary)
            val focusedModifier = androidx.compose.ui.focus.a_2.a(fieldBase, modifier)
            composer.W(1087683719)
            var onFocus = composer.M()
            // Only the marker check guards this slot, so the FocusStateHandler built with code 10
            // and the expanded state is created once and kept.
            if (onFocus === empty) {
                onFocus = FocusStateHandler(10, expanded)
                composer.g0(onFocus)
            }
            composer.p(false)
            val textFieldModifier = androidx.compose.ui.focus.a_2.b(focusedModifier, onFocus as (Any?) -> Unit).r(fieldModifier)
            val fieldEnabled = title == null
            val keyboardOptions = o0.g1_2(0, 0, 126)
            val transformation = TextInputs.transformation
            val textStyle = z2.k0_2.a(
                (composer.k(b1.yf.a) as b1.xf).j, (composer.k(colorSchemeLocal) as b1.x2_2).q, 0L, null, null, null, 0L, 0L,
                null, 16777214
            )
            val state = editorState
            val scrollState = q0.i_2(state)
            o0.v_2.c(
                state, textFieldModifier, fieldEnabled, transformation, textStyle, keyboardOptions, lineLimits, cursorBrush,
                listContent, scrollState, null, composer, 102236166, 18056
            )
            composer.p(false)
            // The submit button and the progress box exclude each other: the button shows only
            // while selectedItem is false and title is null, so for example a title of "Saving"
            // shows the box.
            if (!selectedItem.value && title == null) {
                composer.W(1584522704)
                val buttonModifier = androidx.compose.foundation.layout.d_2.p(base, 32f)
                composer.W(-1611451817)
                val viewModelChanged = composer.h(viewModel)
                val owner = this.owner
                val ownerChanged = viewModelChanged or composer.h(owner)
                val tags = this.tags
                val tagsChanged = ownerChanged or composer.h(tags)
                val labels = this.labels
                val labelsChanged = tagsChanged or composer.h(labels)
                var onSubmit = composer.M()
                // SubmitAction with code 24 is rebuilt when any of viewModel, owner, tags or
                // labels is reported changed, since the four flags are or-ed together before the
                // slot check.
                if (labelsChanged || onSubmit === empty) {
                    onSubmit = SubmitAction(viewModel, owner, tags, labels, 24)
                    composer.g0(onSubmit)
                }
                composer.p(false)
                val isLocked = this.isLocked
                b1.b8_2.j(
                    onSubmit as () -> Unit, buttonModifier, isLocked, null,
                    n1.g_2.b(101057026, EnabledIconContent(isLocked, 13), composer), composer, 196656, 24
                )
                composer.p(false)
            } else {
                composer.W(1583867891)
                // Box node with a progress indicator while busy
                val boxModifier = androidx.compose.foundation.layout.d_2.p(base, 32f)
                val boxPolicy = g0.n_2.e(r1.b_2.e, false)
                val boxKeyHash = composer.P
                val boxLocals = composer.m()
                val boxMaterialized = r1.a_2.c(composer, boxModifier)
                composer.a0()
                if (composer.O) {
                    composer.l(nodeFactory)
                } else {
                    composer.j0()
                }
                f1.d_2.Y(setMeasurePolicy, composer, boxPolicy)
                f1.d_2.Y(setLocals, composer, boxLocals)
                if (composer.O || composer.M() != boxKeyHash) {
                    ComposeNodes.updateKeyHash(boxKeyHash, composer, boxKeyHash, setKeyHash)
                }
                f1.d_2.Y(setModifier, composer, boxMaterialized)
                b1.xa_2.a(2, 0, 390, 26, 0L, 0L, composer, androidx.compose.foundation.layout.d_2.p(base, 18f))
                // The first p(true) ends the box node and the following p(false) matches
                // W(1583867891).
                composer.p(true)
                composer.p(false)
            }
            // These two calls end the row node and then the column node, the reverse of the order
            // they were started.
            composer.p(true)
            composer.p(true)
        }
    }
}
