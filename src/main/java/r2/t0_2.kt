package r2

import androidx.compose.ui.platform.UriHandler

/** Compose's UriHandler (what LocalUriHandler, g1_2.p, provides). */
typealias t0_2 = UriHandler

/** openUri */
fun UriHandler.a(uri: String) = openUri(uri)
