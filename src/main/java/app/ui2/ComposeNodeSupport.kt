package app.ui2

/** The shared composable call sequences under the name some callers use. */
typealias ComposeNodeSupport = ComposeOutlines
