/*
 * Holds the parameters of one animation. readFrom fills every field from a BinaryReader in one
 * pass, and the getters then hand the values back unchanged.
 */
package unnamed;

/**
 * Contains all parameters of an animation.
 */
public class AnimationData {

    protected int uid;

    protected int group;

    protected boolean hidden;

    protected boolean looping;

    protected byte direction;

    protected String animName;

    protected byte frameStart;

    protected byte frameEnd;

    protected byte frameStep;

    protected byte frameRepeat;

    public int getUid() {
        return uid;
    }

    public int getGroup() {
        return group;
    }

    public boolean isHidden() {
        return hidden;
    }

    public boolean isLooping() {
        return looping;
    }

    public byte getDirection() {
        return direction;
    }

    public String getAnimName() {
        return animName;
    }

    public byte getFrameStart() {
        return frameStart;
    }

    public byte getFrameEnd() {
        return frameEnd;
    }

    public byte getFrameStep() {
        return frameStep;
    }

    public byte getFrameRepeat() {
        return frameRepeat;
    }

    /**
     * The reads follow a fixed layout: two ints, two booleans, the direction byte, the name
     * string, then four frame bytes. Reordering any read would shift every later field onto the
     * wrong bytes.
     */
    public void readFrom(BinaryReader reader) {
        uid = reader.getInt();
        group = reader.getInt();

        hidden = reader.readBoolean();
        looping = reader.readBoolean();
        direction = reader.get();
        // intern() makes animations with equal names share a single String instance instead of
        // each holding its own copy.
        animName = reader.readString().intern();
        frameStart = reader.get();
        frameEnd = reader.get();
        frameStep = reader.get();
        frameRepeat = reader.get();
    }
}
