package app.repo

/**
 * The data files name the diagnostic log DebugLog: it is core.DiagnosticLog.
 */
typealias DebugLog = core.DiagnosticLog
