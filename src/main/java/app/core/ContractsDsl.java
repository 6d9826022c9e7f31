package app.core;

/** Marks a contract DSL member. */
public @interface ContractsDsl {
}
