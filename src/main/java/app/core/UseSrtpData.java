package app.core;

/** The use_srtp extension's data: the crypto library's, with its profiles and MKI. */
public class UseSrtpData extends org.spongycastle.crypto.tls.UseSRTPData {
    public UseSrtpData(int[] protectionProfiles, byte[] mki) {
        super(protectionProfiles, mki);
    }

    public int[] protectionProfiles() {
        return getProtectionProfiles();
    }

    public byte[] mki() {
        return getMki();
    }
}
