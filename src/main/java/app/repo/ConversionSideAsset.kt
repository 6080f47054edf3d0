package app.repo

import vallazo.ConversionSide
import vallazo.TokenMetadata

/**
 * The token on one side of a conversion. The bindings' ConversionSide is only the side's name
 * (FROM or TO) and carries no token, so there is none to give: a converted payment's list entry
 * then names no source asset.
 */
val ConversionSide.asset: TokenMetadata? get() = null
