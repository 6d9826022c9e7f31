/*
 * Holds a shared INSTANCE of a member-less object whose toString prints kotlin.Unit.
 */
package app.core;

import androidx.annotation.NonNull;

public final class Unit {
    @NonNull
    public static final Unit INSTANCE = new Unit();

    @Override
    @NonNull
    public String toString() {
        return "kotlin.Unit";
    }
}
