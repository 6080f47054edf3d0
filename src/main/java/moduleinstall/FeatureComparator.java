package moduleinstall;

import java.util.Comparator;

/**
 * Orders by field a, then by b(). Two features compare equal only when both match, which is what
 * removes duplicates in fromModules.
 */
public final class FeatureComparator implements Comparator<j9.c_2> {
    public static final FeatureComparator INSTANCE = new FeatureComparator();

    public FeatureComparator() {
    }

    @Override
    public final int compare(j9.c_2 first, j9.c_2 second) {
        j9.c_2 feature = first;
        j9.c_2 feature2 = second;
        if (!feature.a.equals(feature2.a)) {
            return feature.a.compareTo(feature2.a);
        }
        long version = feature.b();
        long version2 = feature2.b();
        // Explicit three-way compare, because subtracting two longs could overflow.
        return version < version2 ? -1 : version == version2 ? 0 : 1;
    }
}
