/*
 * Runs one of nineteen unrelated background bodies inside a single coroutine class, chosen by an
 * integer index fixed at construction and applied to a receiver cast to the type that index
 * expects. create copies the index and receiver into a fresh instance bound to a new completion,
 * invoke builds that copy and runs its body at once, and invokeSuspend dispatches on the index.
 * The bodies include flushing and compacting a writer under a lock, opening TCP or path-based
 * socket connections, downloading and decrypting AES-GCM media, encoding a bitmap as PNG, and
 * starting relay fetches for groups and followers. The receiver's type must match the index, or
 * the cast throws ClassCastException.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST", "EXPOSED_SUPER_CLASS")

package app.coroutines

import android.graphics.Bitmap
import androidx.lifecycle.viewModelScope
import com.cynoren.app.WispApp
import com.cynoren.app.db.EventPersistence
import common.LogHelper
import common.SharedCoroutine
import connection.TcpEndpoint
import dns.toInetAddress
import http.HttpClients
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import java.lang.reflect.Constructor
import java.lang.reflect.Method
import java.net.InetSocketAddress
import java.net.Proxy
import java.net.Socket
import java.net.SocketAddress
import java.nio.channels.Channels
import java.nio.channels.SocketChannel
import java.security.MessageDigest
import javax.crypto.Cipher
import javax.crypto.spec.GCMParameterSpec
import javax.crypto.spec.SecretKeySpec
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import ne.l0_2
import nostr.DefaultRelays
import nostr.EncryptedMedia
import nostr.MediaHttp
import okio.blackholeSink
import okio.buffer
import platform.Platform
import repository.ConnectionRepository
import repository.ContactRepository
import repository.DisconnectedState
import app.repo.ExchangeRateRepository
import repository.WalletManager
import resource.CloseHandle
import resource.PendingWork
import state.Releasable
import state.StateOwner
import transport.ChannelStreamAdapter
import transport.CloseAction
import transport.ReflectiveSocketCloser
import app.tor.SocketReflection
import transport.StreamConnection
import ui.ContactsViewModel
import ui.FeedViewModel
import ui.FollowersFetch
import ui.GroupDiscoveryFetch
import ui.GroupDiscoveryViewModel
import ui.MainViewModel
import app.feed.ProfileViewModel
import app.feed.ThreadViewModel
import util.bytesToHex
import util.hexToBytes
import worker.WorkHandle
import worker.WorkResult

/**
 * Coroutine body shared by several launch sites: [switchIndex] selects the body and
 * [receiver] is the object it works on.
 */
