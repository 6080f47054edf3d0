package app.relay

/**
 * The Tor statuses that carry data: starting with a bootstrap percent, or an error message.
 */
interface LoadState : TorStatus
