package app.primitive

/** The primitive type constructors are registered for (Tink's primitive registry keys). */
open class Primitive
