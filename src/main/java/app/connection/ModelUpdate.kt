package app.connection

/** A new model for a connection's listeners (null: none). */
class ModelUpdate(@JvmField val model: Any?)
