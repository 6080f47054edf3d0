/*
 * Packs sixteen numbered UI actions, plus a fallback, into one () -> Unit object. A constructor
 * stores up to five captured values in untyped slots, along with a kind number. invoke() picks a
 * branch by kind, casts the slots back to the types that branch expects, and runs it. Which slot a
 * value lands in depends on the constructor used, so each branch reads its slots in the order its
 * constructor filled them. A mismatch surfaces as a ClassCastException only when the action runs.
 * Several branches launch coroutines on a passed scope and flip MutableState flags that Compose
 * observes.
 */
package app.nav

import android.app.Application
import android.app.LocaleManager
import android.content.Context
import android.content.ContextWrapper
import android.os.Build
import android.os.LocaleList
import android.text.TextUtils
import android.util.Log
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.graphics.Color
import androidx.core.content.ContextCompat
import androidx.navigation.NavController
import app.events.EventStore
import app.feed.Account
import app.feed.Analytics
import app.feed.AuthRepository
import app.feed.FeedViewModel4 as FeedViewModel
import app.feed.FeedViewModel3
import app.feed.getClientSignatures
import app.feed.GroupDiscoverViewModel
import app.feed.ServiceManager
import app.feed.WalletViewModel
import app.nostr2.Bech32
import app.nostr2.CustomEmoji
import app.nostr2.INVITE_CODE_CHARS
import app.nostr2.Keypair
import app.nostr2.ListState
import app.nostr2.NostrEvent
import app.nostr2.Signer
import app.repo.Author
import app.repo.Language
import app.repo.WispSettings
import app.theme.ThemePreset
import app.ui2.EmojiSheet
import app.ui2.MediaSettings
import app.wallet.ui.BiometricAuthCallback
import com.cynoren.app.MainActivity
import de.rtard.wisp.R
import java.io.File
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import f1.*
import z3.a

/**
 * The slot names do not describe their contents; what each slot holds changes with kind.
 */
class Listener : () -> Unit {
    /**
     * Selects the branch in invoke(); any value outside 0..15 runs the final else branch.
     */
    val kind: Int
    /**
     * Filled from the first argument by most constructors and read as the main receiver (settings,
     * account, scope or context) by most branches.
     */
    val authorPubkeys: Any?
    val applyKindFilters: Any?
    val eventKinds: Any?
    val viewModel: Any?
    val payload: Any?

    constructor(owner: androidx.lifecycle.a_2, second: Any?, third: Any?, fourth: Any?, state: MutableState<*>, kind: Int) {
        this.kind = kind
        // owner goes to the first slot and state to applyKindFilters, matching branches that read
        // a MutableState from that slot.
        authorPubkeys = owner
        eventKinds = second
        viewModel = third
        payload = fourth
        applyKindFilters = state
    }

