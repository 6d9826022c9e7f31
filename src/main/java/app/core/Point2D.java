package app.core;

import java.util.ArrayDeque;

/** A chart point in values; instances are pooled: hand each back with recycleInstance. */
public final class Point2D {
    private static final ArrayDeque<Point2D> POOL = new ArrayDeque<>();

    public double x;
    public double y;

    private Point2D() {
    }

    public static synchronized Point2D getInstance(double x, double y) {
        Point2D point = POOL.isEmpty() ? new Point2D() : POOL.pop();
        point.x = x;
        point.y = y;
        return point;
    }

    public static synchronized void recycleInstance(Point2D point) {
        POOL.push(point);
    }
}
