package z

/** foundation's BorderStroke (a width and a brush; Borders.stroke makes the input field's). */
typealias n_2 = androidx.compose.foundation.BorderStroke
