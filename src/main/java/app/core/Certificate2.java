package app.core;

import java.io.Serializable;

/**
 * A certificate pin from the server: the SHA-256 pin (base64) of the certificate the domain must
 * present. Saved as JSON in the settings cache.
 */
public final class Certificate2 implements Serializable {
    private String id;
    private String name;
    private String issuer;
    private String startTime;
    private String endTime;
    private String domain;
    private String pin;

    public Certificate2(String id, String name, String issuer, String startTime, String endTime,
                        String domain, String pin) {
        this.id = id;
        this.name = name;
        this.issuer = issuer;
        this.startTime = startTime;
        this.endTime = endTime;
        this.domain = domain;
        this.pin = pin;
    }

    /**
     * Kotlin default-argument form: a set bit in mask leaves that argument (by position) at null.
     */
    public Certificate2(String id, String name, String issuer, String startTime, String endTime,
                        String domain, String pin, int mask, Object marker) {
        this((mask & 1) != 0 ? null : id, (mask & 2) != 0 ? null : name, (mask & 4) != 0 ? null : issuer,
                (mask & 8) != 0 ? null : startTime, (mask & 16) != 0 ? null : endTime,
                (mask & 32) != 0 ? null : domain, (mask & 64) != 0 ? null : pin);
    }

    public String getDomain() {
        return domain;
    }

    public String getPin() {
        return pin;
    }
}
