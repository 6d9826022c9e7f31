package app.core;

import java.security.InvalidAlgorithmParameterException;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.SecureRandom;
import java.security.spec.AlgorithmParameterSpec;

import org.spongycastle.pqc.jcajce.provider.mceliece.BCMcEliecePrivateKey;
import org.spongycastle.pqc.jcajce.provider.mceliece.BCMcEliecePublicKey;

public class McElieceKeyPairGenerator extends KeyPairGenerator {
    public McElieceKeyGenEngine keyPairBuilder;

    public McElieceKeyPairGenerator() {
        super("McEliece");
    }

    @Override
    public KeyPair generateKeyPair() {
        // keyPairBuilder is null until initialize has run, so calling this first throws
        // NullPointerException.
        CipherKeyPair keyPair = keyPairBuilder.generateKeyPair();
        // These casts assume the engine always produces McEliece key data for both halves.
        McEliecePrivateKeyData privateKey = (McEliecePrivateKeyData) keyPair.getPrivate();
        McEliecePublicKeyData publicKey = (McEliecePublicKeyData) keyPair.getPublic();
        return new KeyPair(new BCMcEliecePublicKey(publicKey), new BCMcEliecePrivateKey(privateKey));
    }

    /**
     * 初始化密钥参数
     * @param params the parameter set used to generate the keys.
     * @throws InvalidAlgorithmParameterException
     */
    @Override
    public void initialize(AlgorithmParameterSpec params) throws InvalidAlgorithmParameterException {
        // Each initialize call replaces the engine, discarding any earlier setup.
        this.keyPairBuilder = new McElieceKeyGenEngine();
        super.initialize(params);
        // params must be a McElieceGenSpec; any other spec fails with ClassCastException rather
        // than InvalidAlgorithmParameterException.
        McElieceGenSpec mcElieceParams = (McElieceGenSpec) params;
        // Only m and t are taken from the spec, and each initialize call uses a fresh
        // SecureRandom.
        McElieceKeyGenParams keyGenParams = new McElieceKeyGenParams(new SecureRandom(), new McElieceParams(mcElieceParams.getM(), mcElieceParams.getT())); //随机生成器 + 密钥参数
        keyPairBuilder.init(keyGenParams);
    }

    /**
     * Initializes with the default parameter set; both arguments are ignored.
     * @param keysize the key size to be used in bits
     * @param random the random number generator
     */
    @Override
    public void initialize(int keysize, SecureRandom random) {
        McElieceGenSpec params = new McElieceGenSpec();
        try {
            initialize(params);
        } catch (InvalidAlgorithmParameterException e) {
            // ignored
        }
    }
}
