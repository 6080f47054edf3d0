package a6

/** media3's Extractor (its stand-in in stubs/). */
typealias Extractor = androidx.media3.extractor.Extractor
