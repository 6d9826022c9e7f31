package app.core;

/** Marks a qualifier nickname. */
public @interface QualifierNickname {
}
