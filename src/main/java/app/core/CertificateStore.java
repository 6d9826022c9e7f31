package app.core;

import java.util.ArrayList;
import java.util.List;

/**
 * The certificate pins the network client is built with, and whether pinning is on.
 */
public final class CertificateStore {
    private static volatile List<Certificate2> certificates = new ArrayList<>();
    private static volatile boolean pinningEnabled;

    private CertificateStore() {
    }

    public static List<Certificate2> getCertificates() {
        return certificates;
    }

    public static void setCertificates(List<Certificate2> list) {
        certificates = list == null ? new ArrayList<>() : list;
    }

    public static void setPinningEnabled(boolean enabled) {
        pinningEnabled = enabled;
    }
}
