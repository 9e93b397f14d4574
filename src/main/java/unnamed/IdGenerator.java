package unnamed;

/**
 * Id sources: a plain shared counter (nextId, read then incremented by its users) and, through
 * the instance, one counter per id kind whose ids carry the kind in their top byte, so ids of
 * different kinds never meet.
 */
public final class IdGenerator
{
    /**
     * This counter is shared and unsynchronized; its users read it and then increment it
     * themselves.
     */
    public static long nextId;
    private static final IdGenerator INSTANCE = new IdGenerator();
    private final long[] counters = new long[256];

    private IdGenerator()
    {
    }

    public static IdGenerator getInstance()
    {
        return INSTANCE;
    }

    public synchronized long nextId( byte kind )
    {
        // Masking makes the byte unsigned, so (byte) 0x80 maps to counter 128 rather than a
        // negative index.
        final int index = kind & 0xFF;
        // The kind goes in the top 8 bits and the per-kind counter in the low 56 bits. For
        // example, the third id of kind 3 is 0x0300000000000003. Kinds stay distinct while each
        // counter is below 2^56.
        return ( (long) index << 56 ) | ++counters[index];
    }
}
