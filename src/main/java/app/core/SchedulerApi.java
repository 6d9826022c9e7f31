package app.core;

/** Marks a scheduler API. */
public @interface SchedulerApi {
}
