package app.feed

import android.content.ContentResolver
import android.net.Uri
import app.nostr2.Signer

/**
 * The shared media of a share from another app go into the draft (app.nav.ShareHandlerLambda):
 * uploaded like picked media ([Analytics.uploadMedia]), read through [resolver].
 */
fun Analytics.addMedia(images: List<*>, resolver: ContentResolver, signer: Signer?) =
    uploadMedia(images.filterIsInstance<Uri>(), resolver, signer)
