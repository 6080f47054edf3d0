/*
 * Holds two Ints and a String as a value: equals, hashCode and toString all use start, end and
 * display, so instances with equal fields compare equal and hash alike.
 */
package app.ui2

class Replacement(val start: Int, val end: Int, val display: String) {
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is Replacement) {
            return false
        }
        if (this.start != other.start) {
            return false
        }
        if (this.end != other.end) {
            return false
        }
        if (this.display != other.display) {
            return false
        }
        return true
    }

    /**
     * Computes (start*31 + end)*31 + display.hashCode() with Int wraparound. For start 2, end 5
     * and display "ab", that is (62+5)*31 = 2077 plus 3105, giving 5182.
     */
    override fun hashCode(): Int {
        var localJoins = Integer.hashCode(this.start) * 31;
        localJoins = (localJoins + Integer.hashCode(this.end)) * 31;
        var gray = display.hashCode();
        return (localJoins + gray);
    }

    override fun toString(): String {
        val sb = StringBuilder();
        sb.append("Replacement(start=");
        sb.append(this.start);
        sb.append(", end=");
        sb.append(this.end);
        sb.append(", display=");
        sb.append(this.display);
        sb.append(")");
        val string = sb.toString();
        return string;
    }
}
