package app.core;

/** One step of an encoding; each step knows the step before it. */
public abstract class EncodeStep {
    public final EncodeStep previous;

    public EncodeStep(EncodeStep previous) {
        this.previous = previous;
    }

    public final EncodeStep getPrevious() {
        return previous;
    }

    /** Writes what this step encodes to the bits, reading from the text bytes as needed. */
    public abstract void write(BitBuffer bits, byte[] text);
}
