package app.core;

/**
 * A final class with no members of its own.
 */
public final class ViewHolderUtils {
}
