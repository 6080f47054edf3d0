package functional

/** A two-argument function, such as a comparison given as a lambda. */
typealias BinaryFunction = (Any?, Any?) -> Any?
