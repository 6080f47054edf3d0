package app.ui2

/**
 * The state of paying a Lightning invoice shown in a note. The invoice row draws by ordinal: the
 * pay button, a progress indicator, the paid text, the failed text.
 */
enum class PaymentStatus {
    Idle,
    Paying,
    Success,
    Failed,
}
