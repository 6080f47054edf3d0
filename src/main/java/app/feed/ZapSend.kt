package app.feed

import app.nostr2.LocalKeySigner
import app.nostr2.SchnorrVerifier
import app.nostr2.Signer
import app.relay.HttpClients
import app.repo.PaymentCacheStore
import java.net.URLEncoder
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.booleanOrNull
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.longOrNull
import okhttp3.Request

/**
 * The LNURL-pay endpoint of [lightningAddress] and its callback, once the endpoint accepts zaps of
 * [msats] millisats; else an exception saying why not.
 */
private suspend fun zapCallback(lightningAddress: String, msats: Long): Pair<String, String> {
    val endpoint = lnurlPayEndpoint(lightningAddress) ?: throw IllegalStateException("Invalid lightning address")
    val pay = withContext(Dispatchers.IO) { fetchJson(endpoint) } ?: throw IllegalStateException("Could not resolve lightning address")
    val callback = pay["callback"]?.jsonPrimitive?.content ?: throw IllegalStateException("The lightning address has no callback")
    val min = pay["minSendable"]?.jsonPrimitive?.longOrNull ?: 1L
    val max = pay["maxSendable"]?.jsonPrimitive?.longOrNull ?: Long.MAX_VALUE
    if (msats < min || msats > max) throw IllegalStateException("Amount out of range: ${min / 1000}-${max / 1000} sats")
    if (pay["allowsNostr"]?.jsonPrimitive?.booleanOrNull != true) throw IllegalStateException("This lightning address does not accept zaps")
    return endpoint to callback
}

/**
 * A zap (NIP-57) of [amountSats] to [pubkey] through its lightning address [lightningAddress]:
 * the LNURL-pay endpoint is read, a zap request (kind 9734) naming the recipient, the note
 * [eventId] if any, the relays and the amount is signed (by the account, or by a one-time key when
 * [publish] is false: an anonymous zap), and the endpoint's invoice for it goes out on
 * ZapManager.payment and is paid by the wallet. A failure leaves its message in error and on invoice.
 */
suspend fun sendZapCoroutine(
    manager: ZapManager,
    pubkey: String,
    lightningAddress: String,
    eventId: String?,
    amountSats: Long,
    message: String,
    publish: Boolean,
) {
    manager._loading.value = true
    manager._error.value = null
    try {
        val msats = amountSats * 1000L
        val (endpoint, callback) = zapCallback(lightningAddress, msats)
        val signer: Signer = if (publish) {
            manager.sessionProvider.account.signer ?: throw IllegalStateException("No signing key available")
        } else {
            SchnorrVerifier.generateKeypair().let { LocalKeySigner(it.privateKey, it.publicKey!!) }
        }
        val relays = manager.relayPool.connectedRelays.value.take(5)
        val tags = ArrayList<List<String>>()
        tags.add(listOf("p", pubkey))
        if (eventId != null) tags.add(listOf("e", eventId))
        tags.add(listOf("relays") + relays)
        tags.add(listOf("amount", msats.toString()))
        tags.add(listOf("lnurl", endpoint))
        if (!publish) tags.add(listOf("anon"))
        val request = signer.createSignedEvent(9734, message, tags) ?: throw IllegalStateException("The signer refused the zap request")
        payZapInvoice(manager, pubkey, callback, msats, request)
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        val text = e.message ?: "Zap failed"
        manager._error.value = text
        manager._invoice.tryEmit(text)
    } finally {
        manager._loading.value = false
    }
}

/**
 * A zap request that is already signed ([request], kind 9734, as FeedViewModel4.sendZapRequest
 * hands it on): the recipient (its "p" tag) is zapped the amount of its "amount" tag (millisats)
 * through the recipient's lightning address, as [sendZapCoroutine] does with the request it signs.
 * True once the wallet paid the invoice.
 */
suspend fun zapRequestCoroutine(manager: ZapManager, request: app.nostr2.NostrEvent): Boolean {
    fun tag(name: String) = request.tags.firstOrNull { it.size >= 2 && it[0] == name }?.get(1)
    val pubkey = tag("p") ?: return false
    val msats = tag("amount")?.toLongOrNull() ?: return false
    val address = manager.zapRepository.findProfile(pubkey)?.lightningAddress
    if (address.isNullOrBlank()) {
        manager._invoice.tryEmit("This user has no lightning address")
        return false
    }
    manager._loading.value = true
    manager._error.value = null
    try {
        val callback = zapCallback(address, msats).second
        payZapInvoice(manager, pubkey, callback, msats, request)
        return true
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        val text = e.message ?: "Zap failed"
        manager._error.value = text
        manager._invoice.tryEmit(text)
        return false
    } finally {
        manager._loading.value = false
    }
}

