package app.holder

import app.modifier.ModifierNode

/** A modifier node told where its layout node was placed (Compose's GlobalPositionAwareModifierNode, kind 256). */
open class DrawerContent(private val onPlaced: (Any) -> Unit) : ModifierNode(256) {
    @JvmField var lastCoordinates: Any? = null

    fun onPositioned(coordinates: Any) {
        lastCoordinates = coordinates
        onPlaced(coordinates)
    }
}
