package a6

/** media3's ExtractorsFactory (its stand-in in stubs/). */
typealias ExtractorsFactory = androidx.media3.extractor.ExtractorsFactory
