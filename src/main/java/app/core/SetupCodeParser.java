package app.core;

import chip.setuppayload.SetupPayload;
import chip.setuppayload.SetupPayloadParser;

/** Reads the onboarding payload of a Matter device's setup code: its QR code ("MT:...") or its manual code. */
public final class SetupCodeParser {
    private SetupCodeParser() {
    }

    public static SetupPayload parse(String code) {
        SetupPayloadParser parser = new SetupPayloadParser();
        return code.startsWith("MT:") ? parser.parseQrCode(code) : parser.parseManualEntryCode(code);
    }
}
