@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.nostr

import androidx.compose.ui.graphics.vector.compat.AndroidVectorParser

/**
 * AndroidVectorParser.updateConfig is private in Compose: the same step through the public
 * config property, adding the changing configurations of the attributes just read.
 */
internal fun AndroidVectorParser.updateConfig(resConfig: Int) {
    this.config = this.config or resConfig
}
