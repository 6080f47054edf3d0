/*
 * Scrambles one 32-bit block: multiply, rotate left by 15, multiply again, wrapping on overflow.
 */
package app.base;

public abstract class Murmur3 {
    public static int mixK1(int k1) {
        k1 *= -862048943;
        int rotated = Integer.rotateLeft(k1, 15);
        return rotated * 461845907;
    }
}
