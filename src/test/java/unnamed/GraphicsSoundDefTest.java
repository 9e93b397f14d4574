package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;

class GraphicsSoundDefTest {

    /**
     * onResponse writes the definition and onRequest reads it back from those bytes. A field out
     * of order on either side breaks the assertions below.
     */
    private static SoundDef roundTrip(final SoundDef written) throws Exception {
        final DataWriter writer = new DataWriter();
        written.onResponse(writer);
        final SoundDef read = new SoundDef();
        read.onRequest(ByteReader.wrap(writer.getData()));
        return read;
    }

    @Test
    void soundDefinitionReadsBackWhatWasWritten() throws Exception {
        // The constructor takes soundId, gfxId, type, direction, then x, y, z, occluder, height
        // and the two strings.
        final SoundDef read = roundTrip(new SoundDef(12, 34, 5, (byte) 3, (byte) 7, (byte) 9, (short) -2, true, (byte) 4, "idle", "loop=1"));
        assertEquals(7, read.elementX);
        assertEquals(9, read.elementY);
        assertEquals(-2, read.elementZ);
        assertEquals(12, read.soundId);
        assertEquals(34, read.gfxId);
        assertEquals(5, read.type);
        assertEquals(3, read.direction);
        assertEquals(true, read.occluder);
        assertEquals(4, read.height);
        assertEquals("idle", read.baseAnimation);
        assertEquals("loop=1", read.params);
    }

    @Test
    void typeIsStoredOnSixteenBits() throws Exception {
        final SoundDef read = roundTrip(new SoundDef(1, 2, 70000, (byte) 0, (byte) 0, (byte) 0, (short) 0, false, (byte) 0, "", ""));
        // Only the low 16 bits of 70000 survive: 70000 - 65536 = 4464.
        assertEquals(70000 - 65536, read.type);
    }
}