/**
 * The invoice of the LNURL-pay [callback] for the zap [request] of [msats] to [pubkey]: the
 * recipient is kept by the request's id (for its receipt), the invoice goes out on
 * ZapManager.payment and is paid by the account's wallet (Nostr Wallet Connect when connected,
 * else the Spark wallet). A failure throws with its message.
 */
private suspend fun payZapInvoice(manager: ZapManager, pubkey: String, callback: String, msats: Long, request: app.nostr2.NostrEvent) {
    val separator = if (callback.contains('?')) "&" else "?"
    val invoiceUrl = callback + separator + "amount=" + msats + "&nostr=" + URLEncoder.encode(request.toJson(), "UTF-8")
    val answer = withContext(Dispatchers.IO) { fetchJson(invoiceUrl) } ?: throw IllegalStateException("Failed to fetch invoice")
    val invoice = answer["pr"]?.jsonPrimitive?.content ?: throw IllegalStateException(
        answer["reason"]?.jsonPrimitive?.content ?: "Failed to fetch invoice"
    )
    synchronized(PaymentCacheStore.recipients) { PaymentCacheStore.recipients[request.id] = pubkey }
    PaymentCacheStore.prefs?.edit()?.putString(request.id, pubkey)?.apply()
    manager._payment.emit(invoice)
    val nwc = app.nwc.NwcRepository.instanceHolder
    val paid = if (nwc.connection != null) {
        nwc.payInvoice(invoice)
    } else {
        manager.walletRepository.ensureSdk()
        app.repo.PaymentSender(manager.walletRepository, invoice).send()
    }
    paid.exceptionOrNull()?.let { throw IllegalStateException(it.message ?: "Payment failed", it) }
}

/**
 * Whether a wallet pays zaps now (the zap dialogs' isWalletConnected): a Nostr Wallet Connect
 * connection, or a Spark wallet set up (its recovery phrase kept), the two [payZapInvoice] pays with.
 */
fun zapWalletConnected(): Boolean =
    app.nwc.NwcRepository.instanceHolder.connection != null || app.repo.SparkRepository.instanceHolder.mnemonic.value != null

/** The LNURL-pay endpoint of a lightning address (name@domain, LUD-16); null when it isn't one. */
internal fun lnurlPayEndpoint(address: String): String? {
    val trimmed = address.trim()
    val at = trimmed.indexOf('@')
    if (at <= 0 || at == trimmed.length - 1) return null
    val domain = trimmed.substring(at + 1)
    val scheme = if (domain.endsWith(".onion")) "http" else "https"
    return "$scheme://$domain/.well-known/lnurlp/${trimmed.substring(0, at)}"
}

private fun fetchJson(url: String): Map<String, kotlinx.serialization.json.JsonElement>? = try {
    HttpClients.getShortClient().newCall(Request.Builder().url(url).build()).execute().use { response ->
        if (!response.isSuccessful) null else response.body?.string()?.let { Json.parseToJsonElement(it).jsonObject }
    }
} catch (e: Exception) {
    null
}

/**
 * Collects the zap receipts (kind 9735) of the subscription [subscriptionId] until cancelled:
 * each new one goes into ZapManager.wallet (the receipts seen) and out on zaps.
 */
suspend fun zapReceiptsCoroutine(manager: ZapManager, subscriptionId: String) {
    manager.subscriptionIds.add(subscriptionId)
    try {
        manager.relayPool.events.collect { relayEvent ->
            if (relayEvent.subscriptionId != subscriptionId || relayEvent.event.kind != 9735) return@collect
            val receipt = relayEvent.event
            val seen = manager.wallet.value
            if (seen.any { (it as? app.nostr2.NostrEvent)?.id == receipt.id }) return@collect
            manager.wallet.value = seen + receipt
            manager._zaps.emit(receipt)
        }
    } finally {
        manager.subscriptionIds.remove(subscriptionId)
        manager.relayPool.closeSubscription(subscriptionId)
    }
}
