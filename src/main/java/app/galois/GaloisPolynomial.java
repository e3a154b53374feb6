/*
 * Immutable polynomial over a GaloisField, with coefficients stored highest degree first. The
 * constructor strips leading zeros, so only the zero polynomial begins with 0, and isZero relies
 * on that. Addition is coefficient-wise XOR aligned at the constant term. Scaling by a monomial
 * multiplies each coefficient through the field and shifts the array by padding zeros at the end.
 */
package app.galois;

public final class GaloisPolynomial {

    public final int[] coefficients;
    public final GaloisField field;

    /**
     * An empty array is rejected. When nothing needs trimming, the caller's array is kept as is,
     * so changing it later changes this polynomial.
     */
    public GaloisPolynomial(GaloisField galoisField, int[] coefficients) {
        if (coefficients.length == 0) {
            throw new IllegalArgumentException();
        }
        this.field = galoisField;
        int length = coefficients.length;
        // Example: {0, 0, 5, 3} becomes {5, 3}, and {0, 0} becomes {0}.
        if (length <= 1 || coefficients[0] != 0) {
            this.coefficients = coefficients;
            return;
        }
        // Strip leading zero coefficients
        int firstNonZero = 1;
        while (firstNonZero < length && coefficients[firstNonZero] == 0) {
            firstNonZero++;
        }
        if (firstNonZero == length) {
            this.coefficients = new int[]{0};
            return;
        }
        int[] trimmed = new int[length - firstNonZero];
        this.coefficients = trimmed;
        System.arraycopy(coefficients, firstNonZero, trimmed, 0, trimmed.length);
    }

    public final GaloisPolynomial addOrSubtract(GaloisPolynomial genericGFPoly) {
        GaloisPolynomial genericGFPoly2 = genericGFPoly;
        GaloisField genericGF = genericGFPoly2.field;
        GaloisField genericGF2 = this.field;
        if (!genericGF2.equals(genericGF)) {
            throw new IllegalArgumentException("GenericGFPolys do not have same GenericGF field");
        }
        // A zero operand returns the other instance itself rather than a new polynomial.
        if (isZero()) {
            return genericGFPoly2;
        }
        if (genericGFPoly.isZero()) {
            return this;
        }
        int[] larger = this.coefficients;
        int[] smaller = genericGFPoly2.coefficients;
        if (larger.length <= smaller.length) {
            int[] swap = larger;
            larger = smaller;
            smaller = swap;
        }
        int[] sum = new int[larger.length];
        // Example: {1, 2, 3} plus {4, 5} gives diff 1. The 1 is copied, then 2^4 and 3^5 give {1,
        // 6, 6}.
        int lengthDiff = larger.length - smaller.length;
        System.arraycopy(larger, 0, sum, 0, lengthDiff);
        for (int index = lengthDiff; index < larger.length; index++) {
            sum[index] = smaller[index - lengthDiff] ^ larger[index];
        }
        // The constructor trims again, in case equal leading terms cancel to zero.
        return new GaloisPolynomial(genericGF2, sum);
    }

    public final boolean isZero() {
        return this.coefficients[0] == 0;
    }

    /**
     * Multiplies this polynomial by coefficient times x to the power degree. For example, {2, 1}
     * with degree 2 yields {2c, c, 0, 0}, where the trailing zeros are the new low terms.
     */
    public final GaloisPolynomial monomial(int degree, int coefficient) {
        if (degree < 0) {
            throw new IllegalArgumentException();
        }
        GaloisField galoisField = this.field;
        if (coefficient == 0) {
            return galoisField.zero;
        }
        int[] current = this.coefficients;
        int length = current.length;
        int[] product = new int[degree + length];
        for (int index = 0; index < length; index++) {
            product[index] = galoisField.multiply(current[index], coefficient);
        }
        return new GaloisPolynomial(galoisField, product);
    }

    @Override
    public final String toString() {
        // Terms print from the highest degree down. A coefficient shows as 1, as a, or as its
        // log-table power, and the degree follows as x or as its number.
        if (isZero()) {
            return "0";
        }
        StringBuilder builder = new StringBuilder((this.coefficients.length - 1) * 8);
        int degree = this.coefficients.length;
        while (--degree >= 0) {
            int coefficient = this.coefficients[this.coefficients.length - 1 - degree];
            if (coefficient != 0) {
                if (coefficient < 0) {
                    if (degree == this.coefficients.length - 1) {
                        builder.append("-");
                    } else {
                        builder.append(" - ");
                    }
                    coefficient = -coefficient;
                } else if (builder.length() > 0) {
                    builder.append(" + ");
                }
                if (degree == 0 || coefficient != 1) {
                    GaloisField galoisField = this.field;
                    if (coefficient == 0) {
                        throw new IllegalArgumentException();
                    }
                    int alphaPower = galoisField.logTable[coefficient];
                    if (alphaPower == 0) {
                        builder.append('1');
                    } else if (alphaPower == 1) {
                        builder.append('a');
                    } else {
                        builder.append("");
                        builder.append(alphaPower);
                    }
                }
                if (degree != 0) {
                    if (degree == 1) {
                        builder.append('x');
                    } else {
                        builder.append("");
                        builder.append(degree);
                    }
                }
            }
        }
        return builder.toString();
    }
}
