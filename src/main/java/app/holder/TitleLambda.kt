package app.holder

import app.modifier.ModifierNode

/** A modifier node that delegates to other nodes (Compose's DelegatingNode); its delegates are linked by child. */
open class TitleLambda(kinds: Int) : ModifierNode(kinds) {
    @JvmField var firstDelegate: ModifierNode? = null
}
