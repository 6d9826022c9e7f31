package app.core;

/** Holds the join point (WovenJoinPoint) of one woven method once it is built. */
public final class JoinPointHolder {
    private volatile WovenJoinPoint target;

    public WovenJoinPoint get() {
        return target;
    }

    public void set(WovenJoinPoint target) {
        this.target = target;
    }
}
