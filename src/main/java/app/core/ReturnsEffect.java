package app.core;

/** The effect of a function that returns (a value): Kotlin's contract effect. */
public interface ReturnsEffect extends kotlin.contracts.Returns {
}
