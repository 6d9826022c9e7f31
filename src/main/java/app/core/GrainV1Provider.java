/*
 * Registers the Grainv1 stream cipher. Base wraps a GrainV1Engine in a stream-cipher base, and
 * KeyGen is a key generator with a default size of 80. AlgorithmRegistrar maps the Cipher and
 * KeyGenerator names to those nested classes.
 */
package app.core;

public final class GrainV1Provider {
    public static class KeyGen extends KeyGeneratorBase {
        public KeyGen() {
            super("Grainv1", 80, new KeyMaterialGenerator());
        }
    }

    public static class Base extends StreamCipherBase {
        public Base() {
            super(new GrainV1Engine(), 8);
        }
    }

    public static class AlgorithmRegistrar extends ProviderRegistrar {
        public static final String CLASS_NAME = GrainV1Provider.class.getName();

        @Override
        public void configure(AlgorithmProvider provider) {
            // The "$" separator forms the JVM binary name of a nested class, so these strings
            // resolve to Base and KeyGen when the classes are loaded by name.
            provider.addAlgorithm("Cipher.Grainv1", CLASS_NAME + "$Base");
            provider.addAlgorithm("KeyGenerator.Grainv1", CLASS_NAME + "$KeyGen");
        }
    }
}
