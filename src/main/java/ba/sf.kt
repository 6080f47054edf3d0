package ba

/**
 * The key encoding the profile rows show shortened (take 12, "...", take last 4, as
 * app/ui/ProfileScreensKt.kt does with toNpub): d is a hex public key's npub, by the first
 * commit's app.nostr.HexCodec.toNpub.
 */
object sf {
    @JvmStatic
    fun d(pubkeyHex: String): String = app.nostr.HexCodec.toNpub(pubkeyHex)
}
