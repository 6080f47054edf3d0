package inject

/** A provider of instances (Dagger's Factory): each get() gives the instance it provides. */
interface InstanceSource {
    fun get(): Any
}
