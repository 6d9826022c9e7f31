package app.core;

/**
 * Supplies a point in time as a long POSIX time plus an int nanosecond part.
 */
public interface TimestampSource {
	public long getPosixTime();
	public int getNanosecond();
}
