package app.feed

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.ui.input.pointer.PointerInputScope
import app.nostr2.NostrEvent
import app.relay.RelayConnection
import app.relay.RelayPool
import app.ui2.NoteActions
import coil3.Image
import coil3.compose.AsyncImagePainter
import coil3.request.SuccessResult
import okhttp3.OkHttpClient

// The members DispatchLambda3's kinds call under the compiled code's names.

/** A Nostr event's author: its pubkey. */
val NostrEvent.author: String get() = pubkey

/** The pool's socket factory, which a relay connection opens its socket with. */
val RelayPool.client: () -> OkHttpClient get() = socketFactory

/** Adds [relay] to the pool under its URL (a connection under the same URL is closed). */
fun RelayPool.attach(relay: RelayConnection) = addRelay(relay)

/** Forwards what [relay] receives into the pool's streams. */
fun RelayPool.register(relay: RelayConnection) = launch(relay)

/** Opens the connection's socket. */
fun RelayConnection.connect() = connectAsync()

/** The pointer area's size, packed as IntSize packs it (width in the high 32 bits, height in the low). */
val PointerInputScope.y: Long get() = (size.width.toLong() shl 32) or (size.height.toLong() and 0xffffffffL)

/** A loaded image's request result. */
val AsyncImagePainter.State.Success.b: SuccessResult get() = result

/** A request result's image. */
val SuccessResult.a: Image get() = image

/** Starts the activity the launcher's contract names with [input]. */
fun <I> ActivityResultLauncher<I>.a(input: I) = launch(input)

/** The picker's media type (images only, video only, both). */
var PickVisualMediaRequest.a: ActivityResultContracts.PickVisualMedia.VisualMediaType
    get() = mediaType
    set(value) {
        // The setter is internal to androidx.activity: reached the way its Builder reaches it.
        PickVisualMediaRequest::class.java
            .getDeclaredMethod("setMediaType\$activity_release", ActivityResultContracts.PickVisualMedia.VisualMediaType::class.java)
            .invoke(this, value)
    }

/** A poll vote: the poll's id and the chosen options. */
val NoteActions.onVote: (Any?, Any?) -> Any? get() = onPollVote

/** The activity's lifecycle. */
val androidx.activity.ComponentActivity.a: androidx.lifecycle.Lifecycle get() = lifecycle

/** Adds [observer] to the lifecycle. */
fun androidx.lifecycle.Lifecycle.a(observer: androidx.lifecycle.LifecycleObserver) = addObserver(observer)
