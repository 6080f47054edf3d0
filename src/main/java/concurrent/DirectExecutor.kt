package concurrent

import java.util.concurrent.Executor

/** Guava's DirectExecutor (package-private in Guava): runs each task at once on the calling thread. */
enum class DirectExecutor : Executor {
    INSTANCE;

    override fun execute(command: Runnable) {
        command.run()
    }

    override fun toString(): String = "MoreExecutors.directExecutor()"
}
