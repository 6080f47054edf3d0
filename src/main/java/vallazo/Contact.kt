/*
 * Describes a saved contact by identifier, display name, payment identifier and two timestamps.
 * Equality, hashing and a string form cover all five fields.
 */
package vallazo

/**
 * A saved contact.
 */
data class Contact (
    /**
         * Unique identifier.
         */
        var `id`: kotlin.String, 
        /**
         * Display name.
         */
        var `name`: kotlin.String, 
        /**
         * Payment identifier.
         */
        var `paymentIdentifier`: kotlin.String, 
        /**
         * Timestamp when added.
         */
        var `createdAt`: kotlin.ULong, 
        /**
         * Timestamp when last modified.
         */
        var `updatedAt`: kotlin.ULong, 
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is Contact) {
            return false
        }
        
        if (`id` != other.`id`) {
            return false
        }
        if (`name` != other.`name`) {
            return false
        }
        if (`paymentIdentifier` != other.`paymentIdentifier`) {
            return false
        }
        // Timestamps take part in equality. Two records with the same id stop being equal once one
        // of them is modified and its updatedAt changes.
        if (`createdAt` != other.`createdAt`) {
            return false
        }
        if (`updatedAt` != other.`updatedAt`) {
            return false
        }
        
        return true
    }

    /**
     * Every field is a var. Changing one, such as updatedAt, after the contact is placed in a
     * HashSet or used as a HashMap key changes this hash, and the entry is then no longer found.
     */
    override fun hashCode(): Int {
        var `result` = 0
        `result` = 31 * `result` + `id`.hashCode()
        `result` = 31 * `result` + `name`.hashCode()
        `result` = 31 * `result` + `paymentIdentifier`.hashCode()
        `result` = 31 * `result` + `createdAt`.hashCode()
        `result` = 31 * `result` + `updatedAt`.hashCode()
        return `result`
    }

    override fun toString(): String {
        return "Contact(id=" + "${ `id` }" + ", name=" + "${ `name` }" + ", paymentIdentifier=" + "${ `paymentIdentifier` }" + ", createdAt=" + "${ `createdAt` }" + ", updatedAt=" + "${ `updatedAt` }" +  ")"
    }
}
