package mac

import util.ImmutableBytes

/** Tink's AesCmacKey: its parameters and the output prefix its tags start with. */
class CmacKey(@JvmField val parameters: CmacSettings, @JvmField val outputPrefix: ImmutableBytes)
