package app.image

/**
 * coil's AsyncImage as the compiled content slots call it (explicit composer, default mask): x7.m_2,
 * the same adapter under its obfuscated name (the fifth argument, contentScale, is passed as null
 * and left at its default).
 */
typealias NetworkImage = x7.m_2
