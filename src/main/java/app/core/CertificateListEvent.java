package app.core;

import java.util.ArrayList;
import java.util.List;

/**
 * Posted when the server's certificate pins were fetched (cleared = the pins are to be dropped).
 */
public final class CertificateListEvent {
    private final List<Certificate2> certificates;
    private final boolean cleared;

    public CertificateListEvent(List<Certificate2> certificates, boolean cleared) {
        this.certificates = certificates == null ? new ArrayList<>() : certificates;
        this.cleared = cleared;
    }

    public List<Certificate2> getCertificates() {
        return certificates;
    }

    public boolean isCleared() {
        return cleared;
    }
}
