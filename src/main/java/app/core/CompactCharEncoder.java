package app.core;

public final class CompactCharEncoder extends C40Encoder {
    @Override
    public int getMaxLength() {
        return 2;
    }

    @Override
    public int encodeChar(char c, StringBuilder sb) {
        if (c == ' ') {
            sb.append('\u0003');
            return 1;
        }
        if (c >= '0' && c <= '9') {
            sb.append((char) (c - 44));
            return 1;
        } else if (c >= 'a' && c <= 'z') {
            sb.append((char) (c - 83));
            return 1;
        } else if (c >= 0 && c <= 31) {
            sb.append('\0');
            sb.append((char) c);
            return 2;
        } else if (c >= '!' && c <= '/') {
            sb.append('\u0001');
            sb.append((char) (c - '!'));
            return 2;
        } else if (c >= ':' && c <= '@') {
            sb.append('\u0001');
            sb.append((char) (c - '+'));
            return 2;
        } else if (c >= '[' && c <= '_') {
            sb.append('\u0001');
            sb.append((char) (c - 69));
            return 2;
        } else if (c == '`') {
            sb.append('\u0002');
            sb.append((char) (c - '`'));
            return 2;
        } else if (c >= 'A' && c <= 'Z') {
            sb.append('\u0002');
            sb.append((char) (c - '@'));
            return 2;
        } else if (c >= '{' && c <= 127) {
            sb.append('\u0002');
            sb.append((char) (c - '`'));
            return 2;
        } else if (c >= 128) {
            // Upper shift, then encode the char with its high bit cleared
            sb.append("\u0001\u001e");
            return encodeChar((char) (c - 128), sb) + 2;
        } else {
            EncoderErrors.reportUnsupported(c);
            return -1;
        }
    }
}
