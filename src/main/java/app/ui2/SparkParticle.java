/*
 * Immutable value of four floats describing one spark particle, with field-by-field equality, a
 * matching hash and a toString that lists every field.
 */
package app.ui2;

public final class SparkParticle {
    public final float angle;
    public final float distance;
    public final float sparkSize;
    public final float delay;

    public SparkParticle(float angle, float distance, float sparkSize, float delay) {
        this.angle = angle;
        this.distance = distance;
        this.sparkSize = sparkSize;
        this.delay = delay;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SparkParticle)) {
            return false;
        }
        SparkParticle that = (SparkParticle) obj;
        // Float.compare rather than == makes NaN equal to itself and 0.0f unequal to -0.0f.
        // Float.hashCode follows the same rules, so equal sparks always hash alike.
        if (Float.compare(this.angle, that.angle) != 0) {
            return false;
        }
        if (Float.compare(this.distance, that.distance) != 0) {
            return false;
        }
        if (Float.compare(this.sparkSize, that.sparkSize) != 0) {
            return false;
        }
        return Float.compare(this.delay, that.delay) == 0;
    }

    @Override
    public final int hashCode() {
        // The hash is ((h(angle)*31 + h(distance))*31 + h(sparkSize))*31 + h(delay), where h is
        // Float.hashCode, and int overflow just wraps.
        int a = Float.hashCode(this.angle) * 31;
        int b = ComposeHelpers.combineFloatHash(this.distance, a, 31);
        int c = ComposeHelpers.combineFloatHash(this.sparkSize, b, 31);
        return Float.hashCode(this.delay) + c;
    }

    @Override
    public final String toString() {
        return "SparkParticle(angle=" + this.angle + ", distance=" + this.distance + ", sparkSize=" + this.sparkSize
                + ", delay=" + this.delay + ")";
    }
}