    /**
     * Casts to generic types such as MutableState<Color> are unchecked at runtime, so a wrong
     * element type shows up only later, where the value is used.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        when (kind) {
            0 -> {
                // Reloads appearance settings from shared preferences into four Compose states;
                // each read falls back to a default when its key is absent, e.g. a fresh install
                // gives large_text false, theme custom and all three media flags true.
                val settingsManager = authorPubkeys as WispSettings
                val mutableState = applyKindFilters as MutableState<Color>
                val mutableState2 = eventKinds as MutableState<Boolean>
                val mutableState3 = viewModel as MutableState<String>
                val mutableState4 = payload as MutableState<MediaSettings>
                // The accent colour is stored as an Int of ARGB bits and wrapped back into a
                // Color; the literal applies only when accent_color was never saved.
                mutableState.value = Color(settingsManager.prefs.getInt("accent_color", 0xFFFF9800.toInt()))
                val prefs = settingsManager.prefs
                mutableState2.value = prefs.getBoolean("large_text", false)
                val theme = prefs.getString("theme", "custom")
                // getString is typed nullable, so the elvis keeps the state non-null; both paths
                // yield custom when nothing is stored.
                mutableState3.value = theme ?: "custom"
                val auto = prefs.getBoolean("auto_load_media", true)
                val play = prefs.getBoolean("video_auto_play", true)
                val loop = prefs.getBoolean("video_loop", true)
                val style = settingsManager.mediaLayoutStyle()
                // All four media fields are gathered first and set in one assignment, so observers
                // of the state see a single change.
                mutableState4.value = MediaSettings(auto, play, loop, style)
            }
            1 -> {
                // Loads pending account data and marks loading before starting the feed;
                // initialize gets three callbacks: a group-discovery refresh with the wallet, a
                // no-op, and navigation to the feed route.
                val account = authorPubkeys as Account
                val feedViewModel = applyKindFilters as FeedViewModel
                val groupDiscoverViewModel = eventKinds as GroupDiscoverViewModel
                val walletViewModel = viewModel as WalletViewModel
                val navController = payload as NavController
                account.pending = account.store.load()
                account.loading = true
                feedViewModel.initialize(
                    { groupDiscoverViewModel.refresh(walletViewModel) },
                    { },
                    { navController.navigate("feed") }
                )
            }
            2 -> {
                // Clears the flag at once, removes crash_log.txt from internal storage, then
                // resets the account off the main thread.
                val context = authorPubkeys as Context
                val mutableState = applyKindFilters as MutableState<Boolean>
                val account = eventKinds as Account
                val feedViewModel = viewModel as FeedViewModel
                val pubkey = payload as String
                mutableState.value = false

                val crashLogFile = File(context.filesDir, "crash_log.txt")
                // delete() just returns false when there is no file, so a missing log raises no
                // error.
                crashLogFile.delete()

                // The MainScope is created here and not kept, so this object cannot cancel the
                // reset; Dispatchers.IO keeps the work off the UI thread.
                MainScope().launch(Dispatchers.IO) {
                    account.reset(feedViewModel, pubkey)
                }
            }
            3 -> {
                // Routes with a fixed priority: a pending share wins over a route, and with
                // neither the app simply lands on the feed.
                val pendingShare = authorPubkeys as PendingShare?
                val route = applyKindFilters as String?
                val navController = eventKinds as NavController
                val onShare = viewModel as (PendingShare) -> Unit
                val beforeNavigate = payload as () -> Unit

                when {
                    pendingShare != null -> {
                        // launchSingleTop stops a second feed entry from being pushed when feed is
                        // already on top.
                        navController.navigate("feed") {
                            launchSingleTop = true
                        }
                        onShare(pendingShare)
                    }
                    route != null -> {
                        // beforeNavigate runs first, then feed is placed beneath the route so that
                        // Back from the route returns to the feed.
                        beforeNavigate()
                        navController.navigate("feed") {
                            launchSingleTop = true
                        }
                        navController.navigate(route)
                    }
                    else -> {
                        navController.navigate("feed") {
                            launchSingleTop = true
                        }
                    }
                }
            }
            4 -> {
                // The three steps run in order inside one coroutine, so the feed is cleared and
                // the back stack popped only after logout returns.
                val scope = authorPubkeys as CoroutineScope
                val authRepository = applyKindFilters as AuthRepository
                val feedViewModel = eventKinds as FeedViewModel
                val signer = viewModel as Signer
                val navController = payload as NavController

                scope.launch {
                    authRepository.logout(signer)
                    feedViewModel.clearFeed()
                    navController.popBackStack()
                }
            }
            5 -> {
                // The event State is read at click time, not when the listener was built, and may
                // hold null; navigation up follows the tracking call.
                val analytics = authorPubkeys as Analytics
                val feedViewModel = eventKinds as FeedViewModel
                val signer = viewModel as Signer
                val navController = payload as NavController
                val event = applyKindFilters as State<*>

                analytics.trackEvent(feedViewModel.relayPool, event.value as NostrEvent?, signer)
                navController.navigateUp()
            }
            6 -> {
                // Passes the selection to the confirm callback, then flushes the event store;
                // onDone is attached with invokeOnCompletion, so it fires after the flush whether
                // it finished, failed or was cancelled.
                val function = authorPubkeys as (List<Any?>) -> Unit
                val scope = eventKinds as CoroutineScope
                val selection = applyKindFilters as State<Set<Any?>>
                val eventStore = viewModel as EventStore
                val onDone = payload as () -> Unit

                // toList() builds a new list from the set, so the callback gets a snapshot of the
                // selection at click time.
                function(selection.value.toList())
                scope.launch { eventStore.flush() }.invokeOnCompletion { onDone() }
            }
            7 -> {
                // Closes the dialog first; with a null onSubmit that is all this branch does,
                // otherwise the text and result state go to onSubmit inside a coroutine.
                val onSubmit = authorPubkeys as ((String, MutableState<Any?>) -> Unit)?
                val scope = viewModel as CoroutineScope
                val mutableState = applyKindFilters as MutableState<Boolean>
                val text = payload as String
                val result = eventKinds as MutableState<Any?>

                mutableState.value = false
                if (onSubmit != null) {
                    scope.launch { onSubmit(text, result) }
                }
            }
            8 -> {
                // The busy flag guards against repeats: two quick taps start only one export,
                // because the second sees true and does nothing. The flag is cleared last, after
                // the result is stored and passed to function.
                val scope = authorPubkeys as CoroutineScope
                val mutableState = applyKindFilters as MutableState<Boolean>
                val account = viewModel as Account
                val function = payload as (Any?) -> Unit
                val mutableState2 = eventKinds as MutableState<Any?>

                if (!mutableState.value) {
                    mutableState.value = true
                    scope.launch {
                        val result = account.export()
                        mutableState2.value = result
                        function(result)
                        mutableState.value = false
                    }
                }
            }
            9 -> {
                // Appends a custom emoji built from the trimmed shortcode and URL fields, e.g. "
                // wave " becomes "wave". It passes the new list and the current sets to the save
                // callback, then closes the dialog.
                val function = authorPubkeys as (MutableList<CustomEmoji>, List<Any?>) -> Unit
                val emojiState = payload as State<ListState?>
                val shortcode = applyKindFilters as State<String>
                val url = eventKinds as State<String>
                val mutableState3 = viewModel as MutableState<Boolean>

                val current = emojiState.value
                // toMutableList makes a copy, so the list held in state is not changed in place; a
                // null state starts from an empty list.
                val emojis = (current?.emojis ?: emptyList()).toMutableList()
                val trimmedShortcode = shortcode.value.trim()
                val trimmedUrl = url.value.trim()
                emojis.add(CustomEmoji(trimmedShortcode, trimmedUrl))
                val latest = emojiState.value
                // The sets come from a second read of the state, and a null state passes an empty
                // list.
                function(emojis, latest?.emojiSets ?: emptyList())
                mutableState3.value = false
            }
            10 -> {
                // Creates an invite code only when both a relay pool and a signer exist; otherwise
                // the state keeps its previous value.
                val viewModel2 = authorPubkeys as GroupDiscoverViewModel
                val groupId = eventKinds as String
                val groupName = viewModel as String
                val signer = payload as Signer?
                val mutableState = applyKindFilters as MutableState<String?>

                var code: String? = null
                val pool = viewModel2.relayPool
                if (pool != null && signer != null) {
                    // Each of the 16 characters is an independent random pick from
                    // INVITE_CODE_CHARS, so characters can repeat.
                    val newCode = (1..16).map { INVITE_CODE_CHARS.random() }.joinToString("")
                    code = newCode
                    // The code reaches the state right away while createInvite runs on IO in the
                    // view model's scope, so a shown code does not mean the invite was stored yet.
                    viewModel2.scope.launch(Dispatchers.IO) {
                        viewModel2.createInvite(pool, signer, groupId, groupName, newCode)
                    }
                }
                if (code != null) {
                    mutableState.value = code
                }
            }
            11 -> {
                // Clears the first flag, then either opens the picker through callback or, when
                // callback is null, sets the second flag instead.
                val callback = authorPubkeys as (() -> Unit)?
                val mutableState = applyKindFilters as MutableState<Boolean>
                val onSelect = viewModel as (Author, Any?, Any?) -> Unit
                val target = payload as Author
                val mutableState2 = eventKinds as MutableState<Boolean>

                mutableState.value = false
                if (callback != null) {
                    // EmojiSheet.onPicked is one shared hook, so the most recent listener to run
                    // replaces any earlier one; the pick is forwarded together with the target
                    // author.
                    EmojiSheet.onPicked = { first, second -> onSelect(target, first, second) }
                    callback()
                } else {
                    mutableState2.value = true
                }
            }
            12 -> {
                // Stores the language code in state and preferences, applies it as the app locale,
                // then clears the picker flag.
                val language = viewModel as Language
                val settingsManager = authorPubkeys as WispSettings
                val context: Context = payload as Application
                val mutableState = applyKindFilters as MutableState<String>
                val mutableState2 = eventKinds as MutableState<Boolean>

                mutableState.value = language.code
                settingsManager.prefs.edit().putString("language", language.code).apply()
                val code = language.code
                val sdk = Build.VERSION.SDK_INT
                // On API 33 and up the platform LocaleManager takes the locale; "system" sets an
                // empty list, removing the app override so the device language applies.
                if (sdk >= 33) {
                    val localeManager = context.getSystemService(LocaleManager::class.java)!!
                    if (code == "system") {
                        localeManager.applicationLocales = LocaleList.getEmptyLocaleList()
                    } else {
                        // Locale.forLanguageTag parses BCP 47 tags such as pt-BR; an ill-formed
                        // tag yields an undetermined locale rather than throwing.
                        localeManager.applicationLocales = LocaleList(Locale.forLanguageTag(code))
                    }
                } else {
                    // Below API 33 the locale list goes through a helper; the later update runs
                    // only when the list differs from the held one, so picking the same language
                    // twice does no work.
                    val localeList = if (code == "system") {
                        z3.g_2.b
                    } else {
                        z3.g_2.a(code)
                    }
                    if (sdk >= 33) {
                        val manager = j.m_2.b()
                        if (manager != null) {
                            j.k.b(manager, j.j_2.a(localeList.a.a.toLanguageTags()))
                        }
                    } else if (localeList != j.m_2.c) {
                        // Setting the value and the call after it happen under one lock, so
                        // concurrent updates cannot interleave between the two steps.
                        synchronized(j.m_2.h) {
                            j.m_2.c = localeList
                            j.m_2.a()
                        }
                    }
                }
                mutableState2.value = false
            }
            13 -> {
                // Saves the preset key as the theme and sets the second flag true only for custom,
                // false for every other preset, then calls function.
                val preset = viewModel as ThemePreset
                val settingsManager = authorPubkeys as WispSettings
                val function = payload as () -> Unit
                val mutableState = applyKindFilters as MutableState<String>
                val mutableState2 = eventKinds as MutableState<Boolean>

                mutableState.value = preset.key
                val theme = preset.key
                mutableState2.value = theme == "custom"
                settingsManager.prefs.edit().putString("theme", theme).apply()
                function()
            }
            14 -> {
                // Hands the private key to onKey as a Bech32 nsec string, behind a prompt when one
                // can be shown; nothing happens when no MainActivity is found.
                val context = authorPubkeys as Context
                val keypair = applyKindFilters as Keypair?
                val title = eventKinds as String?
                val subtitle = viewModel as String?
                val onKey = payload as (String) -> Unit

                // Unwrap the context until the hosting activity is found
                var current: Context? = context
                var fragmentActivity: MainActivity? = null
                // Wrappers are peeled through baseContext until MainActivity appears; the loop
                // stops at the first non-wrapper context, leaving fragmentActivity null.
                while (current is ContextWrapper) {
                    if (current is MainActivity) {
                        fragmentActivity = current
                        break
                    }
                    current = current.baseContext
                }

                if (fragmentActivity != null) {
                    // The flag 32768 is the same one the error below names as DEVICE_CREDENTIAL;
                    // canAuthenticate returns 0 only when that method can be used.
                    if (androidx.biometric.BiometricManager.from(context).canAuthenticate(32768) != 0) {
                        // No device credential available: the key is passed on without a prompt
                        if (keypair != null) {
                            // A null keypair means onKey is never called on this path.
                            onKey(Bech32.encode("nsec", keypair.privkey))
                        }
                    } else {
                        val executor = ContextCompat.getMainExecutor(context)
                        // The callback gets the same keypair and onKey as the path without a
                        // prompt.
                        val callback = BiometricAuthCallback(keypair, onKey, context)
                        // These checks throw IllegalArgumentException before any prompt is shown;
                        // a null or empty title is rejected first.
                        if (TextUtils.isEmpty(title)) {
                            throw IllegalArgumentException("Title must be set and non-empty.")
                        }
                        if (!ba.ue_2.b(32768)) {
                            throw IllegalArgumentException(
                                "Authenticator combination is unsupported on API " + Build.VERSION.SDK_INT + ": DEVICE_CREDENTIAL"
                            )
                        }
                        val isDeviceCredentialAllowed = ba.ue_2.a(32768)
                        // The negative-button text is null here, so the first check throws only
                        // when device credentials are not allowed, and the second can never throw.
                        if (TextUtils.isEmpty(null) && !isDeviceCredentialAllowed) {
                            throw IllegalArgumentException("Negative text must be set and non-empty.")
                        }
                        if (!TextUtils.isEmpty(null) && isDeviceCredentialAllowed) {
                            throw IllegalArgumentException("Negative text must not be set if device credential authentication is allowed.")
                        }

                        val promptInfo = q2.u(title, 8, subtitle)
                        // The prompt through the library's public call (its private fragment and view
                        // model code was inlined here).
                        androidx.biometric.BiometricPrompt(fragmentActivity, executor, callback).authenticate(promptInfo)
                    }
                }
            }
            15 -> {
                // Fetches client signatures using the event store and service manager inside a
                // coroutine, then hands the result to function.
                val scope = authorPubkeys as CoroutineScope
                val eventStore = applyKindFilters as EventStore
                val feedViewModel = eventKinds as FeedViewModel3
                val function = viewModel as (Any?) -> Unit
                val serviceManager = payload as ServiceManager

                scope.launch {
                    function(feedViewModel.getClientSignatures(eventStore, serviceManager))
                }
            }
            else -> {
                // Uses the same busy-flag guard as kind 8, but for retry(): the result goes into
                // the second state before function runs, and the flag is cleared last.
                val scope = authorPubkeys as CoroutineScope
                val mutableState = applyKindFilters as MutableState<Boolean>
                val account = viewModel as Account
                val function = payload as () -> Unit
                val mutableState2 = eventKinds as MutableState<Any?>

                if (!mutableState.value) {
                    mutableState.value = true
                    scope.launch {
                        mutableState2.value = account.retry()
                        function()
                        mutableState.value = false
                    }
                }
            }
        }
    }

    /**
     * Fixed layout for kind 6: the confirm callback goes in the first slot, the scope in
     * eventKinds and the selection in applyKindFilters.
     */
    constructor(onConfirm: (List<Any?>) -> Unit, scope: CoroutineScope, selection: MutableState<*>, eventStore: EventStore, onDone: () -> Unit) {
        kind = 6
        authorPubkeys = onConfirm
        eventKinds = scope
        applyKindFilters = selection
        viewModel = eventStore
        payload = onDone
    }

