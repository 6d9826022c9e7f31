package app.core;

/** The Grain v1 stream cipher of the crypto library. */
public class GrainV1Engine extends org.spongycastle.crypto.engines.Grainv1Engine {
}
