package app.core;

/** How long a ByteSource may wait for bytes. */
public class IoTimeout {
}
