package app.core;

/** A key block together with the block (an IV) that goes with it; toBytes gives the latter. */
public class BlockPair extends BaseBlock {
    public final BaseBlock key;

    public BlockPair(BaseBlock key, byte[] bytes) {
        super(bytes);
        this.key = key;
    }

    public BaseBlock getKey() {
        return key;
    }
}
