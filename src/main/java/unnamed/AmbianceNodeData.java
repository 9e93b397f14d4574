package unnamed;

import java.util.ArrayList;

/**
 * A node of the dynamic ambiance as the configuration file describes it: a music (played for a
 * kind of element), a filtered group, a group, or a sound of a category (0: played once, 1: a
 * loop, 2: played again after its loop delay), with its children and the source it hangs from.
 * Times are in milliseconds, gains in percent (negative: taken from the parent).
 */
public class AmbianceNodeData {
    public int id;
    public String m_name;
    public final ArrayList<ItemEffect> validators = new ArrayList<ItemEffect>();
    /**
     * The -1 values and the 1.0 factors hold only until read overwrites them.
     */
    public int parentId = -1;
    public final ArrayList<Integer> childIds = new ArrayList<Integer>();
    /**
     * A negative gain is taken from the parent.
     */
    public int gainPercent = -1;
    public int maxGainPercent = -1;
    public boolean music;
    public int kindId;
    public boolean filter;
    public int targetTypeId;
    public boolean customFilter;
    public boolean requireFlag;
    public boolean group;
    public int categoryId;
    public byte soundType;
    public int loopDelay;
    public float volume = 1.0f;
    public int priority;
    public float pitch = 1.0f;
    public float speed = 1.0f;
    public float fadeIn;
    public float fadeOut;
    public int minInterval;
    public int maxInterval;
    public int initialDelay;

    /**
     * Reads the node in the layout AmbientConfig describes.
     */
    public void read(final ByteReader reader) {
        // Fields are read in exactly this order, and moving one shifts every field after it.
        this.id = reader.readInt();
        this.m_name = reader.readString();
        this.parentId = reader.readInt();
        final int childCount = reader.readInt();
        // A negative count reads no children. Ids are appended, so a second read keeps the first
        // read's ids.
        for (int i = 0; i < childCount; ++i) {
            this.childIds.add(reader.readInt());
        }
        this.gainPercent = reader.readInt();
        this.maxGainPercent = reader.readInt();
        this.music = reader.readBoolean();
        this.kindId = reader.readInt();
        this.filter = reader.readBoolean();
        this.targetTypeId = reader.readInt();
        this.customFilter = reader.readBoolean();
        this.requireFlag = reader.readBoolean();
        this.group = reader.readBoolean();
        this.categoryId = reader.readInt();
        this.soundType = reader.readByte();
        this.loopDelay = reader.readInt();
        this.volume = reader.readFloat();
        this.priority = reader.readInt();
        this.pitch = reader.readFloat();
        this.speed = reader.readFloat();
        this.fadeIn = reader.readFloat();
        this.fadeOut = reader.readFloat();
        this.minInterval = reader.readInt();
        this.maxInterval = reader.readInt();
        this.initialDelay = reader.readInt();
    }
}
