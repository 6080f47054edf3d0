/*
 * Extension helpers: one reads a Reader to its end into a String, 8K chars per read; the other
 * collects a BufferedReader's lines into an ArrayList.
 */
@file:JvmName("TextIo")

package app.ui

import java.io.BufferedReader
import java.io.IOException
import java.io.Reader
import java.io.StringWriter

@Throws(IOException::class)
fun Reader.readText(): String {
    val buffer = StringWriter()
    val arr = CharArray(8 * 1024) // 8K at a time
    var numChars: Int
    while (this.read(arr).also { numChars = it } >= 0) {
        buffer.write(arr, 0, numChars)
    }
    return buffer.toString()
}

@Throws(IOException::class)
fun BufferedReader.readLines(): ArrayList<String> {
    val result: ArrayList<String> = ArrayList<String>()
    // useLines closes the reader after the lines are consumed, so the reader cannot be read again
    // after this call.
    this.useLines { lines -> lines.forEach { result.add(it) } }
    return result
}
