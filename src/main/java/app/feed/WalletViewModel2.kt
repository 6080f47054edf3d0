package app.feed

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import app.nostr2.Signer
import app.relay.RelayPool
import app.repo.LiveChatMessage
import app.store.LocalStore
import vallazo.DepositInfo
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

class WalletViewModel2(app: Application) : AndroidViewModel(app), startup.FollowListener {
    private val _lightningAddress = MutableStateFlow<String?>(null)
    private val _deposits = MutableStateFlow<List<DepositInfo>>(emptyList())
    private val _balance = MutableStateFlow(0L)
    private val _inputText = MutableStateFlow("")
    private val _isBusy = MutableStateFlow(false)
    private val _selectedContact = MutableStateFlow<LiveChatMessage?>(null)
    private val _contacts = MutableStateFlow<List<LiveChatMessage>>(emptyList())

    /**
     * Returns without launching when the processed input is empty, no signer is given, or a
     * payment is already in progress.
     */
    fun submitPayment(signer: Signer?) {
        val text = je.p_2.m0(inputText.value).toString()
        if (text.length == 0 || signer == null || isBusy.value) return
        val contact = _selectedContact.value
        // A null result becomes an empty recipient rather than stopping the payment. The contact
        // id may also be null.
        val recipient = (nd.n_2.F(recipients) as String?) ?: ""
        viewModelScope.launch(ne.l0_2.a, block = ConnectionTask(this, recipient, contact?.id, text, signer, 3))
    }

    var query = ""
    var amountInput = ""
    @JvmField var descriptionInput = ""
    var recipients: List<String> = emptyList()

    /**
     * Reading any of these lateinit properties before assignment throws
     * UninitializedPropertyAccessException.
     */
    lateinit var controller: FeedController
    lateinit var store: LocalStore
    lateinit var profileSource: c9.g_2

    /**
     * These are read-only views of the private flows, so only this class can change their values.
     */
    val lightningAddress: StateFlow<String?> = _lightningAddress
    val deposits: StateFlow<List<DepositInfo>> = _deposits
    val balance: StateFlow<Long> = _balance
    val inputText: StateFlow<String> = _inputText
    val isBusy: StateFlow<Boolean> = _isBusy
    val selectedContact: StateFlow<LiveChatMessage?> = _selectedContact
    val contacts: StateFlow<List<LiveChatMessage>> = _contacts

    /**
     * The chat message the next message answers (the reply bar's; its close clears it, as
     * app.wallet.ui.DispatchingAction kind 1 does).
     */
    val resultFlow: MutableStateFlow<LiveChatMessage?> get() = _selectedContact

    /** The relays of the live activity's chat (set when the activity is opened). */
    var relayPool: RelayPool? = null

    /** The live activity's address, 30311:host:d (kept in [descriptionInput]). */
    var aTagValue: String
        get() = descriptionInput
        set(value) { descriptionInput = value }

    /**
     * Publishes [text] as a live chat message (NIP-53, kind 1311) to the activity [aTagValue]
     * with [relayHint], answering [replyTo] when given; the input is cleared once it went out.
     */
    suspend fun sendChatMessage(relayHint: String, replyTo: String?, text: String, signer: Signer) {
        val pool = relayPool ?: return
        if (aTagValue.isEmpty()) return
        _isBusy.value = true
        try {
            val tags = ArrayList<List<String>>()
            tags.add(listOf("a", aTagValue, relayHint, "root"))
            if (replyTo != null) tags.add(listOf("e", replyTo, relayHint, "reply"))
            val event = signer.createSignedEvent(1311, text, tags) ?: return
            pool.publish(event)
            _inputText.value = ""
            _selectedContact.value = null
        } finally {
            _isBusy.value = false
        }
    }

    /** The live chat's input: [submitPayment] sends what it holds. */
    fun updateInput(text: String) {
        _inputText.value = text
    }

    /** The live activity's state as its collectors (FeedCollector) set it. */
    @JvmField val suggestionList = StateCell<List<Any?>>(emptyList())
    @JvmField val historyList = StateCell<List<Any?>>(emptyList())
    @JvmField val maxAmount = StateCell<Long?>(null)
    @JvmField val liveActivity = StateCell<app.nostr2.LiveActivity?>(null)

    // The live stream this view model shows (RelaySyncContinuation kind 3 sets it up).

    /** The stream's host (its pubkey) and d tag. */
    var hostKey: String? = null
    var dTag: String? = null

    /** The store of the live streams and their chats the stream's events go into. */
    var liveStreamRepo: NostrEventStore? = null

    /** Loads the profiles of the stream's chatters; made once per view model. */
    var profileLoader: app.profile.ProfileLoader? = null

    /** The stream's event as last seen. */
    val streamState: MutableStateFlow<app.nostr2.LiveActivity?> = MutableStateFlow(null)

    /** The relays the stream's chat is read from: the pool's. */
    fun config(): List<String> = relayPool?.relayUrls.orEmpty()

    /** The pubkeys the account follows (the chat marks their messages). */
    val followedPubkeys: MutableStateFlow<Set<String>> = MutableStateFlow(emptySet())

    /** Takes the account's follow list (a list of pubkeys) as it changes. */
    override fun onFollows(follows: Any?) {
        followedPubkeys.value = (follows as? Collection<*>)?.filterIsInstance<String>()?.toSet().orEmpty()
    }

    // The names the live_stream route, its screen and the chat reaction (NostrCoroutine) read the
    // stream by (app.main.LiveStreamViewModel is this class).

    /** The live activity's address, 30311:host:d. */
    val activityAddress: String get() = aTagValue

    /** The relays the stream's chat reactions go to: [config]'s. */
    val relayUrls: List<String> get() = config()

    /**
     * When the stream's live event was last updated (its created_at; 0 until it arrived): the
     * screen reads the stream again when it changes.
     */
    val lastUpdate: StateFlow<Long> =
        liveActivity.map { it?.createdAt ?: 0L }.stateIn(viewModelScope, SharingStarted.Eagerly, 0L)
}
