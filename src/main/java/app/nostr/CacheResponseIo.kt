/*
 * Stores a cached response's status code, sent and received times and headers as text lines, and
 * reads them back. writeResponse writes the code, both times, a count of header lines, and then
 * one name:value line for each header value. readResponse reads the lines back in that same order,
 * so the two functions must change together.
 */
package app.nostr

import okio.BufferedSink
import okio.BufferedSource
import i8.a
import i8.b
import i8.c
import i8.d
import f1.*

fun BufferedSource.readResponse(): i8.r_2 {
    val statusLine: String = readUtf8LineStrict()
    // A non-numeric status line makes parseInt throw NumberFormatException.
    val responseCode = Integer.parseInt(statusLine)
    val sentRequestMillis =
        readUtf8LineStrict().toLong()
    val receivedResponseMillis =
        readUtf8LineStrict().toLong()

    val builder = LinkedHashMap<String, MutableList<String>>()
    val headerCount = Integer.parseInt(readUtf8LineStrict())
    for (i in 0 until headerCount) {
        val line = readUtf8LineStrict()
        val pos = line.indexOf(':')
        if (pos == -1) throw IllegalArgumentException("Unexpected header: $line")
        // Only the name is trimmed, so any space after the colon stays in the value.
        val name: String = line.substring(0, pos).trim().toString()
        val value: String = line.substring(pos + 1)
        // Names are lowercased, so "Content-Type" and "content-type" share one list and keep their
        // values in arrival order.
        val lowerKey = name.lowercase()

        if (builder[lowerKey] == null) {
            val list = mutableListOf<String>()
            builder[lowerKey] = list
        }
        builder[lowerKey]?.add(value)
    }
    return i8.r_2(
        responseCode,
        sentRequestMillis,
        receivedResponseMillis,
        i8.p_2(nd.b0_2.k(builder)),
        null,
        null
    )
}

fun writeResponse(response: i8.r_2, sink: BufferedSink) {
    sink.writeDecimalLong(response.a.toLong()).writeByte('\n'.code)
    sink.writeDecimalLong(response.b).writeByte('\n'.code)
    sink.writeDecimalLong(response.c).writeByte('\n'.code)
    val headerMap = response.d.a
    // Counts values, not names: a header with two values adds two lines.
    val mapSize = headerMap.entries.sumOf { it.value.size }

    sink.writeDecimalLong(mapSize.toLong()).writeByte('\n'.code) // Header line count.

    val mapEntries = headerMap.entries
    mapEntries.forEach { entry ->
        for (value in entry.value) {
            sink.writeUtf8(entry.key).writeUtf8(":").writeUtf8(value).writeByte('\n'.code)
        }
    }
}
