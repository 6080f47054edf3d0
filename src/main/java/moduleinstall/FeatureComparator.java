/*
 * Orders Play services Feature values by name, then by version, and serves as the TreeSet order in
 * ModuleInstallRequest.fromModules, where features with equal name and version count as one entry.
 */
package moduleinstall;

import java.util.Comparator;

public final class FeatureComparator implements Comparator<com.google.android.gms.common.Feature> {
    public static final FeatureComparator INSTANCE = new FeatureComparator();

    public FeatureComparator() {
    }

    @Override
    public final int compare(com.google.android.gms.common.Feature first, com.google.android.gms.common.Feature second) {
        com.google.android.gms.common.Feature feature = first;
        com.google.android.gms.common.Feature feature2 = second;
        if (!feature.getName().equals(feature2.getName())) {
            return feature.getName().compareTo(feature2.getName());
        }
        long version = feature.getVersion();
        long version2 = feature2.getVersion();
        // Compares versions explicitly rather than subtracting longs, so extreme values cannot
        // overflow; ("a", 2) against ("a", 5) gives -1.
        return version < version2 ? -1 : version == version2 ? 0 : 1;
    }
}
