package app.media3

import android.content.ContentResolver
import android.net.Uri
import app.feed.Analytics
import app.multi.MultiRoleAdapter
import app.nostr2.ProfileData

/*
 * Members ClipImageKeyBuilder calls under other names than their classes give them.
 */

/** The secret key material a MultiRoleAdapter holds (its target). */
val MultiRoleAdapter.payload: Any? get() = target

/**
 * Pasted or dropped images join the draft's media, as shared images do; a video among them marks
 * the draft's gallery as holding one.
 */
fun Analytics.attachImages(uris: List<Uri>, resolver: ContentResolver, profile: ProfileData) {
    galleryMedia.value = galleryMedia.value + uris.map { it.toString() }
    if (uris.any { resolver.getType(it)?.startsWith("video/") == true }) galleryHasVideo.value = true
}
