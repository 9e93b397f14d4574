/*
 * Precomputes twiddle factors and a bit-reversal table for one transform size, then runs an
 * inverse MDCT as a pre-twiddle, an FFT with buffer ping-pong, and a post-twiddle that writes
 * mirrored output. forSize hands out shared instances for sizes 0, 256 and 2048 and builds new
 * tables for any other size. inverseMdct is synchronized because it reuses the two per-instance
 * scratch arrays on every call, so two threads on a shared instance would corrupt each other's
 * work.
 */
package unnamed;

class MdctTables {
    /**
     * Holds size + size/4 floats in three interleaved blocks. The first size/2 holds cos/-sin
     * pairs at 4πi/size. The next size/2 holds cos/sin pairs at π(2i+1)/(2·size). The last size/4
     * holds cos/-sin pairs at π(4i+2)/size. For size 256 these blocks are [0,128), [128,256) and
     * [256,320).
     */
    private final float[] twiddles;
    private final int[] bitReverse;
    private final int n;
    private final float[] scratchA;
    private final float[] scratchB;
    private final int log2Size;

    private static final MdctTables INSTANCE_0 = new MdctTables(0);
    private static final MdctTables INSTANCE_256 = new MdctTables(256);
    private static final MdctTables INSTANCE_2048 = new MdctTables(2048);

    private MdctTables(int size) {
        // Holds size/8 index pairs, which the final FFT pass reads two at a time.
        this.bitReverse = new int[size / 4];
        this.twiddles = new float[size + size / 4];
        // The log is rounded, so 256 gives 8 and 2048 gives 11. For a size that isn't a power of
        // two, the table lengths no longer match log2Size.
        this.log2Size = (int) Math.rint(Math.log(size) / Math.log(2.0));
        this.n = size;
        // Each scratch buffer holds n/2 floats, one complex value per two slots.
        this.scratchA = new float[this.n / 2];
        this.scratchB = new float[this.n / 2];

        int offset0 = 0;
        int offset1 = 1;
        int cosStart = 0 + size / 2;
        int sinStart = cosStart + 1;
        int secondCos = cosStart + size / 2;
        int secondSin = secondCos + 1;

        for (int i = 0; i < size / 4; i++) {
            this.twiddles[offset0 + i * 2] = (float) Math.cos(3.141592653589793 / size * (4 * i));
            this.twiddles[offset1 + i * 2] = (float) (-Math.sin(3.141592653589793 / size * (4 * i)));
            this.twiddles[cosStart + i * 2] = (float) Math.cos(3.141592653589793 / (2 * size) * (2 * i + 1));
            this.twiddles[sinStart + i * 2] = (float) Math.sin(3.141592653589793 / (2 * size) * (2 * i + 1));
        }

        for (int i = 0; i < size / 8; i++) {
            this.twiddles[secondCos + i * 2] = (float) Math.cos(3.141592653589793 / size * (4 * i + 2));
            this.twiddles[secondSin + i * 2] = (float) (-Math.sin(3.141592653589793 / size * (4 * i + 2)));
        }

        // For size 256, maxMask is 127 and rev is 64. The inner loop maps the bit of i worth
        // rev>>>shift to bit shift, which reverses i across 7 bits. For example, i=1 gives bitSum
        // 64, so the pair stored is (127 & ~64 = 63, 64).
        int maxMask = (1 << this.log2Size - 1) - 1;
        int rev = 1 << this.log2Size - 2;

        // Table d'inversion des bits utilisée par la dernière passe de la FFT
        for (int i = 0; i < size / 8; i++) {
            int bitSum = 0;
            for (int shift = 0; rev >>> shift != 0; shift++) {
                if ((rev >>> shift & i) != 0) {
                    bitSum |= 1 << shift;
                }
            }
            this.bitReverse[i * 2] = maxMask & ~bitSum;
            this.bitReverse[i * 2 + 1] = bitSum;
        }
    }

    /**
     * The cached sizes return the same object on every call, while any other size allocates fresh
     * tables each time.
     */
    public static MdctTables forSize(int size) {
        if (size == 256) return INSTANCE_256;
        if (size == 2048) return INSTANCE_2048;
        if (size == 0) return INSTANCE_0;
        return new MdctTables(size);
    }

