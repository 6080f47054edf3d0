/*
 * MiningState case recording a kind, an attempt count and a difficulty, equal to another only when
 * all three match.
 */
package app.feed;

import app.ui2.ComposeHelpers;

public final class MiningProgress extends MiningState {
    public final int kind;
    public final long attempts;
    public final int difficulty;

    /**
     * The parameters come as kind, difficulty, attempts, which is not the field order.
     */
    public MiningProgress(int kind, int difficulty, long attempts) {
        this.kind = kind;
        this.attempts = attempts;
        this.difficulty = difficulty;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof MiningProgress)) return false;
        MiningProgress that = (MiningProgress) other;
        if (this.kind != that.kind) return false;
        if (this.attempts != that.attempts) return false;
        return this.difficulty == that.difficulty;
    }

    @Override
    public final int hashCode() {
        // kind's hash times 31 is passed to ComposeHelpers.combineLongHash along with 31 and
        // attempts; difficulty's hash is then added to the result.
        int h = ComposeHelpers.combineLongHash(Integer.hashCode(this.kind) * 31, 31, this.attempts);
        return Integer.hashCode(this.difficulty) + h;
    }

    @Override
    public final String toString() {
        // For example, kind 1, attempts 500 and difficulty 20 print Mining(kind=1, attempts=500,
        // difficulty=20).
        return "Mining(kind=" + this.kind + ", attempts=" + this.attempts + ", difficulty=" + this.difficulty + ")";
    }
}
