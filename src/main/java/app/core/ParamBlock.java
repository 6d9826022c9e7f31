package app.core;

/** A block of parameter bytes. */
public class ParamBlock extends BaseBlock {

    public ParamBlock(byte[] bytes) {
        super(bytes);
    }
}
