package model

/**
 * The two switches of an entry in the map app/nostr/MapFilters.kt filters: whether it is enabled,
 * and whether it is hidden (filterKeys keeps the keys whose entry is neither).
 */
class Flags(@JvmField val enabled: Boolean, @JvmField val hidden: Boolean)
