package app.wallet.ui

import androidx.compose.runtime.mutableStateOf
import org.junit.Assert.assertEquals
import org.junit.Test

/** The input rules of the wallet's text fields: a name field, a free field and a digits-only field. */
class TextFilterTest {

    @Test
    fun eachKindKeepsWhatItsFieldAllows() {
        val out = mutableStateOf<String?>(null)
        TextFilter(0, out).invoke("Ab-C! my_Name")
        assertEquals("ab-cmy_name", out.value)
        TextFilter(1, out).invoke("Ab-C! 1")
        assertEquals("Ab-C! 1", out.value)
        // An amount typed with separators and a unit keeps only its digits.
        TextFilter(2, out).invoke("1,000 sats")
        assertEquals("1000", out.value)
    }
}
