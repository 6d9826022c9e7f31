/*
 * Adds an averaged spread and a sample count to a ResultPoint; addSample returns a new blended
 * point and matches tests a candidate against this one.
 */
package app.core;

import com.google.zxing.ResultPoint;

public final class WeightedPoint extends ResultPoint {

    public final float maxDistance;
    public final int count;

    public WeightedPoint(float i, float j, float maxDistance) {
        this(i, j, maxDistance, 1);
    }

    public WeightedPoint(float i, float j, float maxDistance, int count) {
        super(i, j);
        this.maxDistance = maxDistance;
        this.count = count;
    }

    public float getSpread() {
        return maxDistance;
    }

    public int getCount() {
        return count;
    }

    public WeightedPoint addSample(float i, float j, float newSpread) {
        int newCount = count + 1;
        // Running means weighted by count: x 10, y 20, spread 4, count 1 plus j 12, i 22, spread 6
        // gives x 11, y 21, spread 5, count 2.
        float newX = (count * getX() + j) / newCount;
        float newY = (count * getY() + i) / newCount;
        float newMaxDistance = (count * maxDistance + newSpread) / newCount;
        return new WeightedPoint(newX, newY, newMaxDistance, newCount);
    }

    public boolean matches(float diameter, float i, float j) {
        float distanceSquared = diameter;
        // Both offsets must be within diameter, and diameter must differ from maxDistance by at
        // most 1 or by at most maxDistance.
        if (Math.abs(i - getY()) <= distanceSquared &&
                Math.abs(j - getX()) <= distanceSquared) {
            float spreadDiff = Math.abs(diameter - maxDistance);
            return spreadDiff <= 1.0f || spreadDiff <= maxDistance;
        }
        return false;
    }
}
