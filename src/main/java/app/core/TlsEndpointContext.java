package app.core;

/** One end of a TLS connection: the crypto library's TLS context. */
public interface TlsEndpointContext extends org.spongycastle.crypto.tls.TlsContext {
}
