package app.nostr

import f1.*

// Seals the builder; an empty one is replaced by the shared empty instance.
fun finishBuffer(bucketBuffer: od.c_2): od.c_2 {
    bucketBuffer.m()
    bucketBuffer.c = true

    return if (bucketBuffer.b > 0) {
        bucketBuffer
    } else {
        // Callers must not rely on getting back the object they passed in.
        od.c_2.d
    }
}


fun newBuffer(): od.c_2 {
    return od.c_2(10)
}


fun singletonList(`object`: Any?): List<*> = java.util.Collections.singletonList(`object`)
