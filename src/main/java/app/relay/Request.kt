/*
 * Pairs a key with a CompletableSignal; two requests are equal only when both key and signal are
 * equal.
 */
package app.relay

import app.coroutines.CompletableSignal

class Request(val key: Any?, val result: CompletableSignal) {
    override fun equals(other: Any?) =
        this === other || other is Request && key == other.key && result == other.result
    /**
     * A null key hashes as 0 through Kotlin's nullable hashCode extension.
     */
    override fun hashCode(): Int = 31 * key.hashCode() + result.hashCode()
    override fun toString() = "Request(key=$key, result=$result)"
}
