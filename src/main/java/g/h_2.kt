package g

/** activity's PickVisualMediaRequest (a is its media type). */
typealias h_2 = androidx.activity.result.PickVisualMediaRequest
