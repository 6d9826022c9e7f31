package core;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

/**
 * AirKiss encoding of a Wi-Fi SSID and password into a sequence of UDP packet lengths: guide code,
 * magic code (data length and SSID CRC), prefix code (password length and its CRC), then the
 * password, a random seed byte and the SSID in 4-byte sequences, each led by its CRC and index.
 */
public final class AirkissEncoder {

    private final List<Integer> lengths = new ArrayList<>();
    private final char seed;

    public AirkissEncoder(String ssid, String password) {
        byte[] ssidBytes = ssid.getBytes(StandardCharsets.UTF_8);
        byte[] pwdBytes = password == null ? new byte[0] : password.getBytes(StandardCharsets.UTF_8);
        seed = (char) new Random().nextInt(127);

        byte[] data = new byte[pwdBytes.length + 1 + ssidBytes.length];
        System.arraycopy(pwdBytes, 0, data, 0, pwdBytes.length);
        data[pwdBytes.length] = (byte) seed;
        System.arraycopy(ssidBytes, 0, data, pwdBytes.length + 1, ssidBytes.length);

        for (int i = 0; i < 5; i++) {
            add(515, 514, 513, 512);
        }
        int ssidCrc = crc8(ssidBytes, 0, ssidBytes.length);
        for (int i = 0; i < 20; i++) {
            add(data.length >> 4 & 0xF, 0x10 | data.length & 0xF, 0x20 | ssidCrc >> 4 & 0xF, 0x30 | ssidCrc & 0xF);
        }
        int pwdCrc = crc8(new byte[]{(byte) pwdBytes.length}, 0, 1);
        for (int i = 0; i < 20; i++) {
            add(0x40 | pwdBytes.length >> 4 & 0xF, 0x50 | pwdBytes.length & 0xF, 0x60 | pwdCrc >> 4 & 0xF, 0x70 | pwdCrc & 0xF);
        }
        for (int round = 0; round < 15; round++) {
            for (int index = 0; index * 4 < data.length; index++) {
                int size = Math.min(4, data.length - index * 4);
                byte[] chunk = new byte[size + 1];
                chunk[0] = (byte) index;
                System.arraycopy(data, index * 4, chunk, 1, size);
                add(0x80 | crc8(chunk, 0, chunk.length) & 0x7F, 0x80 | index);
                for (int j = 1; j < chunk.length; j++) {
                    add(0x100 | chunk[j] & 0xFF);
                }
            }
        }
    }

    private void add(int... values) {
        for (int value : values) {
            lengths.add(value);
        }
    }

    /**
     * CRC-8/MAXIM (reflected polynomial 0x8C, initial value 0).
     */
    private static int crc8(byte[] bytes, int offset, int count) {
        int crc = 0;
        for (int i = offset; i < offset + count; i++) {
            crc ^= bytes[i] & 0xFF;
            for (int bit = 0; bit < 8; bit++) {
                crc = (crc & 1) != 0 ? (crc >>> 1) ^ 0x8C : crc >>> 1;
            }
        }
        return crc;
    }

    /**
     * The random byte sent with the credentials; the device uses it as its XOR key.
     */
    public char getSeed() {
        return seed;
    }

    public int[] getLengths() {
        int[] result = new int[lengths.size()];
        for (int i = 0; i < result.length; i++) {
            result[i] = lengths.get(i);
        }
        return result;
    }
}
