package app.feed

import android.content.ContentResolver
import android.content.Context
import android.content.ContextWrapper
import android.net.Uri
import app.nostr2.Signer
import kotlinx.coroutines.flow.MutableStateFlow

/*
 * Members of the view models that app.feed.DispatchLambda's kinds 9 to 11 call under other names:
 * the sign-in screen's QR scan (kind 9, that auth.ScanResultHandler hands a read text on to), and
 * the compose screen's alt text save and media pick (kinds 10 and 11, under the name
 * posting.PostCallback).
 */

/** The scanned key goes into the key field ([AuthViewModel.updateKeyInput]). */
fun AuthViewModel.setInput(text: String) = updateKeyInput(text)

/** Signs in with the key in the key field ([AuthViewModel.login]); true when that worked. */
fun AuthViewModel.isValid(): Boolean = login()

/** The alt texts of the attached media, by media URL ([Analytics.altTexts]). */
val Analytics.editedFields: MutableStateFlow<Map<String, String>> get() = altTexts

/** Uploads the picked media ([Analytics.uploadMedia]), read through [resolver]. */
fun Analytics.uploadMedia(uris: List<Uri>, resolver: ContentResolver, signer: Signer?) =
    uploadMedia(ResolverContext(appContext(), resolver), uris, signer)

/** The application's context with the content resolver the caller hands in. */
private class ResolverContext(base: Context, private val resolver: ContentResolver) : ContextWrapper(base) {
    override fun getContentResolver(): ContentResolver = resolver
}
