package app.core;

/** Why a request failed. */
public interface Failure2 {
}
