package app.nav

import app.feed.FeedViewModel4
import app.nostr2.Signer
import app.repo.BlobUploader
import store.BackupStore

/** The account's Blossom media servers (uploadFiles' name for them), as the other upload paths build them. */
val FeedViewModel4.userListStore: BackupStore
    get() = BackupStore(getApplication(), keyManager.currentPubkey())

/**
 * Uploads [bytes] of type [mimeType] to these servers (BlobUploader: the first server that takes
 * them gives the URL; every server failing throws).
 */
suspend fun BackupStore.uploadBytes(bytes: ByteArray, mimeType: String, signer: Signer?): String =
    BlobUploader(bytes, signer, this, mimeType).upload()
