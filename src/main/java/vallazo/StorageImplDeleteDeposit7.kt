package vallazo

/**
 * Unit in, Unit out: it fills the lift slot for void results.
 */
internal object StorageImplDeleteDeposit7: (Unit) -> Unit {
  override fun invoke(it: Unit) {
    // A void result has nothing to lift.
  }
  }
