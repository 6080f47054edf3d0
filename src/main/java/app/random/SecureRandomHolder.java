/*
 * One SecureRandom, created when the class loads and shared by every user of RANDOM.
 */
package app.random;

import java.security.SecureRandom;

/** Shared SecureRandom instance. */
public abstract class SecureRandomHolder {
    public static final SecureRandom RANDOM = new SecureRandom();
}
