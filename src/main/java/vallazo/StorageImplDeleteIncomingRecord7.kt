package vallazo

/**
 * The void result needs no conversion, so this lift function does nothing.
 */
internal object StorageImplDeleteIncomingRecord7: (Unit) -> Unit {
  override fun invoke(it: Unit) {
    // A void result has nothing to lift.
  }
  }
