package protocol;

/** What a command does with a feature's value; the app only writes. */
public enum Operation {
    Write
}
