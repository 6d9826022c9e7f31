/*
 * Holds one AopMethodInfo in a volatile field; both accessor pairs share it, so writes are visible
 * across threads.
 */
package app.core;

public class TargetHolder {
    public volatile AopMethodInfo target;

    public AopMethodInfo get() {
        return target;
    }

    public void set(AopMethodInfo target) {
        this.target = target;
    }

    public AopMethodInfo getTarget() {
        return target;
    }

    public void setTarget(AopMethodInfo target) {
        this.target = target;
    }
}
