package app.base

/** Uses the simple name of the concrete class as its string form and hash. */
abstract class NamedObject {
  override fun hashCode(): Int = toString().hashCode()

  /**
   * simpleName is null for anonymous classes, so `!!` throws there.
   */
  override fun toString(): String = this::class.simpleName!!
}
