package app.base

import app.encoding.EncoderDecoderConfig
import app.encoding.EncoderFeed
import codec.CharConsumer
import codec.EncoderDecoderWrapper

/*
 * EncoderDecoderWrapper's members under the names ByteEncoder uses.
 */

/** The encoder's configuration (line-break interval and the rest). */
val EncoderDecoderWrapper.config: EncoderDecoderConfig get() = encoder

/** A new feed writing encoded characters to [chars], line-broken as the configuration says. */
fun EncoderDecoderWrapper.newEncoderFeed(chars: CharConsumer): EncoderFeed = wrap(chars)
