package app.nav

import kotlinx.serialization.json.JsonBuilder

/**
 * Small builder lambdas, picked by [kind]. Kinds 16, 22 and 24 configure the Json instances of
 * Identifiers, ZapUtils and ProfileData: decoding skips fields the target class lacks, as every
 * other Json of the nostr objects does.
 */
class ActionHandler2(val kind: Int) : (Any?) -> Unit {
    override fun invoke(arg: Any?) {
        when (kind) {
            16, 22, 24 -> { arg as JsonBuilder; arg.ignoreUnknownKeys = true }
        }
    }
}
