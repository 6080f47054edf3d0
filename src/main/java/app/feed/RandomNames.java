package app.feed;

import java.security.SecureRandom;
import java.util.List;
import java.util.Random;

/**
 * Generates display names such as a prefix plus a suffix plus 42.
 */
public final class RandomNames {
    public static final RandomNames INSTANCE = new RandomNames();

    // Builds a name from a random prefix, a random suffix and a two-digit number.
    public static final String randomName() {
        List words = AuthRepository.NAME_WORDS;
        Random rnd = new SecureRandom();
        List prefixes = AuthRepository.NAME_PREFIXES;
        // Both word lists must be non-empty, because nextInt(0) throws IllegalArgumentException.
        String adj = (String) prefixes.get(rnd.nextInt(prefixes.size()));
        List suffixes = AuthRepository.NAME_SUFFIXES;
        // nextInt(90) + 10 gives 10 to 99, so the number always has two digits.
        return adj + (String) suffixes.get(rnd.nextInt(suffixes.size())) + (rnd.nextInt(90) + 10);
    }
}