    /**
     * Fixed layout for kind 9: emojiState goes to payload, the shortcode and URL fields to
     * applyKindFilters and eventKinds, and the dialog flag to viewModel.
     */
    constructor(onSave: (MutableList<CustomEmoji>, List<Any?>) -> Unit, emojiState: State<*>, shortcode: MutableState<*>, url: MutableState<*>, showDialog: MutableState<*>) {
        kind = 9
        authorPubkeys = onSave
        payload = emojiState
        applyKindFilters = shortcode
        eventKinds = url
        viewModel = showDialog
    }

    /**
     * Fixed layout for kind 7; a null onSubmit makes invoke() only close the dialog.
     */
    constructor(onSubmit: ((String, MutableState<Any?>) -> Unit)?, scope: CoroutineScope, showDialog: MutableState<*>, text: String, result: MutableState<*>) {
        kind = 7
        authorPubkeys = onSubmit
        viewModel = scope
        applyKindFilters = showDialog
        payload = text
        eventKinds = result
    }

    /**
     * Places the second state in eventKinds, fitting branches such as kind 8 that read a
     * MutableState from that slot.
     */
    constructor(first: Any?, state: MutableState<*>, third: Any?, fourth: Any?, otherState: MutableState<*>, kind: Int) {
        this.kind = kind
        authorPubkeys = first
        applyKindFilters = state
        viewModel = third
        payload = fourth
        eventKinds = otherState
    }

    /**
     * Fills the slots in argument order, the order that branches such as kinds 1 and 3 read them.
     */
    constructor(first: Any?, second: Any?, third: Any?, fourth: Any?, fifth: Any?, kind: Int) {
        this.kind = kind
        authorPubkeys = first
        applyKindFilters = second
        eventKinds = third
        viewModel = fourth
        payload = fifth
    }

    /**
     * Fits kinds 12 and 13: the selected language or preset goes to viewModel, and the context or
     * callback goes to payload.
     */
    constructor(selected: Any?, settings: WispSettings, target: Any?, state: MutableState<*>, otherState: MutableState<*>, kind: Int) {
        this.kind = kind
        viewModel = selected
        authorPubkeys = settings
        payload = target
        applyKindFilters = state
        eventKinds = otherState
    }
}
