package app.events

/** material3's ColorScheme, under the name the wallet-ui lambdas cast LocalColors' value to. */
typealias AppColors = androidx.compose.material3.ColorScheme
