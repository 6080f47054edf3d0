package app.feed

/**
 * The fee shown before a payment is sent: FeeEstimated with the amount, FeeUnknown when no
 * estimate could be made, or FeeSource while one is being fetched.
 */
abstract class FeeEstimate
