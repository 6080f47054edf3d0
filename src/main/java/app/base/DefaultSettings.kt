package app.base

/** Settings of a registry builder before anything is changed. */
class DefaultSettings {
    @JvmField var allowLegacyKeys: Boolean = false
}
