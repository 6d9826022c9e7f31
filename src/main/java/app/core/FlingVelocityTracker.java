/*
 * Estimates pointer velocity in units per millisecond from successive positions timed by
 * SystemClock.uptimeMillis. update stores each sample as the new reference point and reports
 * whether the sample counts as a change. The getters then expose the latest velocity.
 */
package app.core;

import android.os.SystemClock;

public class FlingVelocityTracker {

    public static final int THRESHOLD_MS = 10;

    public float velocityX;
    public float velocityY;
    public long lastTime;
    public int lastX = Integer.MIN_VALUE;
    public int lastY = Integer.MIN_VALUE;

    {
        velocityX = 0;
        velocityY = 0;
        // Starting lastTime at -11 makes the first update's time gap exceed THRESHOLD_MS, so that
        // call always reports a change.
        lastTime = -(THRESHOLD_MS + 1);
    }

    public float getVelocityX() {
        return velocityX;
    }

    public float getVelocityY() {
        return velocityY;
    }

    public boolean update(int mouseX, int mouseY) {
        long time = SystemClock.uptimeMillis();
        // A sample counts as changed when more than 10 ms have passed or either coordinate differs
        // from the last one.
        boolean changed = time - this.lastTime > THRESHOLD_MS || this.lastX != mouseX || this.lastY != mouseY;
        // When two calls land in the same millisecond, velocity is left as it was to avoid
        // dividing by zero. A move from (100, 50) at 1000 ms to (130, 50) at 1010 ms gives
        // velocityX 3.0.
        if (time - this.lastTime != 0) {
            velocityX = ((float) (mouseX - lastX)) / (time - lastTime);
            velocityY = ((float) (mouseY - lastY)) / (time - lastTime);
        }
        this.lastTime = time;
        this.lastX = mouseX;
        this.lastY = mouseY;
        return changed;
    }

}
