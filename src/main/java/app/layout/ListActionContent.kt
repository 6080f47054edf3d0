package app.layout

/** FlowRow as the compiled content slots call it (explicit composer, default mask): g0.g0_2, the same adapter under its obfuscated name. */
typealias ListActionContent = g0.g0_2
