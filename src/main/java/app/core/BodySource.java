/*
 * Source whose body is read as an ASN1Primitive; opening may throw IOException.
 */
package app.core;

import java.io.IOException;

public interface BodySource {
    ASN1Primitive openBody() throws IOException;
}
