/*
 * Mutable pair of float width and height, defaulting to 1 by 1, with an exact-equality check and a
 * string form such as 2.0x3.0.
 */
package app.core;

public class FloatSize {
    public float width;
    public float height;

    public FloatSize() {
        this(1.0f, 1.0f);
    }

    public FloatSize(float width, float height) {
        this.width = width;
        this.height = height;
    }

    public boolean matches(float width, float height) {
        // Uses float ==, so the comparison is exact and a NaN side never matches, not even NaN.
        return this.width == width && this.height == height;
    }

    public float getHeight() {
        return height;
    }

    public float getWidth() {
        return width;
    }

    public void setSize(float width, float height) {
        this.width = width;
        this.height = height;
    }

    @Override
    public String toString() {
        return getWidth() + "x" + getHeight();
    }
}
