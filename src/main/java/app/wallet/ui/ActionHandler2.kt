/*
 * Bundles many small UI callbacks into one function object. Each instance captures up to three
 * values in first, third and second, plus a kind code. invoke then casts those values back to the
 * types the branch for that kind expects. The secondary constructors fix the kind and place their
 * arguments into slots in an order that differs from their parameter order, so that the casts in
 * the matching branch line up. Most branches clear a dialog flag, copy text to a clipboard, hand
 * data to a captured callback, or persist input, and several act only on non-blank input.
 */
package app.wallet.ui

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.widget.Toast
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.text.AnnotatedString
import app.feed.TimedCache
import app.nostr.HexCodec
import app.nostr2.ActiveSubscription
import app.nostr2.data
import app.nostr2.Bech32
import app.nostr2.ProfileData
import app.repo.Author
import app.repo.BookmarkStore
import app.repo.AccountInfo
import app.repo.KeyStore
import app.repo.LiveChatMessage
import app.wallet.ui.FlagHelpers.setFlag
import de.rtard.wisp.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import androidx.compose.ui.platform.ClipboardManager as ComposeClipboardManager
import f1.*
import q0.a
import q0.b
import q0.c
import q0.d
import q0.e

/** One callback class shared by several screens; [kind] selects which captured action runs. */
class ActionHandler2(val first: Any?, val third: Any?, val second: Any?, val kind: Int) : () -> Unit {

    /**
     * Kind 12 (send text): onSubmit goes to first, flag to third and input to second, which is the
     * slot layout the kind 12 branch casts back.
     */
    constructor(
        onSubmit: ((String, Boolean) -> Unit)?,
        input: MutableState<String>,
        flag: MutableState<Boolean>
    ) : this(onSubmit, flag, input, 12)

    /**
     * Kind 13 has no branch of its own and lands in the else branch, which expects the profile
     * state in first, the context in third and the sheet flag in second.
     */
    constructor(
        showProfileSheet: MutableState<Boolean>,
        profile: State<ProfileData?>,
        context: Context
    ) : this(profile, context, showProfileSheet, 13)

    /**
     * Kind 2 (copy public key) stores the clipboard in first, the pubkey in third and the context
     * in second.
     */
    constructor(pubkey: String?, clipboard: ComposeClipboardManager, context: Context) : this(clipboard, pubkey, context, 2)

