/*
 * Integer bit flags, each a single distinct bit from 32 through 512, combinable with bitwise OR.
 */
package app.core;

public interface Flags {
    int FLAG_32 = 1 << 5;
    int FLAG_64 = 1 << 6;
    int FLAG_128 = 1 << 7;
    int FLAG_256 = 1 << 8;
    int FLAG_512 = 1 << 9;
}
