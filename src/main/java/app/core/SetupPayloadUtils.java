package app.core;

import java.security.SecureRandom;

import chip.setuppayload.SetupPayload;

/** Setup codes of Matter devices: reading one, and a fresh setup PIN for a commissioning window. */
public final class SetupPayloadUtils {
    private static final SecureRandom RANDOM = new SecureRandom();

    private SetupPayloadUtils() {
    }

    public static SetupPayload parse(String code) {
        return SetupCodeParser.parse(code);
    }

    /** A random setup PIN: 8 digits, 1..99999998, none of the trivial ones Matter forbids. */
    public static long randomLong() {
        while (true) {
            long pin = 1 + RANDOM.nextInt(99999998);
            if (!isTrivial(pin)) {
                return pin;
            }
        }
    }

    private static boolean isTrivial(long pin) {
        return pin == 11111111L || pin == 22222222L || pin == 33333333L || pin == 44444444L || pin == 55555555L
                || pin == 66666666L || pin == 77777777L || pin == 88888888L || pin == 12345678L || pin == 87654321L;
    }
}
