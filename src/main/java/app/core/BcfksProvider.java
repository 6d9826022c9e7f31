/*
 * Registers the KeyStore types BCFKS and BCFKS-DEF with an algorithm registry, mapping each to a
 * nested class named under the keystorePackage prefix.
 */
package app.core;

public class BcfksProvider {
    public static final String keystorePackage = "org.spongycastle.jcajce.provider.keystore.bcfks.";

    public static class BcfksRegistration
            extends AlgorithmRegistrar {
        @Override
        public void configure(AlgorithmRegistry provider) {
            provider.addAlgorithm("KeyStore.BCFKS", keystorePackage + "BcFKSKeyStoreSpi$Std");

            provider.addAlgorithm("KeyStore.BCFKS-DEF", keystorePackage + "BcFKSKeyStoreSpi$Def");
        }
    }
}
