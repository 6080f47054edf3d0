package b1;

import androidx.compose.material3.Typography;
import androidx.compose.material3.TypographyKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

/** material3's LocalTypography (internal to the library; its getter is public in the class file). */
public final class yf {
    public static final ProvidableCompositionLocal<Typography> a = TypographyKt.getLocalTypography();

    private yf() {
    }
}
