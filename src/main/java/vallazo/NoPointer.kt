package vallazo

/** Passed to an object's constructor to make one without a native object behind it. */
object NoPointer
