package vallazo

import java.lang.ref.Cleaner

/** The JVM's Cleaner behind UniffiCleaner: runs an object's destroy task once it is unreachable. */
class UniffiJnaCleaner : UniffiCleaner {
    private val cleaner = Cleaner.create()

    override fun register(value: Any, cleanUpTask: Disposable): UniffiCleaner.Cleanable =
        UniffiJnaCleanable(cleaner.register(value) { cleanUpTask.destroy() })
}

/** A registration with UniffiJnaCleaner. */
class UniffiJnaCleanable(private val cleanable: Cleaner.Cleanable) : UniffiCleaner.Cleanable {
    override fun clean() = cleanable.clean()
}
