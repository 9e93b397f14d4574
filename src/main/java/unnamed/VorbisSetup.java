/*
 * Parses the three Vorbis header packets and holds the stream settings they describe.
 * parseHeaderPacket checks the type byte and the six-byte signature, then dispatches to the
 * identification, comment or setup reader. sampleRate doubles as the marker that the
 * identification header was read, so packets must arrive identification first, then comments, then
 * setup. The setup reader fills the mapping, floor, residue, codebook and mode tables. Any failure
 * calls clear, which releases table entries through type-specific release routines and nulls the
 * tables.
 */
package unnamed;

public class VorbisSetup {

    private static final int STATE_INIT = 1;
    private static final int STATE_HEADER = 2;
    private static final int STATE_SETUP = 3;

    private static final int STATE_READY = 1;
    private static final int STATE_DONE = 1;
    public static final int STATE_ERROR = 2;

    private int version;
    public int channels;
    public int sampleRate;
    private int maximumBitrate;
    private int nominalBitrate;
    private int minimumBitrate;

    final int[]
    blockSizes = new int[2];

    int	modeCount;
    private int	codebookCount;
    int	timeCount;
    int	floorCount;
    int	residueCount;
    int	mappingCount;

    VorbisMode[]	modes = null;
    IndexedValue2<MappingSetup>[] codebooks;
    IndexedValue2<FloorDecoderBase>[] floors;
    IndexedValue2<ResidueDecoder>[] residues;
    CodebookInfo[] mappings = null;

    /**
     * Resetting sampleRate to zero reopens the identification step; clear leaves sampleRate
     * unchanged.
     */
    public void init() {
        sampleRate = 0;
    }

    @SuppressWarnings("unchecked")
    public void clear() {
        modes = null;
        for( int i = 0 ; codebooks != null && i < codebookCount ; ++i ) {
            if (codebooks[i] == null)
                continue;
            // readSetupHeader stores only type 0 in this table.
            assert(codebooks[i].index==0);
            ChannelMixer m = ChannelMixer.getInstance();
            m.discard(codebooks[i].value);
        }
        codebooks = null;
        for( int i = 0 ; floors != null && i < floorCount ; ++i )
            FloorDecoderBase.releaseByType(floors[i]);
        floors = null;
        for( int i = 0 ; residues != null && i < residueCount ; ++i )
            if (residues[i] != null)
                ResidueDecoder.releaseByType(residues[i]);
        residues = null;
        for( int i = 0 ; mappings != null && i < mappingCount ; ++i )
            if (mappings[i] != null)
                mappings[i].clear();
        mappings = null;
    }

