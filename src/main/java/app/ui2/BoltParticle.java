/*
 * Immutable value holding the five floats of one bolt particle. It has field-by-field equality, a
 * matching hash and a toString that lists every field, so particles can be compared or used as set
 * and map keys.
 */
package app.ui2;

public final class BoltParticle {
    public final float angle;
    public final float distance;
    public final float boltSize;
    public final float rotationDir;
    public final float delay;

    public BoltParticle(float angle, float distance, float boltSize, float rotationDir, float delay) {
        this.angle = angle;
        this.distance = distance;
        this.boltSize = boltSize;
        this.rotationDir = rotationDir;
        this.delay = delay;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BoltParticle)) {
            return false;
        }
        BoltParticle that = (BoltParticle) obj;
        // Float.compare rather than == makes NaN equal to itself and 0.0f unequal to -0.0f.
        // Float.hashCode follows the same rules, so equal particles always hash alike.
        if (Float.compare(this.angle, that.angle) != 0) {
            return false;
        }
        if (Float.compare(this.distance, that.distance) != 0) {
            return false;
        }
        if (Float.compare(this.boltSize, that.boltSize) != 0) {
            return false;
        }
        if (Float.compare(this.rotationDir, that.rotationDir) != 0) {
            return false;
        }
        return Float.compare(this.delay, that.delay) == 0;
    }

    @Override
    public final int hashCode() {
        // The hash works out to ((((h(angle)*31 + h(distance))*31 + h(boltSize))*31 +
        // h(rotationDir))*31 + h(delay)), where h is Float.hashCode. Int overflow wraps silently,
        // and reordering the steps changes the values but not their agreement with equals.
        int a = Float.hashCode(this.angle) * 31;
        int b = ComposeHelpers.combineFloatHash(this.distance, a, 31);
        int c = ComposeHelpers.combineFloatHash(this.boltSize, b, 31);
        int d = ComposeHelpers.combineFloatHash(this.rotationDir, c, 31);
        return Float.hashCode(this.delay) + d;
    }

    @Override
    public final String toString() {
        return "BoltParticle(angle=" + this.angle + ", distance=" + this.distance + ", boltSize=" + this.boltSize
                + ", rotationDir=" + this.rotationDir + ", delay=" + this.delay + ")";
    }
}
