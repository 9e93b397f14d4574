/*
 * Declares the residue decoder operations, with one shared decoder for each residue type.
 */
package unnamed;

abstract class ResidueDecoder
{

    static void releaseByType(IndexedValue2 holder)
    {
        // holder.index picks the decoder; a value outside 0 to 2 throws
        // ArrayIndexOutOfBoundsException.
        DECODERS[holder.index].release(holder.value);
    }

    abstract void release(Object obj);

    abstract Object readSetup(VorbisSetup codecSetup, BitReader bitreader);

    abstract int applyResidue(FloorDecoder decoder, Object obj, float vectors[][], int channelFlags[], int channelCount);

    abstract Object synthesize(OverlapBuffer buffer, VorbisMode mode, Object obj);

    /**
     * The array position is the residue type number, 0, 1 or 2.
     */
    public static final ResidueDecoder DECODERS[] = {
        new ResidueType0Decoder(), new ResidueType1Decoder(), new InterleavedResidueDecoder()
    };

}
