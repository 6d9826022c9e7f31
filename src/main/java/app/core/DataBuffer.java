package app.core;

/** The buffer a ByteSource reads bytes into. */
public class DataBuffer {
}
