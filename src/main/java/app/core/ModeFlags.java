package app.core;

// two mode values and a range check for them
public class ModeFlags {
  public static boolean isValidMode(short mode) {
    // Accepts only MODE_ZERO and MODE_ONE; any other short, including negatives, fails.
    return 0 <= mode && mode <= 1;
  }

  public static final short MODE_ZERO = 0;
  public static final short MODE_ONE = 1;
}
