package app.repo

/** A wallet command's result: a balance (ConfirmedBalance, EmptyBalance) or Refused with the error code. */
abstract class CommandResult
