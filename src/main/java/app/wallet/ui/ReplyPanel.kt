/*
 * Builds an input panel as a padded column. When replyState holds a message, the column first
 * shows a header naming that message's author, with a cancel icon and the message text below it. A
 * row always follows, holding an attach button, a text field and a trailing control. invoke reads
 * every state holder's current value on each run. Handlers are stored through the composer and
 * rebuilt only when the objects they capture change. The trailing control switches between a
 * mining indicator, a plain progress indicator and a send button, depending on isExpanded and
 * uiState.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.wallet.ui

import androidx.compose.foundation.layout.LayoutWeightElement
import app.chat.LauncherAction
import app.chat.SendAction
import app.components.ReplyIcon
import app.composables.StateContent
import app.feed.DmConversationViewModel
import app.feed.MiningSendState
import app.feed.TextChangeHandler
import app.icons.CloseIcon
import app.nostr.ParsedReplyMessage
import app.nostr2.Signer
import app.relay.RelayPool
import app.repo.EventRepository2
import app.ui2.ComposeHelpers
import app.ui2.DraftContent
import app.ui2.EmojiReplacer
import app.ui2.InputDecoration
import app.util.KeyUtils
import app.util.ModifierUtils
import app.util.TextUnits
import java.text.SimpleDateFormat
import f1.*
import y1.*
import e3.*
import f3.*
import b1.a
import b1.j
import b1.l
import b1.o
import b1.q
import b1.s

/**
 * Invoked as a two-argument function with a composer and an integer flag word. replyState being
 * null hides the header. A non-null statusText disables the attach button and the text field.
 * isExpanded and uiState pick the trailing control, and a blank draft disables sending.
 */
