package o0

/**
 * Compose foundation's text selection handle kinds (internal there as Handle): the cursor handle
 * and the selection's start and end handles, in that order.
 */
enum class HandleKind {
    Cursor,
    SelectionStart,
    SelectionEnd,
}
