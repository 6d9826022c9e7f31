/*
 * Marker interface fixing the ByteArrayHolder2 type parameter to byte arrays; it adds no members.
 */
package app.core;

public interface ByteArrayListener extends ByteArrayHolder2<byte[]> {
}
