/*
 * Supplies the list-of-certificates type that the cached certificate JSON is parsed into.
 */
package clza;

import app.core.BaseHolder;
import app.core.Certificate2;

import java.util.List;

public final class CertificateListType extends BaseHolder<List<? extends Certificate2>> {
}
