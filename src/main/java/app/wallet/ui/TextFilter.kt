package app.wallet.ui

/**
 * Kind 0 lowercases the input and keeps only letters, digits, '_' and '-';
 * kind 1 keeps the input as it is; any other kind keeps only digits.
 */
class TextFilter(
    val kind: Int,
    val output: f1.y0<String?>,
) : (String) -> Unit {
    override fun invoke(it: String) {
        when (kind) {
            0 -> {
                // Lowercasing runs before filtering, and isLetterOrDigit also accepts non-ASCII
                // letters and digits. Example: "Ab-C!" becomes "ab-c".
                val filtered: String =
                    it
                        .lowercase()
                        .filter { c -> c.isLetterOrDigit() || c == '_' || c == '-' }
                output.value = filtered
            }
            1 -> output.value = it
            else -> {
                val filtered: String = it.filter { c -> c.isDigit() }
                output.value = filtered
            }
        }
    }
}
