package codec

/** The encoding library's EncodingException under the codec's own failure type. */
typealias EncodingException = CodecException
