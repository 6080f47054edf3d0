package app.wallet.ui

/**
 * The shared "nothing here" value that FlagSetterAction kinds 4 and 5 write into a state holder,
 * in place of null, so its readers can tell a cleared state from one that was never set.
 */
object EmptyState
