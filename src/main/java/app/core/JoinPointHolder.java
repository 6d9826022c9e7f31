package app.core;

/** Holds the join point (id) of one woven method once it is built. */
public final class JoinPointHolder {
    private volatile id target;

    public id czlkfdo() {
        return target;
    }

    public void czlkfif(id target) {
        this.target = target;
    }
}
