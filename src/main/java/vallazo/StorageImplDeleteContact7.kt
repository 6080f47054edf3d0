package vallazo

/**
 * Takes and returns Unit, so a void call still has a lift function.
 */
internal object StorageImplDeleteContact7: (Unit) -> Unit {
  override fun invoke(it: Unit) {
    // A void result has nothing to lift.
  }
  }
