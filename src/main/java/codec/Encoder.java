package codec;

/**
 * One Data Matrix encodation mode: turns characters of the state's message into codewords.
 */
public interface Encoder {
    void encode(EncoderState state);
}
