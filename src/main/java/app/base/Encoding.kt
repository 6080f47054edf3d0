package app.base

/**
 * An encoded value; HexString extends it with a no-argument constructor.
 */
abstract class Encoding
