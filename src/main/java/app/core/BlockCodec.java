package app.core;

/** The symbol and state tables that a StreamDecoder steps through. */
public interface BlockCodec {
    String getName();

    int nextSymbol(byte b);

    int blockLengthFor(int symbol);

    int nextState(int symbol, int state);
}
