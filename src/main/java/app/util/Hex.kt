package app.util

/** Lower-case hexadecimal text of bytes, and back: the same as app.nostr.HexCodec's encode and decode. */
typealias Hex = app.nostr.HexCodec
