package app.repo

import android.util.Log
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.sync.withLock
import vallazo.BreezSdk
import vallazo.ClaimDepositRequest
import vallazo.DepositInfo
import vallazo.GetInfoRequest
import vallazo.ListUnclaimedDepositsRequest
import vallazo.SyncWalletRequest
import vallazo.Payment
import vallazo.PaymentStatus
import vallazo.PrepareSendPaymentResponse
import java.security.MessageDigest

/**
 * The Spark wallet: the wallet SDK once connected, its readiness, the last status line shown to
 * the user, the last sent payment and the on-chain withdrawal quote waiting for confirmation.
 * The companion holds the BIP-39 English wordlist the wallet's recovery phrase is made from.
 */
class SparkRepository {
    /** The connected SDK, or null while disconnected. */
    @Volatile
    var sdk: BreezSdk? = null
        @JvmName("assignSdk")
        set(value) {
            field = value
            ready.value = value != null
        }

    /** Held while the SDK is connected or disconnected, so the two never overlap. */
    @JvmField val sdkMutex = kotlinx.coroutines.sync.Mutex()

    /** The id of the SDK event listener the wallet added (addEventListener), while added. */
    @Volatile var eventListenerId: String? = null

    val breezSdk: BreezSdk? get() = sdk

    private val ready = MutableStateFlow(false)
    val isReady: StateFlow<Boolean> = ready

    private val statusState = MutableStateFlow<String?>(null)
    val status: StateFlow<String?> = statusState

    private val lastPaymentState = MutableStateFlow<Payment?>(null)
    val lastPayment: StateFlow<Payment?> = lastPaymentState

    private val mnemonicState = MutableStateFlow<String?>(null)
    val mnemonic: StateFlow<String?> = mnemonicState

    /** The withdrawal quote shown to the user, with the SDK's prepared response it came from. */
    @Volatile
    var pendingQuote: Pair<WithdrawOnchainQuote, PrepareSendPaymentResponse>? = null

    val lastQuote: Pair<WithdrawOnchainQuote, PrepareSendPaymentResponse>? get() = pendingQuote

    /** Takes a connected SDK (or null after a disconnect) and publishes readiness. */
    fun setSdk(value: BreezSdk?) {
        sdk = value
        ready.value = value != null
    }

    fun setStatus(text: String?) {
        statusState.value = text
    }

    fun setMnemonic(words: String) {
        mnemonicState.value = words
        if (::prefs.isInitialized) prefs.edit().putString(MNEMONIC_KEY, words).apply()
    }

    /**
     * Where the recovery phrase is kept (MNEMONIC_KEY): the app settings, handed in by the wallet
     * view model. Its wallet actions read it there (the backup job) and drop it with
     * removeMnemonic then commit.
     */
    lateinit var prefs: android.content.SharedPreferences

    private var pendingEdit: android.content.SharedPreferences.Editor? = null

    fun hasStoredMnemonic(): Boolean = prefs.contains(MNEMONIC_KEY)

    /** Forgets the phrase; the stored copy goes with the next [commit]. */
    fun removeMnemonic() {
        mnemonicState.value = null
        pendingEdit = (pendingEdit ?: prefs.edit()).remove(MNEMONIC_KEY)
    }

    fun commit(): Boolean {
        val edit = pendingEdit ?: return true
        pendingEdit = null
        return edit.commit()
    }

    /** Quotes the withdrawal again, as the user confirmed it, and keeps it as the pending quote. */
    suspend fun refreshQuote(address: String, speed: Request2): Result<WithdrawOnchainQuote> =
        SendOnchainWithdrawal(this, address, speed).invoke()

    /** Records a sent payment and reports its outcome; a failed payment is a failure. */
    fun handlePaymentResult(payment: Payment): Result<Unit> {
        lastPaymentState.value = payment
        return if (payment.status == PaymentStatus.FAILED) {
            setStatus("Payment failed")
            Result.failure(Exception("Payment failed"))
        } else {
            setStatus(if (payment.status == PaymentStatus.COMPLETED) "Payment sent" else "Payment pending")
            Result.success(Unit)
        }
    }

    /** Claims each mature deposit that has no claim error yet; failures are logged. */
    suspend fun processUnclaimedDeposits(deposits: List<DepositInfo>) {
        val current = sdk ?: return
        for (deposit in deposits) {
            if (!deposit.isMature || deposit.claimError != null) continue
            try {
                current.claimDeposit(ClaimDepositRequest(deposit.txid, deposit.vout))
            } catch (e: Exception) {
                Log.d("SparkRepository", "claimDeposit failed for " + deposit.txid + ": " + e.message)
            }
        }
    }

