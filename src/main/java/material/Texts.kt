package material

/** material3's Text with an explicit composer (the colour packed or a Color): see TextViews. */
typealias Texts = TextViews
