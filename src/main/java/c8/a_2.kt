package c8

import coil3.gif.AnimatedImageDecoder

/** coil-gif's AnimatedImageDecoder.Factory(). */
fun a_2(): AnimatedImageDecoder.Factory = AnimatedImageDecoder.Factory()
