/*
 * Immutable value type for three int colour channels, with field-by-field equality, a matching
 * hash and a readable toString. No range, such as 0 to 255, is enforced.
 */
package app.wallet.ui;

import app.media.Strings;
import app.util.HashUtils;

public final class Rgb {
    public final int red;
    public final int green;
    public final int blue;

    public Rgb(int r, int g, int b) {
        this.red = r;
        this.green = g;
        this.blue = b;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof Rgb)) {
                 return false;
            }
            Rgb rgb = (Rgb) obj;
            // All three channels must match; red is compared first, and any mismatch returns
            // false.
            if (red == rgb.red) {
                 if (green == rgb.green) {
                     return blue == rgb.blue;
                 }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Built only from the three fields that equals compares, so equal instances produce equal
        // hashes.
        return Integer.hashCode(blue) + HashUtils.mix(green, Integer.hashCode(red) * 31, 31);
    }

    @Override
    public final String toString() {
        StringBuilder builder = Strings.builder("Rgb(r=", red, ", g=", green, ", b=");
        return Strings.appendAndBuild(blue, ")", builder);
    }
}
