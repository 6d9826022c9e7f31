package app.core;

/** Holds the join point (WovenJoinPoint) of one woven method once it is built. */
public final class JoinPointHolder {
    private volatile WovenJoinPoint target;

    public WovenJoinPoint czlkfdo() {
        return target;
    }

    public void czlkfif(WovenJoinPoint target) {
        this.target = target;
    }
}
