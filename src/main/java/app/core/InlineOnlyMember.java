package app.core;

/** Marks an inline-only member. */
public @interface InlineOnlyMember {
}
