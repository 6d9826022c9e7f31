package app.core;

public final class Unit {
    @th9
    public static final Unit INSTANCE = new Unit();

    @Override
    @th9
    public String toString() {
        return "kotlin.Unit";
    }
}
