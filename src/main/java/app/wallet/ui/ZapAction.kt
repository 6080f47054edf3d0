package app.wallet.ui

/**
 * A zap offered on a list row: the event it is for ([id], also the row key of a group of them),
 * the [target] it is paid to, and which of the two zap buttons made it ([kind]).
 */
data class ZapAction(
    val id: String,
    val target: String,
    val kind: ZapActionKind,
)

/** CONFIRM opens the zap dialog to confirm an amount; QUICK zaps the preset amount at once. */
enum class ZapActionKind {
    CONFIRM,
    QUICK,
}
