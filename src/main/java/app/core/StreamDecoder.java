package app.core;

/**
 * Runs a byte-driven state machine taken from a BlockCodec. Each byte becomes a symbol. At state 0
 * the block length is read from that symbol and the count is reset. reset only returns the state
 * to 0.
 */
public class StreamDecoder {
	public BlockCodec codec;
		public int state;
		public int blockLength;
		public int count;
		public StreamDecoder(BlockCodec codec) {
		this.codec = codec;
		this.state = 0;
		}
		public String getName() {
		return codec.getName();
		}
		public int update(byte b) {
		int input = codec.nextSymbol(b);
		if( state == 0) {
		count = 0;
		blockLength = codec.blockLengthFor(input);
		}
		state = codec.nextState(input, state);
		count++;
		return state;
		}
		public int getBlockLength() {
		return blockLength;
		}
		public void reset() {
		state = 0;
		}

}
