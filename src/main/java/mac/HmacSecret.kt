package mac

import util.ImmutableBytes

/** Tink's HmacKey: its parameters and the output prefix its tags start with. */
class HmacSecret(@JvmField val parameters: HmacSettings, @JvmField val outputPrefix: ImmutableBytes)
