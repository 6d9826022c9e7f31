/*
 * Holds one eagerly created shared instance in INSTANCE; the class has no other members.
 */
package app.core;

public final class SingletonHolder {
    @NotNull
    public static final SingletonHolder INSTANCE = new SingletonHolder();
}