    /** Received payments, their amounts in millisatoshis, as the SDK's events report them. */
    private val paymentEvents = MutableSharedFlow<Long>(extraBufferCapacity = 16)
    val events: SharedFlow<Long> = paymentEvents

    /** A received payment of [amountMsats]: told to the collectors of [events]. */
    fun onPaymentReceived(amountMsats: Long) {
        paymentEvents.tryEmit(amountMsats)
    }

    /** True once an SDK is connected (the same flow as [isReady]). */
    val initialized: StateFlow<Boolean> get() = isReady

    /** Drops the wallet's lightning address; fails while no SDK is connected. */
    suspend fun deleteAddress(): Result<Unit> {
        val current = sdk ?: return Result.failure(Exception("Not connected"))
        return try {
            current.deleteLightningAddress()
            Result.success(Unit)
        } catch (e: Exception) {
            Result.failure(e)
        }
    }

    /** The wallet's lightning address as the SDK holds it; fails when there is none. */
    suspend fun requestAddress(): Result<String> {
        val current = sdk ?: return Result.failure(Exception("Not connected"))
        return try {
            val info = current.getLightningAddress() ?: return Result.failure(Exception("No lightning address"))
            Result.success(info.lightningAddress)
        } catch (e: Exception) {
            Result.failure(e)
        }
    }

    /** The wallet's balance in millisatoshis, as the SDK reports it. */
    suspend fun getBalance(): Result<Long> {
        val current = sdk ?: return Result.failure(Exception("Not connected"))
        return try {
            Result.success(current.getInfo(GetInfoRequest(false)).balanceSats.toLong() * 1000L)
        } catch (e: Exception) {
            Result.failure(e)
        }
    }

    /** Where the SDK keeps the wallet's data (the app's files folder, handed in by the wallet view model). */
    var storageDir: String = java.io.File(System.getProperty("java.io.tmpdir"), "spark").path

    /** The connected SDK; connects it from the recovery phrase first; fails while there is none. */
    suspend fun ensureSdk(): BreezSdk = sdk ?: sdkMutex.withLock {
        sdk ?: vallazo.connect(
            vallazo.ConnectRequest(
                vallazo.Config(null, vallazo.Network.MAINNET, 60u, null, null, false, null, false, null, false, null, null, null),
                vallazo.Seed.Mnemonic(mnemonic.value ?: throw IllegalStateException("Not connected"), null),
                storageDir,
            )
        ).also {
            setSdk(it)
            listen(it)
        }
    }

    /** The stamp of the current SDK event listener: SdkEventListener drops the events of older ones. */
    @JvmField @Volatile var currentTimestamp: Long = 0L

    /** Where the SDK's events are handled (SdkEventJob). */
    private val eventScope = kotlinx.coroutines.CoroutineScope(kotlinx.coroutines.SupervisorJob() + kotlinx.coroutines.Dispatchers.Default)

    /** A new event listener on [sdk], its stamp the current one. */
    private suspend fun listen(sdk: BreezSdk) {
        currentTimestamp = System.nanoTime()
        eventListenerId = sdk.addEventListener(SdkEventListener(currentTimestamp, this, eventScope))
    }

    /** Claims the deposit [txid]:[vout] (an on-chain payment to the wallet's deposit address). */
    @JvmName("claim")
    suspend fun claim(txid: String?, vout: Int?): Result<vallazo.ClaimDepositResponse> = try {
        Result.success(ensureSdk().claimDeposit(ClaimDepositRequest(txid ?: throw IllegalArgumentException("No deposit"), (vout ?: 0).toUInt())))
    } catch (e: Exception) {
        Result.failure(e)
    }

    /** Disconnects the SDK and forgets it ([reason] is only logged). */
    @JvmName("close")
    suspend fun close(reason: String?): Result<Unit> = try {
        sdk?.disconnect()
        setSdk(null)
        if (reason != null) Log.d("SparkRepository", "closed: " + reason)
        Result.success(Unit)
    } catch (e: Exception) {
        Result.failure(e)
    }

    /** Changes the wallet's user settings (private mode and the like). */
    @JvmName("updateSettings")
    suspend fun updateSettings(request: vallazo.UpdateUserSettingsRequest?): Result<Unit> = try {
        ensureSdk().updateUserSettings(request ?: vallazo.UpdateUserSettingsRequest())
        Result.success(Unit)
    } catch (e: Exception) {
        Result.failure(e)
    }

