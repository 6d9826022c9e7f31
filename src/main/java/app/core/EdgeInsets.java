/*
 * Holds four immutable float insets with value semantics. equals compares each side through
 * Checks.floatsEqual, hashCode mixes the four bit patterns, and toString lists them in top, right,
 * bottom, left order. copy builds a new instance, and copyDefaults chooses per side between a new
 * value and the existing one before calling copy.
 */
package app.core;

/**
 * Edge insets in top, right, bottom, left order.
 */
public final class EdgeInsets {

    public final float top;
    public final float right;
    public final float bottom;
    public final float left;

    public EdgeInsets(float top, float right, float bottom, float left) {
        this.top = top;
        this.right = right;
        this.bottom = bottom;
        this.left = left;
    }

    /**
     * Each set mask bit keeps the instance's side instead of the argument: 1 for top, 2 for right,
     * 4 for bottom and 8 for left. The marker is never read. Example: mask 5 on (1,2,3,4) with
     * arguments (9,9,9,9) gives (1,9,3,9).
     */
    public static EdgeInsets copyDefaults(EdgeInsets instance, float top, float right, float bottom, float left, int mask, Object marker) {
        if ((mask & 1) != 0) {
            top = instance.top;
        }
        if ((mask & 2) != 0) {
            right = instance.right;
        }
        if ((mask & 4) != 0) {
            bottom = instance.bottom;
        }
        if ((mask & 8) != 0) {
            left = instance.left;
        }
        return instance.copy(top, right, bottom, left);
    }

    public final float getBottom() {
        return bottom;
    }

    public final float getLeftEdge() {
        return left;
    }

    public final float getRightEdge() {
        return right;
    }

    public final float getTop() {
        return top;
    }

    /**
     * Reads the same field as getTop; each side has two accessors returning the same value, so
     * either name may be used.
     */
    public final float getTopEdge() {
        return top;
    }

    public final float getBottomEdge() {
        return bottom;
    }

    public final float getRight() {
        return right;
    }

    public final float getLeft() {
        return left;
    }

    @NeverNull
    public final EdgeInsets copy(float top, float right, float bottom, float left) {
        return new EdgeInsets(top, right, bottom, left);
    }

    @Override
    public boolean equals(@MaybeNull Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof EdgeInsets)) {
            return false;
        }

        EdgeInsets other = (EdgeInsets) obj;
        if (!Checks.floatsEqual(this.top, other.top)) {
            return false;
        }

        if (!Checks.floatsEqual(this.right, other.right)) {
            return false;
        }

        if (!Checks.floatsEqual(this.bottom, other.bottom)) {
            return false;
        }

        if (!Checks.floatsEqual(this.left, other.left)) {
            return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        // Each side's raw float bits are folded in with multiplier 31 in declaration order, so
        // swapping two sides generally changes the hash.
        int result = Float.floatToIntBits(this.top);
        result = result * 31 + Float.floatToIntBits(this.right);
        result = result * 31 + Float.floatToIntBits(this.bottom);
        result = result * 31 + Float.floatToIntBits(this.left);
        return result;
    }

    @NeverNull
    @Override
    public String toString() {
        return "EdgeInsets(" + "top=" + this.top + ", " + "right=" + this.right + ", " + "bottom=" + this.bottom + ", " + "left=" + this.left + ')';
    }
}
