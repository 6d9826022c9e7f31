package app.core;


/**
 * A point carrying an estimated size. {@link #midpoint} averages two estimates and
 * {@link #isNear} tests whether another estimate matches this one.
 */
public final class Point3 extends BarcodePoint {

  /** estimated size at this point */
  public final float z;

  public Point3(float x, float y, float z) {
    super(x, y);
    this.z = z;
  }

  /**
   * Returns a new point halfway between this point and the given position and size.
   *
   * @param y Y of the other point
   * @param x X of the other point
   * @param z size of the other point
   * @return middle point between this point and the other point
   */
  public Point3 midpoint(float y, float x, float z) {
    return new Point3(
        (getX() + x) / 2.0f,
        (getY() + y) / 2.0f,
        (this.z + z) / 2.0f
    );
  }

  /**
   * Determine if this point and other point refer to the same point
   *
   * @param size size of the other point, also the allowed distance on each axis
   * @param otherY Y of other point
   * @param otherX X of other point
   * @return true if they are (probably) the same points, false otherwise
   */
  public boolean isNear(float size, float otherY, float otherX) {
    if (Math.abs(otherY - getY()) <= size && Math.abs(otherX - getX()) <= size) {
      float sizeDiff = Math.abs(size - this.z);
      return sizeDiff <= 1.0f || sizeDiff <= this.z;
    } else {
      return false;
    }
  }
}
