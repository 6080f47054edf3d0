package app.relay

/** The connection status under the second name its callers use (SectionStateHandler). */
typealias ConnectionStatus2 = ConnectionStatus
