package app.core;

/** A device command: its hex text and the message id it was sent under. */
public final class Command {
    private final String hex;
    private final byte messageId;

    public Command(String hex, byte messageId) {
        this.hex = hex;
        this.messageId = messageId;
    }

    public String getHex() {
        return hex;
    }

    public byte getMessageId() {
        return messageId;
    }
}
