package com.galtara.popper.levels;

/**
 * XorShift-based pseudo-random number generator.
 *
 */
public final class XorShiftRandom {

    private long state;

    public XorShiftRandom(final long state) {
        this.state = state;
    }

    /**
     * Returns an integer between 0 and <code>max (exclusive)</code>, taken as
     * the modulo of <code>next()</code>.
     *
     * @param max
     *            an upper limit for the generated random numbers.
     * @return a pseudo-random number between 0 and <code>max</code>
     *         (excluded).
     */
    public final int nextInt(final int max) {
        // Java's remainder keeps the sign of next(), so the result lies in (-max, max); the next
        // line folds negatives up, e.g. -3 with max 6 becomes 3.
        int anInt = (int) (next() % max);
        if (anInt < 0) anInt += max;
        return anInt;
    }

    /**
     * Advances the state and returns it as a long pseudorandom number.
     *
     * @return a 64-bit pseudorandom number
     */
    public final long next() {
        long x = this.state;
        // A zero state stays zero forever, so seed 0 yields only zeros and nextInt always returns
        // 0.
        x ^= x << 21;
        x ^= x >>> 35;
        x ^= x << 4;
        return this.state = x;
    }
}
