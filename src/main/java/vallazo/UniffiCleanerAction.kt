/*
 * Runnable adapter whose run method just calls destroy on the wrapped Disposable.
 */
package vallazo

internal class UniffiCleanerAction(private val disposable: Disposable) : Runnable {
    override fun run() {
        disposable.destroy()
    }
}
