package app.config

/** A configuration value read by the holders it is given to. */
class Config(@JvmField val value: Any?)
