package unnamed;

import java.util.ArrayList;

/**
 * A sprite definition of an ANM: a list of frames, each drawing sprites through a chain of
 * transforms and carrying actions. Definitions with a name are the file's animations; a
 * definition with a slot stands in for the part of that slot when its ANM is worn as equipment.
 *
 * Each definition starts with a header: its id (short), its name (string, empty for none), its
 * slot (short, 0 for none) and its source part id (int).
 *
 * Drawing a frame: beginFrame gives the number of sprites, then for each sprite nextSprite moves
 * on and applyNextTransform composes its transform and gives its sprite id.
 */
public abstract class AnimationBase {
    public short id;
    public String m_name;
    public int slotId;
    public int sourceId;
    protected int frameCount;
    protected int maxSpritesPerFrame;
    protected byte loadState;

    public void load(final ByteReader reader) {
        this.id = reader.readShort();
        final String name = reader.readString();
        // An empty name is stored as null, so getName() gives null for any definition without a
        // name.
        this.m_name = name == null || name.isEmpty() ? null : name;
        // Read as a short and widened to int. A stored slot above 32767 comes out negative.
        this.slotId = reader.readShort();
        this.sourceId = reader.readInt();
    }

    public final String getName() {
        return this.m_name;
    }

    public final short getId() {
        return this.id;
    }

    public final int getMaxSpritesPerFrame() {
        return this.maxSpritesPerFrame;
    }

    /** A definition that draws no sprite only runs its actions: it sends the element on. */
    public final boolean isRedirect() {
        // Counts the sprites over all frames. A definition with frames but no sprites still counts
        // as a redirect.
        return this.getTotalSpriteCount() == 0;
    }

    public abstract int getFrameCount();

    public abstract int getTotalSpriteCount();

    public abstract int getSingleSpriteCount();

    /** Adds the actions of a frame, stamped with that frame. */
    public abstract void collectActions(int frame, ArrayList<FrameAction> actions);

    public abstract short[] getSpriteIds(int frame);

    /** True for a definition of one frame with one sprite. */
    public abstract boolean isSingle();

    public abstract short getSingleSpriteId();

    public abstract void nextSprite();

    /** Positions the definition on a frame; gives its number of sprites. */
    public abstract int beginFrame(int frame);

    /** Composes the next sprite's transform from geo into sm; gives its sprite id. */
    public abstract short applyNextTransform(TransformState geo, TransformState sm);
}