    override fun invoke() {
        // Each branch relies on the slots having been filled for its own kind, and the else branch
        // serves kind 13 as well as any other unmatched value.
        when (kind) {
            0 -> {
                // Closes the flag-driven menu first, then copies the author's public key as plain
                // text.
                val clipboard = first as ComposeClipboardManager
                val author = third as Author
                (second as MutableState<Boolean>).value = false
                clipboard.setText(AnnotatedString(author.publicKey))
            }
            // Deletes the stored key pair for this account's hex pubkey, then clears the flag; if
            // deletion throws, the flag stays set.
            1 -> {
                (first as KeyStore).deleteKeyPair((third as AccountInfo).pubkeyHex)
                (second as MutableState<Boolean>).value = false
            }
            2 -> {
                val pubkey = third as String?
                val clipboard = first as ComposeClipboardManager
                val ctx = second as Context
                // A null pubkey makes the tap a no-op: nothing is copied and no toast appears.
                if (pubkey != null) {
                    clipboard.setText(AnnotatedString(pubkey))
                    Toast.makeText(ctx, ctx.getString(R.string.settings_public_key_copied), Toast.LENGTH_SHORT).show()
                }
            }
            3 -> {
                val onSelect = first as ((Any?) -> Any?)?
                val subscription = third as ActiveSubscription
                // The flag is cleared through setFlag before the selection callback runs, and
                // onSelect may be null, in which case only the flag changes.
                setFlag(second as MutableState<Boolean>, false)
                onSelect?.invoke(subscription.data)
            }
            // Forwards the message id, its sender pubkey and the string held in second, in that
            // order, to the three-argument callback.
            4 -> {
                val msg = third as LiveChatMessage
                (first as (Any?, Any?, Any?) -> Any?).invoke(
                    msg.id,
                    msg.senderPubkey,
                    second as String
                )
            }
            5 -> {
                val msg = first as LiveChatMessage
                val ctx = third as Context
                (second as MutableState<Boolean>).value = false
                // Decoding the hex id, encoding it and starting the chooser all sit inside the
                // try, and any exception is swallowed; the flag has already been cleared, so
                // nothing else happens in that case.
                try {
                    // The shared text is a web link whose path is the Bech32 event encoding of the
                    // decoded id bytes, with an empty relay list and a null third argument.
                    val nevent = "https://njump.me/" + Bech32.encodeEvent(
                        HexCodec.decode(msg.id), emptyList(), null
                    )
                    ctx.startActivity(
                        Intent.createChooser(
                            Intent(Intent.ACTION_SEND).apply { type = "text/plain"; putExtra(Intent.EXTRA_TEXT, nevent) },
                            null
                        )
                    )
                } catch (_: Exception) {}
            }
            6 -> {
                val clipboard = first as ComposeClipboardManager
                val msg = third as LiveChatMessage
                (second as MutableState<Boolean>).value = false
                // Copies the message's raw content after clearing the flag.
                clipboard.setText(AnnotatedString(msg.content))
            }
            7 -> {
                val composerState = first as q0.g_2
                val onSend = third as (String) -> Any?
                val onSent = second as (() -> Any?)?
                val txt = composerState.c().a.toString().trim()
                // Whitespace-only text is ignored: onSend, the clearing and onSent all run only
                // when the trimmed text is non-empty, and onSend receives the trimmed form.
                if (txt.isNotEmpty()) {
                    onSend(txt)
                    // Clear the input inside an edit session.
                    val buffer = composerState.e()
                    try {
                        buffer.c(0, buffer.c.length, "")
                        composerState.b(buffer)
                    } finally {
                        // The finally makes this call run even if the replace or b call throws,
                        // and onSent runs only after both have completed.
                        composerState.d(false)
                    }
                    onSent?.invoke()
                }
            }
            8 -> {
                val addABookmarkDialog = first as BookmarkStore
                val addABookmarkDialog1 = third as () -> Any?
                val input = second as MutableState<String>
                // Example: input "  Relay.Example " is stored as "relay.example"; trimming happens
                // before the emptiness check, so blank input does nothing.
                val txt = input.value.trim()
                if (txt.isNotEmpty()) {
                    addABookmarkDialog.entries.add(txt.lowercase())
                    // The flow receives a fresh set copy of entries, so collectors see a new value
                    // rather than the mutated collection, and save runs after the in-memory
                    // update.
                    addABookmarkDialog.entriesFlow.value = addABookmarkDialog.entries.toSet()
                    addABookmarkDialog.save()
                    input.value = ""
                    // The input is cleared before the completion callback, so the callback sees an
                    // empty field.
                    addABookmarkDialog1()
                }
            }
            // Passes the captured profile to the callback, then resets the string state to empty.
            9 -> {
                (first as (ProfileData) -> Any?).invoke(third as ProfileData)
                (second as MutableState<String>).value = ""
            }
            // Launches a RefreshCoroutine in the captured scope with the value in third, the state
            // in second and code 2; invoke returns without waiting for it.
            10 -> {
                (first as CoroutineScope).launch(
                    block = RefreshCoroutine(third as h0.x_2, second as MutableState<Any?>, 2)
                )
            }
            11 -> {
                val zapAction = first as ZapAction
                val onConfirm = third as (String) -> Any?
                val onQuickZap = second as (String) -> Any?
                val target = zapAction.target
                // Dispatches on the ordinal of zapAction.kind: 0 sends the target to onConfirm, 1
                // sends it to onQuickZap, and any further constant throws
                // NoWhenBranchMatchedException.
                when (zapAction.kind.ordinal) {
                    0 -> onConfirm(target)
                    1 -> onQuickZap(target)
                    else -> throw NoWhenBranchMatchedException()
                }
            }
            12 -> {
                val onSend = first as ((String, Boolean) -> Any?)?
                val input = second as MutableState<String>
                val invoice = third as MutableState<Boolean>

                // isBlank and trim apply the same rule: "  hi " sends "hi" together with the
                // current invoice flag, while "   " sends nothing and leaves both states
                // untouched.
                if (!input.value.isBlank()) {
                    onSend?.invoke(input.value.trim(), invoice.value)
                    // Both states are reset even when onSend is null, so the input is cleared
                    // without being sent.
                    input.value = ""
                    invoice.value = false
                }
            }
            else -> {
                val showProfileSheet = second as MutableState<Boolean>
                val profileState = first as State<ProfileData?>
                val context = third as Context
                showProfileSheet.value = false
                val profile = profileState.value
                // With a null profile only the sheet closes: there is no clipboard write and no
                // toast.
                if (profile != null) {
                    // Each non-null profile field is written into the TimedCache through replace
                    // under its JSON key, and null fields are left out of the output.
                    val m = TimedCache(1)
                    profile.name?.let { m.replace(df.n_2.b(it), "name") }
                    profile.displayName?.let { m.replace(df.n_2.b(it), "display_name") }
                    profile.about?.let { m.replace(df.n_2.b(it), "about") }
                    profile.picture?.let { m.replace(df.n_2.b(it), "picture") }
                    profile.banner?.let { m.replace(df.n_2.b(it), "banner") }
                    profile.nip05?.let { m.replace(df.n_2.b(it), "nip05") }
                    profile.lud16?.let { m.replace(df.n_2.b(it), "lud16") }
                    // The copied text is the string form of the cache snapshot, and the clip is
                    // labelled Profile JSON.
                    val json = m.snapshot().toString()
                    (context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager)
                        .setPrimaryClip(ClipData.newPlainText("Profile JSON", json))
                    Toast.makeText(context, context.getString(R.string.profile_json_copied), Toast.LENGTH_SHORT).show()
                }
            }
        }
    }
}
