/*
 * Stateless helpers that append values to a StringBuilder, combine integers into hash values,
 * build single-entry maps, decrement call counters and send a list over a relay. Those returning a
 * String mutate the given builder and return its whole contents, not only the appended part.
 */
package app.nostr

import app.relay.RelayConnection
import vallazo.BreezSdk
import vallazo.StorageImpl
import java.math.BigInteger
import java.nio.ByteBuffer
import java.util.Arrays
import java.util.Collections
import java.util.HashMap
import java.util.concurrent.atomic.AtomicLongFieldUpdater
import f1.*

fun StringBuilder.idAppend(a: String, b: String, c: String, d: String) { append(a); append(b); append(c); append(d) }

/**
 * Adds item first, then sends the text of a message built from sub rather than from this list.
 */
fun ArrayList<df.m_2>.addAndSend(item: df.m_2, sub: ArrayList<df.m_2>, relay: RelayConnection) {
    add(item)
    relay.send(df.e_2(sub).toString())
}

/**
 * Adds b and c to the helper's value for a; Int addition wraps on overflow.
 */
fun idHash3(a: Int, b: Int, c: Int): Int = com.google.crypto.tink.shaded.protobuf.n_2.h(a) + b + c

fun idHash4(a: Int, b: Int, c: Int, d: Int): Int = com.google.crypto.tink.shaded.protobuf.n_2.i(a) + b + c + d

fun idHashFixed3(a: Int, b: Int, c: Int): Int =
        com.google.android.gms.internal.mlkit_vision_barcode_bundled.u0_2.r(a) + b + c

fun idHashFixed4(a: Int, b: Int, c: Int, d: Int): Int =
        com.google.android.gms.internal.mlkit_vision_barcode_bundled.u0_2.r(a) + b + c + d

/**
 * For a = 1, a list hashing to 30 and b = 31 the result is (1 + 30) * 31 = 961.
 */
fun idHashWithList(a: Int, b: Int, list: List<*>): Int = (a + list.hashCode()) * b

fun idHashWithBigInt(value: BigInteger, a: Int, b: Int): Int = (a + value.hashCode()) * b

/**
 * Atomically decrements the field the updater targets on sdk.callCounter and returns the value
 * after the decrement.
 */
fun decrementAndGetSdk(sdk: BreezSdk, updater: AtomicLongFieldUpdater<me.b_2>): Long =
        updater.decrementAndGet(sdk.callCounter)

fun decrementAndGetStorage(storage: StorageImpl, updater: AtomicLongFieldUpdater<me.b_2>): Long =
        updater.decrementAndGet(storage.callCounter)

fun newWFromMap(anchor: HashMap<*, *>, defaultLengthForType: Int): ba.w_2 {
    Collections.unmodifiableMap(HashMap(anchor))
    return ba.w_2(defaultLengthForType)
}

fun newS1FromMap(anchor: HashMap<*, *>, defaultLengthForType: Int): ca.s1_2 {
    Collections.unmodifiableMap(HashMap(anchor))
    return ca.s1_2(defaultLengthForType)
}

fun newA2FromMap(anchor: HashMap<*, *>, defaultLengthForType: Int): da.a_2 {
    Collections.unmodifiableMap(HashMap(anchor))
    return da.a_2(defaultLengthForType)
}

/**
 * The composer receives the same instance the caller gets back.
 */
fun createRemembered(query: se.d_2, composer: f1.p_2): f1.w_2 = f1.w_2(query).apply {
    composer.g0(this)
}

/**
 * toULong reinterprets the bits, so -1L is appended as 18446744073709551615.
 */
fun idAppendULongChar(longValue: Long, sb: StringBuilder, separator: Char): String =
        sb.append(longValue.toULong()).append(separator).toString()

/**
 * For example "x" with 5 and ',' returns "x5,".
 */
fun idAppendIntChar(sb: StringBuilder, intValue: Int, separator: Char): String =
        sb.append(intValue).append(separator).toString()

// The callables are the objects generated for BreezSdk.callWithPointer and StorageImpl.callWithPointer.
fun idAppendCall1(sb: StringBuilder, callable: Any, suffix: String): String =
        sb.append(callable).append(suffix).toString()

fun idAppendCall2(sb: StringBuilder, callable: Any, suffix: String): String =
        sb.append(callable).append(suffix).toString()

fun idAppendStorageCall1(sb: StringBuilder, callable: Any, suffix: String): String =
        sb.append(callable).append(suffix).toString()

fun idAppendStorageCall2(sb: StringBuilder, callable: Any, suffix: String): String =
        sb.append(callable).append(suffix).toString()

fun idAppendTwo(sb: StringBuilder, a: String, b: String): String = sb.append(a).append(b).toString()

/**
 * Bytes 1 and -2 with ';' append "[1, -2];".
 */
fun idAppendBytesChar(bytes: ByteArray, sb: StringBuilder, separator: Char): String =
        sb.append(Arrays.toString(bytes)).append(separator).toString()

/**
 * Returns a fresh map holding only this pair.
 */
fun idPairMapW(key: Class<*>, value: ba.w_2): HashMap<Class<*>, ba.w_2> {
    val newPairs = HashMap<Class<*>, ba.w_2>()
    newPairs[key] = value
    return newPairs
}

fun idPairMapS1(key: Class<*>, value: ca.s1_2): HashMap<Class<*>, ca.s1_2> {
    val newPairs = HashMap<Class<*>, ca.s1_2>()
    newPairs[key] = value
    return newPairs
}

fun idPairMapA2(key: Class<*>, value: da.a_2): HashMap<Class<*>, da.a_2> {
    val newPairs = HashMap<Class<*>, da.a_2>()
    newPairs[key] = value
    return newPairs
}

// Writes the list's size into [buf] and returns an iterator over the list.
fun listBufSize(list: List<*>, name: String, data: ByteBuffer, dataName: String, buf: ByteBuffer): Iterator<*> {
    vallazo.ByteBuffer(buf).putInt(list.size)
    return list.iterator()
}

/**
 * toUInt reinterprets the bits, so -1 is appended as 4294967295.
 */
fun idAppendUIntSuffix(uint: Int, suffix: String, sb: StringBuilder) { sb.append(uint.toUInt()); sb.append(suffix) }

/**
 * If key1 equals key2, value2 wins because it is stored second.
 */
fun idPutTwoInts(value1: Int, a: HashMap<String, Int>, key1: String, value2: Int, key2: String) {
    a[key1] = value1; a[key2] = value2
}

fun idAppendULongSuffix(ulong: Long, suffix: String, sb: StringBuilder) { sb.append(ulong.toULong()); sb.append(suffix) }

/**
 * tag and message are joined with no separator, so "A" and "b" give "Ab".
 */
fun idLog(tag: String, message: String, messageType: String) { d5.a_2.C(messageType, tag + message) }
