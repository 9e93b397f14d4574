/*
 * Decodes a Vorbis floor that is stored as codebook-coded coefficients plus an amplitude.
 * readSetup validates the setup header, and synthesize builds a per-mode state whose linearMap
 * sends each output bin to a warped frequency index. For each packet, decodeCurve reads the
 * amplitude and coefficients into a float array. applyCurve then hands that array to
 * SpectralScaler, or zeroes the output when decodeCurve returned null.
 */
package unnamed;

class FloorCurveCodec extends FloorCodec<FloorSetup, FloorState> {

    FloorCurveCodec() {}

    @Override
    FloorSetup readSetup(VorbisSetup codecSetup, BitReader reader) {
        FloorSetup setup = new FloorSetup(reader);
        // A zero or negative value in any of these four fields rejects the whole setup, so callers
        // must handle a null result.
        if (setup.order < 1 || setup.rate < 1 || setup.barkMapSize < 1 || setup.bookCount < 1) {
            return null;
        }
        for (int i = 0; i < setup.bookCount; i++) {
            setup.books[i] = reader.read(8);
            // Each book index is read as 8 bits and must be below codecSetup.mappingCount; the
            // first index out of range rejects the setup.
            if (setup.books[i] < 0 || setup.books[i] >= codecSetup.mappingCount) {
                return null;
            }
        }
        return setup;
    }

    @Override
    void release(Object o) {
    }

    @Override
    FloorState synthesize(OverlapBuffer buffer, VorbisMode mode, FloorSetup setup) {
        // n is half the block size selected by mode.left, so one map entry is built for each
        // output bin.
        FloorState state = new FloorState(setup,buffer.params.blockSizes[mode.left] / 2);
        // f rescales the warp so that the Nyquist frequency, rate / 2, lands exactly on mapSize.
        float f = state.mapSize / curveWarp((float)((double)setup.rate / 2D));
        for (int i = 0; i < state.n; i++) {
            // Bin i sits at frequency (rate / 2) * i / n; for i = 0 the warp gives 0, so
            // linearMap[0] is 0.
            int index = (int)Math.floor(curveWarp((float)((double)setup.rate / 2D / (double)state.n * (double)i)) * f);
            // Rounding can reach mapSize, so the index is clamped to mapSize itself, not to
            // mapSize - 1.
            if (index >= state.mapSize) {
                index = state.mapSize;
            }
            state.linearMap[i] = index;
        }

        return state;
    }

    // Maps a frequency onto a perceptual (bark-like) scale.
    private static float curveWarp(float f) {
        // The curve passes through 0 at f = 0 and rises steadily as f grows, so larger frequencies
        // give larger indices.
        return (float)(13.1D * Math.atan(7.3999999999999996E-4D * (double)f) +
                       2.24D * Math.atan(1.8500000000000001E-8D * (double)(f * f)) +
                       1.0000000000000001E-4D * (double)f);
    }

    @Override
    float[] decodeCurve(FloorDecoder floorDecoder, FloorState state, Object o) {
        FloorSetup setup = state.setup;
        float curve[] = null;
        // A float[] from an earlier packet is reused when it is large enough; anything else is
        // ignored.
        if (o instanceof float[]) {
            curve = (float[])o;
        }
        int ampRaw = floorDecoder.bitReader.read(setup.ampBits);
        // A raw amplitude of 0 means no curve for this packet, and null is returned. For example,
        // with ampBits 6 and ampRaw 21, amp is 21 / 63 = one third of ampDb.
        if (ampRaw > 0) {
            // The division is done in floating point, so ampRaw scales linearly from 0 up to
            // the full ampDb at its maximum value.
            float amp = (float)ampRaw / (float)((1 << setup.ampBits) - 1) * setup.ampDb;
            int bookIndex = floorDecoder.bitReader.read(BitMath.bitsFor(setup.bookCount));
            // A -1 from the reader or a book number at or above bookCount aborts decoding with
            // null.
            if (bookIndex != -1 && bookIndex < setup.bookCount) {
                CodebookDecoder codebook = floorDecoder.info.segments[setup.books[bookIndex]];
                // One extra slot past the coefficients is needed because the amplitude is stored
                // there.
                if (curve == null || curve.length < state.coefficientCount + 1) {
                    curve = new float[state.coefficientCount + 1];
                } else {
                    // A reused array is cleared first, because decodeSet fills it starting from
                    // that zeroed state.
                    for (int k = 0; k < curve.length; k++) {
                        curve[k] = 0.0F;
                    }

                }
                for (int pos = 0; pos < state.coefficientCount;) {
                    // Each call fills codebook.dimension values starting at pos; a -1 result
                    // abandons the whole curve.
                    if (codebook.decodeSet(curve, pos, floorDecoder.bitReader, codebook.dimension) == -1) {
                        return null;
                    }
                    pos += codebook.dimension;
                }

                // Each decoded set is relative to the last value of the previous set.
                float last = 0.0F;
                // With dimension 2, decoded values 1, 2, 3, 4 become 1, 2, 5, 6.
                for (int pos = 0; pos < state.coefficientCount;) {
                    for (int k = 0; k < codebook.dimension; k++) {
                        curve[pos] += last;
                        pos++;
                    }

                    last = curve[pos - 1];
                }

                // The amplitude rides in the trailing slot, where applyCurve reads it back.
                curve[state.coefficientCount] = amp;
                return curve;
            }
        }
        return null;
    }

    @Override
    int applyCurve(FloorDecoder floorDecoder, FloorState state, Object o, float out[]) {
        FloorSetup setup = state.setup;
        // A non-null o is taken to be the array returned by decodeCurve, which supplies both the
        // curve and the amplitude.
        if (o != null) {
            float curve[] = (float[])o;
            float f = curve[state.coefficientCount];
            SpectralScaler.applySpectrum(out, state.linearMap, state.n, state.mapSize, curve, state.coefficientCount, f, setup.ampDb);
            return 1;
        } else {
            // With no curve, the first n output bins are silenced and 0 is returned instead of 1.
            for (int i = 0; i < state.n; i++) {
                out[i] = 0.0F;
            }

            return 0;
        }
    }
}
