package app.core;

/** A built device command: its hex text and the message id it carries. */
public final class Command {
    private final String hex;
    private final byte messageId;

    public Command(String hex, byte messageId) {
        this.hex = hex;
        this.messageId = messageId;
    }

    public final String getHex() {
        return hex;
    }
}