    /**
     * A BOLT11 invoice of [amountMsats] (in whole sats) described by [description]. The bindings'
     * request takes no expiry, so the SDK's default expiry applies whatever [expirySecs] says.
     */
    @JvmName("createInvoice")
    suspend fun createInvoice(amountMsats: Long, description: String, expirySecs: Int): Result<String> = try {
        val method = vallazo.ReceivePaymentMethod.Bolt11Invoice(description, (amountMsats / 1000L).toULong())
        Result.success(ensureSdk().receivePayment(vallazo.ReceivePaymentRequest(method)).paymentRequest)
    } catch (e: Exception) {
        Result.failure(e)
    }

    /** Syncs the wallet with the Spark operators; a failure is logged. */
    suspend fun refresh() {
        val current = sdk ?: return
        try {
            current.syncWallet(SyncWalletRequest)
        } catch (e: Exception) {
            Log.d("SparkRepository", "syncWallet failed: " + e.message)
        }
    }

    /** [refresh], then claims the mature deposits that wait unclaimed. */
    suspend fun sync() {
        refresh()
        val current = sdk ?: return
        try {
            processUnclaimedDeposits(current.listUnclaimedDeposits(ListUnclaimedDepositsRequest).deposits)
        } catch (e: Exception) {
            Log.d("SparkRepository", "listUnclaimedDeposits failed: " + e.message)
        }
    }

    companion object {
        /** The settings key of the stored recovery phrase. */
        const val MNEMONIC_KEY = "spark_mnemonic"

        /** The process's wallet. */
        @JvmStatic
        val instanceHolder: SparkRepository by lazy { SparkRepository() }

        @JvmStatic
        fun handlePayment(service: SparkRepository, payment: Payment): Unit =
            service.handlePaymentResult(payment).getOrThrow()

        /** Claims the service's mature unclaimed deposits (see processUnclaimedDeposits). */
        @JvmStatic
        suspend fun syncDeposits(service: SparkRepository, deposits: List<DepositInfo>) =
            service.processUnclaimedDeposits(deposits)

        /** Runs of whitespace, to normalize a recovery phrase to single spaces. */
        @JvmStatic
        val whitespaceRegex = Regex("\\s+")

        /** The BIP-39 English wordlist from the resource bip39-english.txt; empty when it is not bundled. */
        @JvmStatic
        val wordlist: StateFlow<List<String>> by lazy { MutableStateFlow(loadWordlist()) }

        @JvmStatic
        val wordList: StateFlow<List<String>> get() = wordlist

        /** Word to index in the wordlist. */
        @JvmStatic
        val wordToIndex: Map<String, Int> by lazy { wordlist.value.withIndex().associate { it.value to it.index } }

        private fun loadWordlist(): List<String> {
            val stream = SparkRepository::class.java.classLoader?.getResourceAsStream("bip39-english.txt")
                ?: return emptyList()
            return stream.bufferedReader().use { reader -> reader.readLines().map { it.trim() }.filter { it.isNotEmpty() } }
        }

        /**
         * The BIP-39 phrase of entropy (16 to 32 bytes): the entropy bits followed by the first
         * (bits / 32) bits of its SHA-256, read as 11-bit word indexes.
         */
        @JvmStatic
        fun toMnemonic(entropy: ByteArray, words: List<String>): String {
            require(entropy.size in 16..32 && entropy.size % 4 == 0) { "Entropy must be 16 to 32 bytes, a multiple of 4" }
            require(words.size >= 2048) { "BIP39 wordlist not available" }
            val hash = MessageDigest.getInstance("SHA-256").digest(entropy)
            val entropyBits = entropy.size * 8
            val totalBits = entropyBits + entropyBits / 32
            fun bit(i: Int): Int {
                val source = if (i < entropyBits) entropy[i / 8] else hash[(i - entropyBits) / 8]
                val index = if (i < entropyBits) i % 8 else (i - entropyBits) % 8
                return (source.toInt() shr (7 - index)) and 1
            }
            val result = ArrayList<String>(totalBits / 11)
            var i = 0
            while (i < totalBits) {
                var value = 0
                for (j in 0 until 11) value = (value shl 1) or bit(i + j)
                result.add(words[value])
                i += 11
            }
            return result.joinToString(" ")
        }
    }
}
