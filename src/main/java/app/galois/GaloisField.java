/*
 * Finite field arithmetic on ints, built from a primitive polynomial, a size and a generator base.
 * The constructor fills expTable by repeated doubling reduced by the polynomial, and logTable as
 * its inverse. multiply then adds logarithms modulo size - 1. Each instance also keeps a zero
 * polynomial used by GaloisPolynomial.
 */
package app.galois;



public final class GaloisField {

    public static final GaloisField FIELD_4096_POLY_4201 = new GaloisField(4201, 4096, 1);

    public static final GaloisField FIELD_1024_POLY_1033 = new GaloisField(1033, 1024, 1);

    public static final GaloisField FIELD_64_POLY_67 = new GaloisField(67, 64, 1);

    public static final GaloisField FIELD_16_POLY_19 = new GaloisField(19, 16, 1);

    public static final GaloisField FIELD_256_POLY_285 = new GaloisField(285, 256, 0);

    public static final GaloisField FIELD_256_POLY_301 = new GaloisField(301, 256, 1);

    public final int generatorBase;

    public final int[] expTable;

    public final int[] logTable;
    public final GaloisPolynomial zero;
    public final int size;
    public final int primitive;

    public GaloisField(int primitive, int size, int generatorBase) {
        this.primitive = primitive;
        this.size = size;
        this.generatorBase = generatorBase;
        // The mask size - 1 below only reduces correctly when size is a power of two.
        this.expTable = new int[size];
        this.logTable = new int[size];
        int value = 1;
        for (int index = 0; index < size; index++) {
            this.expTable[index] = value;
            value <<= 1;
            if (value >= size) {
                // Example with size 16 and primitive 19: 1, 2, 4 and 8 are stored, then 16 reaches
                // size and (16 ^ 19) & 15 gives 3.
                value = (value ^ primitive) & (size - 1);
            }
        }
        // Index size - 1 is skipped because the cycle returns to 1 there and would overwrite
        // logTable[1] = 0. logTable[0] stays unset, which is why multiply handles zero first.
        for (int index = 0; index < size - 1; index++) {
            this.logTable[this.expTable[index]] = index;
        }
        this.zero = new GaloisPolynomial(this, new int[]{0});
        new GaloisPolynomial(this, new int[]{1});
    }

    public final int multiply(int left, int right) {
        if (left == 0 || right == 0) {
            return 0;
        }
        int[] logs = this.logTable;
        // Example in the size-16 field: logs 3 and 14 sum to 17, and 17 % 15 gives exp index 2.
        return this.expTable[(logs[left] + logs[right]) % (this.size - 1)];
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("");
        builder.append(Integer.toHexString(this.primitive));
        builder.append(',');
        return builder.append(this.size).append(')').toString();
    }
}
