package codec;

/**
 * State of one Data Matrix encoding run: the message, the read position, the encodation mode to
 * switch to (-1 for none), the codewords written so far and the smallest symbol that holds them.
 */
public final class EncoderState {
    // Data capacities of the ECC 200 symbols, square and rectangular, smallest first.
    private static final int[] DATA_CAPACITIES = {
            3, 5, 5, 8, 10, 12, 16, 18, 22, 22, 30, 32, 36, 44, 49, 62, 86, 114, 144, 174, 204,
            280, 368, 456, 576, 696, 816, 1050, 1304, 1558};

    public final String message;
    public int position;
    public int encoding = -1;
    public final StringBuilder codewords;
    public Symbol symbol;

    public EncoderState(String message) {
        this.message = message;
        this.codewords = new StringBuilder(message.length());
    }

    public boolean hasMoreCharacters() {
        return position < message.length();
    }

    public char currentChar() {
        return message.charAt(position);
    }

    public int codewordCount() {
        return codewords.length();
    }

    public void writeCodeword(char codeword) {
        codewords.append(codeword);
    }

    /** Moves to the smallest symbol that holds dataCodewords, if the current one is too small. */
    public void updateSymbol(int dataCodewords) {
        if (symbol != null && dataCodewords <= symbol.dataCapacity) {
            return;
        }
        for (int capacity : DATA_CAPACITIES) {
            if (dataCodewords <= capacity) {
                symbol = new Symbol(capacity);
                return;
            }
        }
        throw new IllegalArgumentException("Can't find a symbol arrangement that matches the message. Data codewords: " + dataCodewords);
    }

    public static final class Symbol {
        public final int dataCapacity;

        public Symbol(int dataCapacity) {
            this.dataCapacity = dataCapacity;
        }
    }
}
