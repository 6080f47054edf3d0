package vallazo.bindings

import org.junit.Assert.assertEquals
import org.junit.Test

/**
 * The vallazo_bindings component's bindings load the stand-in native library (stubs/native,
 * built into target/native): the contract version check passes, and strings cross the boundary
 * through FfiConverterString in buffers the stand-in allocates and frees.
 */
class StandInLibraryTest {
    @Test
    fun bindingsLoadTheStandInAndRoundTripAString() {
        uniffiEnsureInitialized()
        val text = "wallet ⚡ 21000 sats"
        val buffer = FfiConverterString.lower(text)
        assertEquals(text.encodeToByteArray().size.toLong(), buffer.len)
        assertEquals(text, FfiConverterString.lift(buffer))
    }
}
