/*
 * Serializable value holding four counts: first-degree, total second-degree, qualified and relays
 * covered. The four-int constructor builds it directly, while the five-int form takes a
 * seen-fields mask first and accepts only a complete set. Equality, hashing and toString cover all
 * four counts.
 */
package app.repo;

import app.media.Strings;
import app.util.HashUtils;
import cf.p0_2;

/**
 * Serialization goes through NetworkStatsSerializer, and Companion exposes that serializer through
 * serializer().
 */
@kotlinx.serialization.Serializable(with = NetworkStatsSerializer.class)
public final class NetworkStats {
    public static final NetworkStatsSerializerHolder Companion = new NetworkStatsSerializerHolder();
    public final int firstDegreeCount;
    public final int totalSecondDegree;
    public final int qualifiedCount;
    public final int relaysCovered;

    public NetworkStats(int a, int b, int c, int d) {
        this.firstDegreeCount = a;
        this.totalSecondDegree = b;
        this.qualifiedCount = c;
        this.relaysCovered = d;
    }

    public NetworkStats(int seen, int f1, int f2, int f3, int f4) {
        // The low four bits of seen flag which fields were read, and 15 (binary 1111) means all
        // four were. For example, seen = 7 lacks relaysCovered, so p0_2.e gets the mask, 15 and
        // the descriptor, and throw null stops construction if that call returns.
        if (15 != (seen & 0xf)) { p0_2.e(seen, 15, NetworkStatsSerializer.INSTANCE.getDescriptor()); throw null; }
        this.firstDegreeCount = f1;
        this.totalSecondDegree = f2;
        this.qualifiedCount = f3;
        this.relaysCovered = f4;
    }

    public final int relaysCovered() { return this.relaysCovered; }
    public final boolean equals(Object o) { if (this == o) return true; if (!(o instanceof NetworkStats)) return false; NetworkStats stats = (NetworkStats)o; if (this.firstDegreeCount != stats.firstDegreeCount) return false; if (this.totalSecondDegree != stats.totalSecondDegree) return false; if (this.qualifiedCount != stats.qualifiedCount) return false; return this.relaysCovered == stats.relaysCovered; }
    /**
     * The hash starts at firstDegreeCount times 31. HashUtils.combine then folds in
     * totalSecondDegree and then qualifiedCount with factor 31, and relaysCovered's hash is added
     * last.
     */
    public final int hashCode() { int h1 = Integer.hashCode(this.firstDegreeCount) * 31; int h2 = HashUtils.combine(this.totalSecondDegree, h1, 31); int h3 = HashUtils.combine(this.qualifiedCount, h2, 31); return Integer.hashCode(this.relaysCovered) + h3; }
    public final String toString() { return Strings.builder("NetworkStats(firstDegreeCount=", this.firstDegreeCount, ", totalSecondDegree=", this.totalSecondDegree, ", qualifiedCount=").append(this.qualifiedCount).append(", relaysCovered=").append(this.relaysCovered).append(")").toString(); }
}
