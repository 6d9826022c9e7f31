package app.core;

/** The effect of a function that returns a value other than null: Kotlin's contract effect. */
public interface ReturnsNotNullEffect extends kotlin.contracts.ReturnsNotNull {
}
