package app.repo

import app.nostr2.Bech32Invoices
import app.nostr2.DecodedInvoice
import app.nostr2.Keypair
import app.nostr2.NostrEvent
import app.nostr2.ProfileData
import app.nostr2.ZapUtils

/*
 * Members the repository files call under other names than their classes give them.
 */

/** The zap request (kind 9734) embedded in a valid receipt signed by the expected zapper. */
fun ZapUtils.getZapRequest(receipt: NostrEvent, expectedAuthor: String, requireBolt11: Boolean): NostrEvent? =
    validateZapReceipt(receipt, expectedAuthor, requireBolt11)

/** The event a zap receipt zapped: its first "e" tag. */
fun ZapUtils.getZappedEventId(receipt: NostrEvent): String? = getFirstETagValue(receipt)

/** The private key a private zap to an event is sent under (NIP-57 anonymous zaps). */
fun ZapUtils.derivePrivateZapKey(senderPrivkey: ByteArray, eventId: String, createdAt: Long): ByteArray =
    hashSenderInput(senderPrivkey, eventId, createdAt)

fun Bech32Invoices.decode(invoice: String): DecodedInvoice? = decodeInvoice(invoice)

/** The invoice amount in millisatoshis. */
fun Bech32Invoices.amountMsats(invoice: String): Long? = parseAmount(invoice)

/** The invoice amount in sats. */
val DecodedInvoice.amount: Long? get() = amountSats

/** The name shown for a profile. */
fun ProfileData.displayString(): String = preferredName

fun ProfileData.getPreferredName(): String = preferredName

val Keypair.privkey: ByteArray get() = privateKey

val AccountInfo.pubkey: String get() = pubkeyHex