class CoroutineTask(
    @JvmField val receiver: Any?,
    completion: Continuation<*>?,
    @JvmField val switchIndex: Int
) : SuspendLambda(2, completion as Continuation<Any?>?), Function2<CoroutineScope, Continuation<Any?>, Any?> {

    /**
     * The value argument is unused, and only receiver and index carry over. Any index outside
     * 0..17 falls to the last branch and builds an index-18 task, so the receiver must then be a
     * PendingWork or the cast throws.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> =
        when (switchIndex) {
            0 -> CoroutineTask(receiver as ComposeUtils, completion, 0)
            1 -> CoroutineTask(receiver as StateOwner, completion, 1)
            2 -> CoroutineTask(receiver as ContactsViewModel, completion, 2)
            3 -> CoroutineTask(receiver as WalletManager, completion, 3)
            4 -> CoroutineTask(receiver as EventPersistence, completion, 4)
            5 -> CoroutineTask(receiver as ThreadViewModel, completion, 5)
            6 -> CoroutineTask(receiver as TcpEndpoint, completion, 6)
            7 -> CoroutineTask(receiver as File, completion, 7)
            8 -> CoroutineTask(receiver as WorkHandle, completion, 8)
            9 -> CoroutineTask(receiver as FeedViewModel, completion, 9)
            10 -> CoroutineTask(receiver as WispApp, completion, 10)
            11 -> CoroutineTask(receiver as EncryptedMedia, completion, 11)
            12 -> CoroutineTask(receiver as Bitmap, completion, 12)
            13 -> CoroutineTask(receiver as Releasable?, completion, 13)
            14 -> CoroutineTask(receiver as GroupDiscoveryViewModel, completion, 14)
            15 -> CoroutineTask(receiver as ConnectionRepository, completion, 15)
            16 -> CoroutineTask(receiver as ProfileViewModel, completion, 16)
            17 -> CoroutineTask(receiver as MainViewModel, completion, 17)
            else -> CoroutineTask(receiver as PendingWork, completion, 18)
        }

    /**
     * Creates a fresh copy through create and runs its body synchronously. For indices 0, 6, 7, 11
     * and 12 the body's own return value (a StreamConnection, a byte array, or Unit) goes back to
     * the caller, and every other index yields Unit.
     */
    override fun invoke(scope: CoroutineScope, completion: Continuation<Any?>): Any? {
        val task = create(scope, completion) as CoroutineTask
        return when (switchIndex) {
            0, 6, 7, 11, 12 -> task.invokeSuspend(Result.success(Unit))
            else -> {
                task.invokeSuspend(Result.success(Unit))
                Unit
            }
        }
    }

    /**
     * The incoming result is not read, and each branch runs straight through without suspending,
     * returning either a value or Unit.
     */
    public override fun invokeSuspend(result: Result<Any?>): Any? {
        when (switchIndex) {
            0 -> {
                val utils = receiver as ComposeUtils
                // Holds utils.lock for the whole flush-and-compact sequence, so other code locking
                // the same object cannot act between the two steps.
                synchronized(utils.lock) {
                    // This returns from invokeSuspend and does nothing when the writer is not open
                    // or is already closing.
                    if (!utils.open || utils.closing) return Unit
                    try {
                        utils.flush()
                    } catch (_: IOException) {
                        // A flush failure only sets failed, and the compaction check below still
                        // runs.
                        utils.failed = true
                    }
                    try {
                        // Compacts once size reaches 2000, so a size of 1999 is left alone and a
                        // size of 2000 or more triggers compact.
                        if (utils.size >= 2000) {
                            utils.compact()
                        }
                    } catch (_: IOException) {
                        utils.failedCleanup = true
                        // After a failed compaction the sink becomes a buffered blackhole, so
                        // later writes are accepted and discarded instead of throwing.
                        utils.sink = blackholeSink().buffer()
                    }
                }
            }
            // Index 1 has no body and only returns Unit.
            1 -> {}
            2 -> ((receiver as ContactsViewModel).contactRepository as ContactRepository).scanContactList()
            3 -> try {
                (receiver as WalletManager).preConnect()
            } catch (e: Exception) {
                // Pre-connect errors are logged as a warning and swallowed, so the coroutine still
                // completes normally.
                LogHelper.logWarning("Wallet pre-connect failed: ", e.message, "OnboardingSuggestions")
            }

            4 -> (receiver as EventPersistence).prune()
            5 -> (receiver as ThreadViewModel).reloadThread()
            6 -> {
                val endpoint = receiver as TcpEndpoint
                // Proxy.NO_PROXY makes the socket connect directly instead of going through a
                // proxy.
                val socket = Socket(Proxy.NO_PROXY)
                val inputStream: InputStream
                val outputStream: OutputStream
                try {
                    // Host resolution and connect both sit inside the try, so a failure at either
                    // step closes the socket.
                    val address = endpoint.host.toInetAddress()
                    socket.connect(InetSocketAddress(address, endpoint.port.value))
                    inputStream = socket.getInputStream()
                    outputStream = socket.getOutputStream()
                } catch (th: Throwable) {
                    // On failure the socket is closed, and if closing also throws, that error is
                    // attached as suppressed while the original is rethrown.
                    try {
                        socket.close()
                    } catch (closeException: IOException) {
                        th.addSuppressed(closeException)
                    }
                    throw th
                }
                val handle = CloseAction(socket, 1)
                val disposable = CloseHandle(handle, true)
                // The streams and a close handle wrapping the socket are returned together, so
                // closing is left to whoever holds the StreamConnection.
                return StreamConnection(inputStream, outputStream, disposable)
            }
            7 -> {
                val file = receiver as File
                // Reflective socket when Platform.android is set, a SocketChannel to the path otherwise.
                return if (Platform.android != null) {
                    // Builds the socket address from the file path and channelOptions through
                    // reflected constructors, then creates a socket that is not yet connected.
                    val constructor = SocketReflection.channelConstructor.value as Constructor<*>
                    val socketAddress = constructor.newInstance(file.path, SocketReflection.channelOptions.value)
                    val socketConstructor = SocketReflection.socketConstructor.value as Constructor<*>
                    val socketInstance = socketConstructor.newInstance()
                    val inputStream: InputStream
                    val outputStream: OutputStream
                    try {
                        val connectMethod = SocketReflection.connect.value as Method
                        connectMethod.invoke(socketInstance, socketAddress)
                        inputStream = (SocketReflection.inputStream.value as Method).invoke(socketInstance) as InputStream
                        outputStream = (SocketReflection.outputStream.value as Method).invoke(socketInstance) as OutputStream
                    } catch (th: Throwable) {
                        // Cleanup follows the TCP branch: close through the reflected method, keep
                        // any close error as suppressed, and rethrow the original.
                        try {
                            (SocketReflection.close.value as Method).invoke(socketInstance)
                        } catch (closeException: Throwable) {
                            th.addSuppressed(closeException)
                        }
                        throw th
                    }
                    val closer = ReflectiveSocketCloser(socketInstance)
                    val disposable = CloseHandle(closer, true)
                    StreamConnection(inputStream, outputStream, disposable)
                } else {
                    val openMethod = SocketReflection.open.value as Method
                    // The reflected open is static, hence the null receiver, and it turns the path
                    // into a SocketAddress. SocketChannel.open with an address connects before
                    // returning.
                    val address = openMethod.invoke(null, file.path) as SocketAddress
                    val channel = SocketChannel.open(address)
                    val inputStream: InputStream
                    val outputStream: OutputStream
                    try {
                        // Both streams wrap the same channel through separate adapters, so reading
                        // and writing share one connection.
                        inputStream = Channels.newInputStream(ChannelStreamAdapter(channel))
                        outputStream = Channels.newOutputStream(ChannelStreamAdapter(channel))
                    } catch (th: Throwable) {
                        try {
                            // The channel is closed if wrapping it fails, with the same
                            // suppressed-exception handling.
                            channel.close()
                        } catch (closeException: Throwable) {
                            th.addSuppressed(closeException)
                        }
                        throw th
                    }
                    val handle = CloseAction(channel, 0)
                    val disposable = CloseHandle(handle, true)
                    StreamConnection(inputStream, outputStream, disposable)
                }
            }
            8 -> {
                // Completes the session's WorkResult with Unit and a null second argument.
                val pending = (receiver as WorkHandle).session.result as WorkResult
                pending.complete(Unit, null)
            }
            9 -> {
                val store = (receiver as FeedViewModel).entryStore
                // Entries are loaded synchronously, and assigning them to the store's entries
                // value publishes them.
                store.entries.value = store.loadEntries()
            }
            10 -> {
                val applicationContext = (receiver as WispApp).applicationContext
                // Once appContext holds a non-null context, later runs skip the whole block, so
                // cached rates are loaded and the repository started just once.
                if (ExchangeRateRepository.appContext == null) {
                    val appContext = applicationContext.applicationContext
                    ExchangeRateRepository.appContext = appContext
                    if (appContext != null) {
                        // Mode 0 is Context.MODE_PRIVATE.
                        val sharedPreferences = appContext.getSharedPreferences("wisp_exchange_rates", 0)
                        val ratesJson = sharedPreferences.getString("rates_json", null)
                        if (ratesJson != null) {
                            // A missing timestamp reads as 0L.
                            val updatedAt = sharedPreferences.getLong("rates_updated_at", 0L)
                            try {
                                val rates = ExchangeRateRepository.parseRates(ratesJson)
                                // An empty parse leaves the existing rates and timestamp
                                // untouched, and a parse exception is logged without stopping
                                // initialization.
                                if (rates.isNotEmpty()) {
                                    ExchangeRateRepository.rates.value = rates
                                    ExchangeRateRepository.ratesUpdatedAt.value = updatedAt
                                }
                            } catch (e: Exception) {
                                LogHelper.logWarning("Failed to parse cached rates: ", e.message, "ExchangeRateRepo")
                            }
                        }
                    }
                    // initialize and the launch run whether or not cached rates were found.
                    ExchangeRateRepository.initialize()
                    ExchangeRateRepository.scope.launch(block = SharedCoroutine(2, 3, null))
                }
            }
            11 -> {
                val client = HttpClients.client
                val media = receiver as EncryptedMedia
                val url = media.url
                val plainSha256 = media.sha256
                val encryptedSha256 = media.encryptedSha256
                // A null response means MediaHttp.open refused the URL, and it is turned into an
                // exception.
                val response = MediaHttp.open(client, url, null, 12)
                    ?: throw Exception("Blocked or invalid media URL")
                // use closes the response after the body is read or an error is thrown. A non-2xx
                // status aborts the download, and so does a body that readBody rejects as too
                // large or empty.
                val bytes = response.use {
                    if (!it.isSuccessful) {
                        throw Exception("HTTP " + it.code)
                    }
                    MediaHttp.readBody(it.body, 26214400)
                        ?: throw Exception("Media too large or empty")
                }
                // The ciphertext hash is checked only when encryptedSha256 is non-blank, and the
                // comparison ignores case, so hex case does not matter.
                if (!encryptedSha256.isBlank()) {
                    val digest = MessageDigest.getInstance("SHA-256").digest(bytes)
                    if (!bytesToHex(digest).equals(encryptedSha256, ignoreCase = true)) {
                        throw Exception("Encrypted media hash mismatch")
                    }
                }
                val rawKey = hexToBytes(media.keyHex)
                val nonce = hexToBytes(media.nonceHex)
                val decryptedBytes: ByteArray
                try {
                    val cipher = Cipher.getInstance("AES/GCM/NoPadding")
                    // GCM runs with a 128-bit tag, and doFinal verifies that tag, throwing
                    // AEADBadTagException when the ciphertext, key or nonce do not match.
                    cipher.init(Cipher.DECRYPT_MODE, SecretKeySpec(rawKey, "AES"), GCMParameterSpec(128, nonce))
                    decryptedBytes = cipher.doFinal(bytes)
                } finally {
                    // The key bytes are zeroed in finally, so they are wiped whether decryption
                    // succeeds or throws.
                    rawKey.fill(0)
                }
                // The plaintext hash is verified the same way and is skipped when plainSha256 is
                // blank.
                if (!plainSha256.isBlank()) {
                    val digest2 = MessageDigest.getInstance("SHA-256").digest(decryptedBytes)
                    if (!bytesToHex(digest2).equals(plainSha256, ignoreCase = true)) {
                        throw Exception("Decrypted media hash mismatch")
                    }
                }
                return decryptedBytes
            }
            12 -> {
                val stream = ByteArrayOutputStream()
                val bitmap = receiver as Bitmap
                return stream.use {
                    // The PNG bytes are collected in memory and returned, and use closes the
                    // stream afterwards.
                    bitmap.compress(Bitmap.CompressFormat.PNG, 100, it)
                    it.toByteArray()
                }
            }
            // A null receiver makes this a no-op.
            13 -> (receiver as Releasable?)?.release()
            14 -> {
                val discovery = receiver as GroupDiscoveryViewModel
                val loading = discovery.discoveryLoading
                val pool = discovery.relayPool
                // Runs only with a relay pool and no discovery in progress. loading is set true
                // before the fetch starts, so a second call in the meantime is ignored.
                if (pool != null && !loading.value) {
                    loading.value = true
                    discovery.discoveredGroups.value = emptyList()
                    // Bumping the request id gives each run its own subscription ids, e.g. id 3
                    // becomes 4 and yields grp-discover-meta-4 and grp-discover-members-4.
                    val requestId = discovery.discoveryRequestId + 1
                    discovery.discoveryRequestId = requestId
                    val metaSubscriptionId = "grp-discover-meta-$requestId"
                    val membersSubscriptionId = "grp-discover-members-$requestId"
                    // Any subscriptions already open under the new ids are closed before the fetch
                    // uses them.
                    pool.closeSubscription(metaSubscriptionId)
                    pool.closeSubscription(membersSubscriptionId)
                    val defaultRelays = DefaultRelays.urls
                    var userRelays: List<String> = emptyList()
                    val relayListRepository = discovery.relayListRepository
                    if (relayListRepository != null) {
                        userRelays = relayListRepository.relayEntries().map { it.first }.distinct()
                    }
                    // Defaults come first and distinct keeps the first occurrence, so defaults [a,
                    // b] with user relays [b, c] give [a, b, c].
                    val relays = (defaultRelays + userRelays).distinct()
                    discovery.scope.launch(
                        l0_2.a,
                        block = GroupDiscoveryFetch(relays, pool, metaSubscriptionId, membersSubscriptionId, discovery, null)
                    )
                }
            }
            15 -> {
                val repository = receiver as ConnectionRepository
                // Only a repository that is not connected has its state forced to
                // DisconnectedState, and a connected one keeps its current state.
                if (!repository.isConnected) {
                    repository.connectionState.value = DisconnectedState
                }
            }
            16 -> {
                val profile = receiver as ProfileViewModel
                val followers = profile.followers
                val followersLoading = profile.followersLoading
                val pool = profile.relayPool
                // Starts a fetch when a pool exists and either no load is running or the follower
                // list is still empty, so an empty list can restart a load already in progress.
                if (pool != null && (!followersLoading.value || (followers.value as Collection<*>).isEmpty())) {
                    // The previous fetch job is cancelled and the list cleared before the new
                    // request id is issued.
                    profile.followersJob?.cancel()
                    followers.value = emptyList()
                    followersLoading.value = true
                    val pubkey = profile.pubkey
                    // The new id goes into FollowersFetch and into the subscription id, e.g. 7
                    // becomes 8 and gives profile-followers-8.
                    val requestId = profile.followersRequestId + 1
                    profile.followersRequestId = requestId
                    val subscriptionId = "profile-followers-$requestId"
                    // The job is kept in followersJob so the next call can cancel it.
                    profile.followersJob = profile.viewModelScope.launch(
                        block = FollowersFetch(pubkey, profile, requestId, pool, subscriptionId, null)
                    )
                }
            }
            17 -> {
                (receiver as MainViewModel).refresh()
            }
            else -> {
                (receiver as PendingWork).execute()
            }
        }
        // Every branch without its own return ends here with Unit.
        return Unit
    }
}