class ReplyPanel(
    val replyState: f1.l2_2<ParsedReplyMessage?>,
    val currentUserId: String,
    val userLookup: EventRepository2?,
    val viewModel: DmConversationViewModel,
    val clickHandler: e.i_2,
    val colors: EmojiReplacer,
    val contentHandler: RelayPool,
    val messageStore: Signer,
    val reactions: Map<*, *>,
    val statusText: f1.l2_2<String?>,
    val isExpanded: f1.l2_2<Boolean>,
    val inputValue: f1.y0<f3.b0_2>,
    val uiState: f1.l2_2<*>,
    val draft: f1.l2_2<String>
) : Function2<Any?, Any?, Any?> {

    /**
     * o must be the composer and o1 a Number, or the casts throw ClassCastException.
     */
    override fun invoke(o: Any?, o1: Any?): Any? {
        val composer = o as f1.p_2
        // Skip path: when the low two bits of o1 are exactly 2 (o1 = 2 or 6, but not 3) and
        // composer.C() returns true, only composer.Q() runs and nothing below is emitted.
        if (((o1 as Number).toInt() and 3) == 2 && composer.C()) {
            composer.Q()
        } else {
            // The same 8f value pads the outer column and is later passed to n0.e_2.b to make
            // buttonShape.
            val spacing = 8f
            val modifier = r1.n_2.a
            val paddedModifier = androidx.compose.foundation.layout.a_2.n(modifier, spacing)
            val columnPolicy = g0.q_2.a(g0.i_2.c, r1.b_2.n, composer, 0)
            val columnKeyHash = composer.P
            val columnLocals = composer.m()
            val columnModifier = r1.a_2.c(composer, paddedModifier)
            val nodeConstructor = q2.j_2.b
            // Every container in this method repeats this sequence. After composer.a0,
            // nodeConstructor goes to composer.l when composer.O is true, otherwise composer.j0
            // runs. Then the measure policy, the locals, the key hash and the modifier are applied
            // in that order through f1.d_2.Y.
            composer.a0()
            if (composer.O) {
                composer.l(nodeConstructor)
            } else {
                composer.j0()
            }
            val setMeasurePolicy = q2.j_2.f
            f1.d_2.Y(setMeasurePolicy, composer, columnPolicy)
            val setLocalMap = q2.j_2.e
            f1.d_2.Y(setLocalMap, composer, columnLocals)
            val setKeyHash = q2.j_2.g
            // The key-hash setter runs only on the composer.O path, or when composer.M() no longer
            // equals the hash read from composer.P before the node sequence began.
            if (composer.O || composer.M() != columnKeyHash) {
                ComposeHelpers.setCompositeKeyHash(columnKeyHash, composer, columnKeyHash, setKeyHash)
            }
            val setModifier = q2.j_2.d
            f1.d_2.Y(setModifier, composer, columnModifier)
            val dateFormat: SimpleDateFormat = MessageTimestamps.dateFormat
            // replyState is read once per run. The whole header, including the reply text, is
            // built only for a non-null value.
            val reply = replyState.value
            composer.W(-258092582)
            // Each composer.M() result below is compared by identity with empty. A match, or a
            // changed key, makes the code build a fresh object and pass it to composer.g0;
            // otherwise the returned object is reused.
            val empty = f1.l_2.a
            val viewModel = this.viewModel
            // Header naming the author of the message being replied to
            if (reply != null) {
                val pubkey = reply.pubkey
                composer.W(-258092672)
                // The cached name is keyed on pubkey alone. currentUserId and userLookup are not
                // checked, so it is recomputed only when composer.f(pubkey) is true or empty came
                // back.
                val pubkeyChanged = composer.f(pubkey)
                var senderName = composer.M()
                if (pubkeyChanged || senderName === empty) {
                    // Resolution order: the user's own key gives "You", then the profile's
                    // displayName, then an abbreviated display key. A null userLookup, a missing
                    // profile or a null displayName all fall through to the abbreviation.
                    if (pubkey == currentUserId) {
                        senderName = "You"
                    } else {
                        val lookup = userLookup
                        val profile = lookup?.findProfile(pubkey)
                        val profileName = profile?.displayName()
                        senderName = if (profileName != null) {
                            profileName
                        } else {
                            // The abbreviation keeps the first 12 and the last 4 characters around
                            // "...", so a 63-character key becomes 19 characters. A key shorter
                            // than 16 characters repeats the overlap, e.g. "abcdefgh" gives
                            // "abcdefgh...efgh".
                            val encoded = KeyUtils.toDisplayKey(pubkey)
                            "${encoded.take(12)}...${encoded.takeLast(4)}"
                        }
                    }
                    composer.g0(senderName)
                }
                // The stored value is cast back to String. Anything else found at this position
                // would throw here.
                val name = senderName as String
                composer.p(false)
                val headerWidth = androidx.compose.foundation.layout.d_2.e(modifier, 1.0f)
                val centerVertically = r1.b_2.l
                // The header row uses the same node sequence as the outer column, with
                // centerVertically alignment and 48 as the flag argument.
                val headerPolicy = g0.g1_2.b(g0.i_2.a, centerVertically, composer, 48)
                val headerKeyHash = composer.P
                val headerLocals = composer.m()
                val headerModifier = r1.a_2.c(composer, headerWidth)
                composer.a0()
                if (composer.O) {
                    composer.l(nodeConstructor)
                } else {
                    composer.j0()
                }
                f1.d_2.Y(setMeasurePolicy, composer, headerPolicy)
                f1.d_2.Y(setLocalMap, composer, headerLocals)
                if (composer.O || composer.M() != headerKeyHash) {
                    ComposeHelpers.setCompositeKeyHash(headerKeyHash, composer, headerKeyHash, setKeyHash)
                }
                f1.d_2.Y(setModifier, composer, headerModifier)
                val replyIcon = ReplyIcon.vector()
                val colorSchemeLocal = b1.z2_2.a
                // primaryColor and nameColor both read field a of the colors from
                // colorSchemeLocal, so the icon and the name always share one color.
                val primaryColor = (composer.k(colorSchemeLocal) as b1.x2_2).a
                val iconSize = 14f
                // The 14f icon is offset by -1f on both axes through ModifierUtils.shift. It
                // passes null where the close icon below passes "Cancel reply".
                b1.p7_2.b(
                    replyIcon,
                    null,
                    ModifierUtils.shift(androidx.compose.foundation.layout.d_2.p(modifier, iconSize), -1.0f, -1.0f),
                    primaryColor,
                    composer,
                    48,
                    0
                )
                g0.b_2.b(composer, androidx.compose.foundation.layout.d_2.t(modifier, 6f))
                val typographyLocal = b1.yf.a
                val nameStyle = (composer.k(typographyLocal) as b1.xf).o
                val fontWeight = e3.k.f
                val nameColor = (composer.k(colorSchemeLocal) as b1.x2_2).a
                if (!(1.0f > 0.0)) {
                    throw IllegalArgumentException("invalid weight 1.0; must be greater than zero")
                }
                // LayoutWeightElement(1.0f, true) gives the name the row's leftover width, so the
                // close icon stays at the row's end whatever the name's length.
                b1.ue_2.b(
                    name, LayoutWeightElement(1.0f, true), nameColor, 0L, null, fontWeight, null, 0L, null, 0L, 2,
                    false, 1, 0, nameStyle, composer, 196608, 3120, 55256
                )
                val closeIcon = CloseIcon.vector()
                val closeTint = (composer.k(colorSchemeLocal) as b1.x2_2).s
                val closeModifier = androidx.compose.foundation.layout.d_2.p(modifier, iconSize)
                composer.W(-1505791437)
                // onCancel captures viewModel and is rebuilt only when composer.h(viewModel) is
                // true or nothing was stored. It reaches foundation.a_2.f together with the 14f
                // closeModifier.
                val viewModelChanged = composer.h(viewModel)
                var cancelAction = composer.M()
                if (viewModelChanged || cancelAction === empty) {
                    cancelAction = ConversationAction(viewModel, 1)
                    composer.g0(cancelAction)
                }
                val onCancel = cancelAction as Function0<Unit>
                composer.p(false)
                // closeTint is the scheme's s color, the same one used for the reply text drawn
                // after this row.
                b1.p7_2.b(
                    closeIcon,
                    "Cancel reply",
                    androidx.compose.foundation.a_2.f(7, onCancel, null, closeModifier, false),
                    closeTint,
                    composer,
                    48,
                    0
                )
                composer.p(true)
                // The replied-to text is emitted after the header row's composer.p(true) call. It
                // uses typography style l and the scheme's s color.
                val content = reply.content
                val contentStyle = (composer.k(typographyLocal) as b1.xf).l
                val contentColor = (composer.k(colorSchemeLocal) as b1.x2_2).s
                b1.ue_2.b(
                    content, androidx.compose.foundation.layout.a_2.r(modifier, 20f, 2f, 0.0f, 4f, 4), contentColor,
                    0L, null, null, null, 0L, null, 0L, 2, false, 1, 0, contentStyle, composer, 48, 3120, 55288
                )
            }
            // This runs whether or not reply was null, and it pairs with composer.W(-258092582)
            // made before the null check.
            composer.p(false)
            // Row with the attach button, the text field and the send control
            val centerVertically = r1.b_2.m
            val rowArrangement = g0.i_2.i(10f)
            val rowWidth = androidx.compose.foundation.layout.d_2.e(modifier, 1.0f)
            // The input row reuses the node sequence, with centerVertically alignment,
            // rowArrangement from g0.i_2.i(10f) and 54 as the flag argument instead of the
            // header's 48.
            val rowPolicy = g0.g1_2.b(rowArrangement, centerVertically, composer, 54)
            val rowKeyHash = composer.P
            val rowLocals = composer.m()
            val rowModifier = r1.a_2.c(composer, rowWidth)
            composer.a0()
            if (composer.O) {
                composer.l(nodeConstructor)
            } else {
                composer.j0()
            }
            f1.d_2.Y(setMeasurePolicy, composer, rowPolicy)
            f1.d_2.Y(setLocalMap, composer, rowLocals)
            if (composer.O || composer.M() != rowKeyHash) {
                ComposeHelpers.setCompositeKeyHash(rowKeyHash, composer, rowKeyHash, setKeyHash)
            }
            f1.d_2.Y(setModifier, composer, rowModifier)
            val statusText = this.statusText
            val status = statusText.value
            val isExpanded = this.isExpanded
            // Attach is enabled only while no status text is set and the panel is not expanded. A
            // non-null statusText disables it even when isExpanded is false.
            val attachEnabled = status == null && !isExpanded.value
            val buttonShape = n0.e_2.b(spacing)
            val colorSchemeLocal = b1.z2_2.a
            // buttonColor comes from the scheme's q color and 0.08f through y1.v_2.c. The same q
            // color colors the field's text style.
            val buttonColor = y1.v_2.c((composer.k(colorSchemeLocal) as b1.x2_2).q, 0.08f)
            val buttonSize = 32f
            val attachModifier = androidx.compose.foundation.layout.d_2.p(modifier, buttonSize)
            composer.W(-1505760552)
            val launcher = clickHandler
            // The attach handler captures clickHandler and is rebuilt only when that changes. The
            // button's inner content is StateContent over statusText and isExpanded.
            val launcherChanged = composer.h(launcher)
            var attachAction = composer.M()
            if (launcherChanged || attachAction === empty) {
                attachAction = LauncherAction(launcher, 7)
                composer.g0(attachAction)
            }
            val onAttach = attachAction as Function0<Unit>
            composer.p(false)
            b1.fd_2.c(
                onAttach, attachModifier, attachEnabled, buttonShape, buttonColor, 0L, 0.0f, 0.0f, null, null,
                n1.g_2.b(-1858163728, StateContent(statusText, 12, isExpanded), composer), composer, 48, 992
            )
            val inputValue = this.inputValue
            // textValue is inputValue's current value. Edits go back through onValueChange, a
            // TextChangeHandler built from viewModel and inputValue.
            val textValue = inputValue.value
            if (!(1.0f > 0.0)) {
                throw IllegalArgumentException("invalid weight 1.0; must be greater than zero")
            }
            val fieldModifier = androidx.compose.foundation.layout.a_2.r(
                androidx.compose.foundation.layout.d_2.i(LayoutWeightElement(1.0f, true), 28f, 0.0f, 2),
                0.0f, 4f, 0.0f, 0.0f, 13
            )
            // The field follows statusText only. Unlike the attach button, it stays enabled while
            // isExpanded is true.
            val fieldEnabled = statusText.value == null
            val keyboardOptions = o0.g1_2(0, 0, 126)
            val cursorBrush = y1.u0_2((composer.k(colorSchemeLocal) as b1.x2_2).a)
            val typographyLocal = b1.yf.a
            val fieldStyle = z2.k0_2.a(
                (composer.k(typographyLocal) as b1.xf).j, (composer.k(colorSchemeLocal) as b1.x2_2).q, 0L, null,
                null, null, 0L, 0L, null, 16777214
            )
            composer.W(-1505712510)
            // Only viewModel is checked here. The inputValue captured when the handler is first
            // built is kept for as long as viewModel is unchanged.
            val viewModelChanged = composer.h(viewModel)
            var valueChange = composer.M()
            if (viewModelChanged || valueChange === empty) {
                valueChange = TextChangeHandler(viewModel, 20, inputValue)
                composer.g0(valueChange)
            }
            val onValueChange = valueChange as Function1<Any?, Unit>
            composer.p(false)
            // decorationBox wraps InputDecoration over the same inputValue. this.colors is passed
            // into the field call next to the cursor brush from the scheme's a color.
            val decorationBox = n1.g_2.b(-103098334, InputDecoration(7, inputValue), composer)
            o0.v_2.a(
                textValue, onValueChange, fieldModifier, fieldEnabled, fieldStyle, keyboardOptions, null, false, 5, 0,
                this.colors, null, null, cursorBrush, decorationBox, composer, 806879232, 13712
            )
            // The trailing control is chosen in this order. Expanded with a MiningSendState
            // uiState shows a 16f indicator above a "Mining…" label. Expanded with any other state
            // shows an 18f indicator in a box. Not expanded shows the send button. Each branch
            // starts with its own composer.W key.
            if (isExpanded.value && uiState.value is MiningSendState) {
                composer.W(569448377)
                val miningModifier = androidx.compose.foundation.layout.d_2.p(modifier, buttonSize)
                val centerHorizontally = r1.b_2.p
                val miningPolicy = g0.q_2.a(g0.i_2.e, centerHorizontally, composer, 54)
                val miningKeyHash = composer.P
                val miningLocals = composer.m()
                val miningNodeModifier = r1.a_2.c(composer, miningModifier)
                composer.a0()
                if (composer.O) {
                    composer.l(nodeConstructor)
                } else {
                    composer.j0()
                }
                f1.d_2.Y(setMeasurePolicy, composer, miningPolicy)
                f1.d_2.Y(setLocalMap, composer, miningLocals)
                if (composer.O || composer.M() != miningKeyHash) {
                    ComposeHelpers.setCompositeKeyHash(miningKeyHash, composer, miningKeyHash, setKeyHash)
                }
                f1.d_2.Y(setModifier, composer, miningNodeModifier)
                b1.xa_2.a(2f, 0, 390, 26, 0L, 0L, composer, androidx.compose.foundation.layout.d_2.p(modifier, 16f))
                val miningStyle = (composer.k(typographyLocal) as b1.xf).o
                // The label uses the scheme's s color and size TextUnits.sp(7) together with
                // typography style o.
                b1.ue_2.b(
                    "Mining\u2026", null, (composer.k(colorSchemeLocal) as b1.x2_2).s, TextUnits.sp(7), null, null,
                    null, 0L, null, 0L, 0, false, 0, 0, miningStyle, composer, 3078, 0, 65522
                )
                // composer.p(true) follows the mining column's sequence and composer.p(false)
                // pairs with composer.W(569448377). The box branch ends with the same pair.
                composer.p(true)
                composer.p(false)
            } else if (isExpanded.value) {
                composer.W(570106569)
                val progressModifier = androidx.compose.foundation.layout.d_2.p(modifier, buttonSize)
                val boxPolicy = g0.n_2.e(r1.b_2.e, false)
                val boxKeyHash = composer.P
                val boxLocals = composer.m()
                val boxNodeModifier = r1.a_2.c(composer, progressModifier)
                composer.a0()
                if (composer.O) {
                    composer.l(nodeConstructor)
                } else {
                    composer.j0()
                }
                f1.d_2.Y(setMeasurePolicy, composer, boxPolicy)
                f1.d_2.Y(setLocalMap, composer, boxLocals)
                if (composer.O || composer.M() != boxKeyHash) {
                    ComposeHelpers.setCompositeKeyHash(boxKeyHash, composer, boxKeyHash, setKeyHash)
                }
                f1.d_2.Y(setModifier, composer, boxNodeModifier)
                b1.xa_2.a(2f, 0, 390, 26, 0L, 0L, composer, androidx.compose.foundation.layout.d_2.p(modifier, 18f))
                composer.p(true)
                composer.p(false)
            } else {
                composer.W(570418181)
                val draft = this.draft
                // Send is enabled only when the draft contains a non-whitespace character. Both ""
                // and "   " leave it disabled.
                val sendEnabled = !draft.value.isBlank()
                val sendModifier = androidx.compose.foundation.layout.d_2.p(modifier, buttonSize)
                composer.W(-1505617995)
                val viewModelChanged2 = composer.h(viewModel)
                val relayPool = contentHandler
                // The checks are joined with `or`, not `||`, so composer.h runs for viewModel,
                // relayPool, signer and reactions on every pass. SendAction is rebuilt when any of
                // the four changes.
                val poolChanged = viewModelChanged2 or composer.h(relayPool)
                val signer = messageStore
                val signerChanged = poolChanged or composer.h(signer)
                val reactions = this.reactions
                val anyChanged = signerChanged or composer.h(reactions)
                var sendAction = composer.M()
                if (anyChanged || sendAction === empty) {
                    sendAction = SendAction(viewModel, relayPool, signer, reactions, 20)
                    composer.g0(sendAction)
                }
                val onSend = sendAction as Function0<Unit>
                composer.p(false)
                // The button's content is DraftContent over draft, the same holder that decides
                // sendEnabled.
                b1.b8_2.j(
                    onSend, sendModifier, sendEnabled, null, n1.g_2.b(-228589402, DraftContent(draft, 11), composer),
                    composer, 196656, 24
                )
                composer.p(false)
            }
            // These two calls pair with the input row's and the outer column's sequences,
            // innermost first.
            composer.p(true)
            composer.p(true)
        }
        // Unit is returned on both the skip path and the draw path.
        return Unit
    }
}
