package common

/** media3's util Consumer (its stand-in d5.d_2) under the name h_2 uses: an action on each listener. */
typealias ValueConsumer = d5.d_2<Any?>