    int readIdentificationHeader(BitReader packet) {
        // Any version other than 0 is rejected before the remaining fields are read.
        version = packet.read(32);
        if ( version != 0 )
            return -1;

        channels			= packet.read(8);
        sampleRate		= packet.read(32);
        maximumBitrate	= packet.read(32);
        nominalBitrate	= packet.read(32);
        minimumBitrate	= packet.read(32);
        // Block sizes are powers of two from 4-bit exponents, e.g. exponents 8 and 11 give 256 and
        // 2048.
        blockSizes[0] = 1 << packet.read(4);
        blockSizes[1] = 1 << packet.read(4);

        // The short block must be at least 8 and no larger than the long one, and a framing bit of
        // 1 must follow; sizes 2048 and 256 would fail.
        boolean invalid = sampleRate < 1 ||
                channels	< 1 ||
                blockSizes[0] < 8 ||
                blockSizes[1] < blockSizes[0] ||
                packet.read(1) != 1;
        if (invalid) {
            clear();
            return -1;
        }
        return 0;
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    int readSetupHeader(BitReader packet) {

        // Each count is stored as count minus one, so an 8-bit field yields 1 to 256 entries and a
        // 6-bit one 1 to 64; an existing array is reused when its length already matches.
        mappingCount = packet.read(8) + 1;
        if( mappings==null || mappings.length!=mappingCount)
            mappings = new CodebookInfo[mappingCount];

        for( int i = 0 ; i < mappingCount ; i++ ) {
            mappings[i] = new CodebookInfo();
            // A non-zero result from an entry's own reader aborts the whole setup and releases
            // what was read so far.
            if (mappings[i].readFrom(packet) != 0 ) {
                clear();
                return -1;
            }
        }

        // time domain transforms (placeholders)
        timeCount = packet.read(6) + 1;
        for( int i = 0 ; i < timeCount ; i++) {
            int t = packet.read(16);
            assert(t==0);
            // The explicit check enforces the same rule as the assertion, so a non-zero time entry
            // fails even with assertions disabled.
            if ( t < 0 || t >= 1 ) {
                clear();
                return -1;
            }
        }

        // floor data
        floorCount = packet.read(6) + 1;
        if( floors == null || floors.length!=floorCount )
            floors = new IndexedValue2[floorCount];
        for( int i = 0 ; i < floorCount ; ++i ) {
            int t = packet.read(16);
            // The type indexes FLOOR_DECODERS, so only 0 and 1 pass; a null result from that
            // decoder's setup reader counts as invalid data.
            if ( t < 0 || t >= 2 ) {
                clear();
                return -1;
            }
            // Floor decoder type (0 or 1)
            Object v = FloorDecoderBase.FLOOR_DECODERS[t].readSetup(this,packet);
            if (v == null) {
                clear();
                return -1;
            }
            floors[i] = new IndexedValue2(t,v);
        }

        // Residue (->ResidueDecoder) decoder
        {
            residueCount = packet.read(6) + 1;
            if( residues==null || residues.length!=residueCount )
                residues = new IndexedValue2[residueCount];
            for( int i = 0 ; i < residueCount ; ++i ) {
                int t = packet.read(16);
                if ( t < 0 || t >= 3 ) {
                    clear();
                    return -1;
                }
                Object v = ResidueDecoder.DECODERS[t].readSetup(this,packet);
                if ( v == null ) {
                    clear();
                    return -1;
                }
                residues[i] = new IndexedValue2(t,v);
            }
        }

        codebookCount = packet.read(6) + 1;
        if( codebooks==null || codebooks.length!=codebookCount )
            codebooks = new IndexedValue2[codebookCount];
        for( int i = 0 ; i < codebookCount ; ++i ) {
            int t = packet.read(16);
            // Only type 0 is allowed; each entry's configuration comes from the shared
            // ChannelMixer, which clear later uses to discard it.
            if(t < 0 || t >= 1) {
                clear();
                return -1;
            }
            ChannelMixer cm = ChannelMixer.getInstance();
            MappingSetup v = cm.readConfig(this,packet);
            if(v==null) {
                clear();
                return -1;
            }
            codebooks[i] = new IndexedValue2<MappingSetup>(t,v);
        }

        // Mode data
        modeCount = packet.read(6) + 1;
        if( modes == null || modes.length!=modeCount)
            modes = new VorbisMode[modeCount];
        for( int i = 0 ; i < modeCount ; ++i ) {
            modes[i] = new VorbisMode();
            modes[i].left			= packet.read(1);
            modes[i].top				= packet.read(16);
            modes[i].right				= packet.read(16);
            modes[i].bottom				= packet.read(8);
            // top and right must both be 0, and bottom indexes the codebook table, so with 4
            // codebooks values 0 to 3 pass and 4 fails.
            boolean invalid = modes[i].top >= 1 ||
                    modes[i].right >= 1 ||
                    modes[i].bottom >= codebookCount;
            if (invalid) {
                clear();
                return -1;
            }
        }

        // "The frame bit" / correctness check
        if ( packet.read(1) != 1 ) {
            clear();
            return -1;
        }
        return 0;
    }

    public int parseHeaderPacket(VorbisComments comments,
                                 ReusableBuffer packet) {
        // Failures return -1; success returns 0 or whatever the comment reader returns.
        if( packet == null)
            return -1;
        BitReader bitReader = new BitReader();
        bitReader.setBuffer(packet.data, packet.width, packet.height);
        byte[] header = new byte[6];

        // Header packet layout :
        // *  id=1	(0x01)	Identification packet
        // *  id=3	(0x03)	Comment packet
        // *  id=5	(0x05)	Setup packet
        int packetType = bitReader.read(8);
        bitReader.readBytes(header, 6);
        // The type byte is followed by six ASCII letters naming the codec; any mismatch rejects
        // the packet before its type is considered.
        if(header[0]!='v' || header[1]!='o' || header[2]!='r' || header[3]!='b' || header[4]!='i' || header[5]!='s' ) {
            return -1;
        }

        switch( packetType ) {
            case 1:
                // An identification packet is refused when offsetX is 0 or when one was already
                // accepted, which a non-zero sampleRate shows.
                if(packet.offsetX==0)
                    return -1;
                if(sampleRate!=0)
                    return -1;
                return readIdentificationHeader( bitReader );
            case 3:
                if(sampleRate==0)
                    return -1;
                return comments.readFrom(bitReader);
            case 5:
                // Setup needs both a prior identification header and a comment header that
                // supplied a vendor.
                if(sampleRate==0 || !comments.hasVendor())
                    return -1;
                return readSetupHeader(bitReader);
        }
        // Any type byte other than 1, 3 or 5 is rejected.
        return -1;
    }

    @Override
    public String toString() {
        return "version:"+version+", channels:"+channels+", rate:"+sampleRate+", bitrate:"+maximumBitrate+','+nominalBitrate+','+minimumBitrate;
    }
}
