/*
 * Holds the library's indication composition local in a static field, set once when the class
 * loads.
 */
package androidx.compose.foundation;

import androidx.compose.runtime.ProvidableCompositionLocal;

/** foundation's Indication file (IndicationKt). */
public final class d_2 {
    /** LocalIndication. */
    public static final ProvidableCompositionLocal<Indication> a = IndicationKt.getLocalIndication();

    private d_2() {
    }
}
