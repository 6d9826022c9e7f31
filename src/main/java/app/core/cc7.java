package app.core;

/** Boxes small integers (the crypto library's Integers.valueOf). */
public final class cc7 {
    private cc7() {
    }

    public static Integer czlkffor(int value) {
        return org.spongycastle.util.Integers.valueOf(value);
    }
}
