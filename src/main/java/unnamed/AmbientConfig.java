package unnamed;

import java.util.ArrayList;

/**
 * The dynamic ambiance file: its sources, then its sound nodes.
 * <p>
 * Layout (ByteReader): int count of sources, each an int id and a string name; int count of
 * nodes, each: int id, string name, int parent source id (-1: none), int count of child ids and
 * the ids, int gain % and int max gain % (negative: from the parent), boolean music, int element
 * kind, boolean filtered group, int target type, boolean custom filter, boolean subtype required,
 * boolean group, int sound category, byte sound type, int loop delay, float volume, int priority,
 * float pitch, float speed, float fade-in and fade-out times, int minimal and maximal interval,
 * int initial delay.
 */
public class AmbientConfig {
    private final ArrayList<AmbientData> ambientDatas = new ArrayList<AmbientData>();
    private final ArrayList<AmbianceNodeData> soundDatas = new ArrayList<AmbianceNodeData>();

    /**
     * Returns the live list, not a copy, and the next read clears it.
     */
    public ArrayList<AmbientData> getAmbientDatas() {
        return this.ambientDatas;
    }

    public ArrayList<AmbianceNodeData> getSoundDatas() {
        return this.soundDatas;
    }

    /**
     * Both lists are cleared first, so a second read replaces the data instead of appending to it.
     * A count of zero or less leaves its list empty.
     */
    public void read(final ByteReader reader) {
        this.ambientDatas.clear();
        this.soundDatas.clear();
        final int ambientCount = reader.readInt();
        for (int i = 0; i < ambientCount; ++i) {
            final AmbientData data = new AmbientData();
            data.read(reader);
            this.ambientDatas.add(data);
        }
        // All sources must be read before this count, because the layout is strictly sequential.
        final int soundCount = reader.readInt();
        for (int i = 0; i < soundCount; ++i) {
            final AmbianceNodeData data = new AmbianceNodeData();
            data.read(reader);
            this.soundDatas.add(data);
        }
    }
}