    /**
     * Reads n/2 entries of input and writes all n entries of output.
     */
    synchronized void inverseMdct(float[] input, float[] output) {
        float[] fftBufA = this.scratchA;
        float[] fftBufB = this.scratchB;
        int half = this.n >>> 1;
        int quarter = this.n >>> 2;
        int eighth = this.n >>> 3;
        int inIdx = 1;
        int fftIdx = 0;
        int tIdx = half;

        // Walks the odd input indices forward while tIdx steps back through the first twiddle
        // block from half.
        for (int i = 0; i < eighth; i++) {
            fftBufA[fftIdx++] = -input[inIdx + 2] * this.twiddles[(tIdx -= 2) + 1] - input[inIdx] * this.twiddles[tIdx + 0];
            fftBufA[fftIdx++] = input[inIdx] * this.twiddles[tIdx + 1] - input[inIdx + 2] * this.twiddles[tIdx + 0];
            inIdx += 4;
        }

        // Walks the even input indices backward from half-4. Across both loops, tIdx reaches 0
        // after quarter steps.
        inIdx = half - 4;
        for (int i = 0; i < eighth; i++) {
            fftBufA[fftIdx++] = input[inIdx] * this.twiddles[(tIdx -= 2) + 1] + input[inIdx + 2] * this.twiddles[tIdx + 0];
            fftBufA[fftIdx++] = input[inIdx] * this.twiddles[tIdx + 0] - input[inIdx + 2] * this.twiddles[tIdx + 1];
            inIdx -= 4;
        }

        // The buffer swaps mean the result may sit in either scratch array, so the returned
        // reference is used.
        float[] src = fft(fftBufA, fftBufB, this.n, half, quarter, eighth);
        fftIdx = 0;
        tIdx = half;
        int qIdx0 = quarter;
        int qIdx1 = qIdx0 - 1;
        int qIdx2 = quarter + half;
        int qIdx3 = qIdx2 - 1;

        // Each step writes four outputs: -re and re mirrored around quarter, and im twice mirrored
        // around quarter+half. For n=256, the first step fills output[64], [63], [192] and [191].
        for (int i = 0; i < quarter; i++) {
            float re = src[fftIdx] * this.twiddles[tIdx + 1] - src[fftIdx + 1] * this.twiddles[tIdx + 0];
            float im = -(src[fftIdx] * this.twiddles[tIdx + 0] + src[fftIdx + 1] * this.twiddles[tIdx + 1]);
            output[qIdx0] = -re;
            output[qIdx1] = re;
            output[qIdx2] = im;
            output[qIdx3] = im;

            qIdx0++;
            qIdx1--;
            qIdx2++;
            qIdx3--;
            fftIdx += 2;
            tIdx += 2;
        }
    }

    /**
     * The first pass stores the sum of the two halves in the upper quarter and the twiddled
     * difference in the lower quarter. k advances twice per iteration.
     */
    private float[] fft(float[] fftBufA, float[] fftBufB, int n, int half, int quarter, int eighth) {
        int upper = quarter;
        int lower = 0;
        int outOffset = quarter;
        int tIdx = half;

        for (int k = 0; k < quarter; k++) {
            float diffRe = fftBufA[upper] - fftBufA[lower];
            fftBufB[outOffset + k] = fftBufA[upper++] + fftBufA[lower++];
            float diffIm = fftBufA[upper] - fftBufA[lower];
            tIdx -= 4;
            fftBufB[k++] = diffRe * this.twiddles[tIdx] + diffIm * this.twiddles[tIdx + 1];
            fftBufB[k] = diffIm * this.twiddles[tIdx] - diffRe * this.twiddles[tIdx + 1];
            fftBufB[outOffset + k] = fftBufA[upper++] + fftBufA[lower++];
        }

        // log2Size-3 middle passes run here, for example 5 when n is 256. Each pass reads fftBufB
        // and writes fftBufA, and the swap at the end of the pass makes that output the next
        // pass's input.
        for (int j = 0; j < this.log2Size - 3; j++) {
            int span = n >>> j + 2;
            int step = 1 << j + 3;
            int top = half - 2;
            int twIdx = 0;

            for (int i = 0; i < span >>> 2; i++) {
                int idxHigh = top;
                int idxLow = idxHigh - (span >> 1);
                float wRe = this.twiddles[twIdx];
                float wIm = this.twiddles[twIdx + 1];
                top -= 2;
                span++;

                for (int s = 0; s < 2 << j; s++) {
                    float dRe = fftBufB[idxHigh] - fftBufB[idxLow];
                    fftBufA[idxHigh] = fftBufB[idxHigh] + fftBufB[idxLow];
                    idxHigh++;
                    float xRe = fftBufB[idxHigh];
                    idxLow++;
                    float dIm = xRe - fftBufB[idxLow];
                    fftBufA[idxHigh] = fftBufB[idxHigh] + fftBufB[idxLow];
                    fftBufA[idxLow] = dIm * wRe - dRe * wIm;
                    fftBufA[idxLow - 1] = dRe * wRe + dIm * wIm;
                    idxHigh -= span;
                    idxLow -= span;
                }

                span--;
                twIdx += step;
            }

            float[] tmpBuf = fftBufB;
            fftBufB = fftBufA;
            fftBufA = tmpBuf;
        }

        int num = n;
        int a = 0;
        int b = 0;
        int back = half - 1;

        // The final pass gathers entries through the bitReverse pairs and applies the third
        // twiddle block, starting at index n. It fills the output from both ends toward the middle
        // and halves each value.
        for (int i = 0; i < eighth; i++) {
            int idx0 = this.bitReverse[a++];
            int idx1 = this.bitReverse[a++];
            float d0 = fftBufB[idx0] - fftBufB[idx1 + 1];
            float d1 = fftBufB[idx0 - 1] + fftBufB[idx1];
            float y1 = fftBufB[idx0] + fftBufB[idx1 + 1];
            float y2 = fftBufB[idx0 - 1] - fftBufB[idx1];
            float wt0 = d0 * this.twiddles[num];
            float wt1 = d1 * this.twiddles[num++];
            float wt2 = d0 * this.twiddles[num];
            float wt3 = d1 * this.twiddles[num++];
            fftBufA[b++] = (y1 + wt2 + wt1) * 0.5F;
            fftBufA[back--] = (-y2 + wt3 - wt0) * 0.5F;
            fftBufA[b++] = (y2 + wt3 - wt0) * 0.5F;
            fftBufA[back--] = (y1 - wt2 - wt1) * 0.5F;
        }

        return fftBufA;
    }
}
