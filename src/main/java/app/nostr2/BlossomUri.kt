/*
 * Holds a blob reference (a hash, an optional extension, server-hint and author lists, and an
 * optional size) with equality and hashing over all five fields, so instances built from equal
 * parts work interchangeably as keys.
 */
package app.nostr2

import java.util.ArrayList

class BlossomUri(
    val sha256: String,
    val extension: String?,
    val serverHints: ArrayList<String>,
    val authors: ArrayList<String>,
    val sizeBytes: Long?
) {
    /**
     * Lists compare element by element in order, so the same hints in a different order make two
     * instances unequal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BlossomUri) return false
        return sha256 == other.sha256 &&
                extension == other.extension &&
            serverHints == other.serverHints &&
            authors == other.authors &&
                sizeBytes == other.sizeBytes
    }

    /**
     * A null extension or size adds 0, and the hash follows the lists' current contents, so
     * mutating them changes it.
     */
    override fun hashCode(): Int {
        var result = sha256.hashCode()
        result = 31 * result + (extension?.hashCode() ?: 0)
        result = 31 * result + serverHints.hashCode()
        result = 31 * result + authors.hashCode()
        result = 31 * result + (sizeBytes?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "BlossomUri(" +
                "sha256=$sha256" +
                "" + extension +
                ", serverHints=$serverHints" +
                ", authors=$authors" +
                ", sizeBytes=$sizeBytes)"
    }

    companion object {
        val empty: Regex = Regex("", RegexOption.IGNORE_CASE)
    }
}
