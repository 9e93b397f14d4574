/*
 * Single-frame sprite animation read from a byte stream. It holds a list of sprite ids and a list
 * of indices into a shared action table. To draw, a caller first calls beginFrame, which rewinds
 * the transform reader and the cursor. Then for each sprite it calls nextSprite and then
 * applyNextTransform. applyNextTransform runs one transform instruction and returns the sprite id
 * at the cursor, so it depends on nextSprite having moved the cursor first.
 */
package unnamed;

import java.util.ArrayList;

import org.apache.log4j.Logger;

public class SpriteAnimation extends AnimationBase {
    private static final short[] EMPTY_SHORTS = new short[0];
    private static final Logger LOGGER = Logger.getLogger(SpriteAnimation.class);
    
    private final ActionList2 spriteTable;    
    private InputReader reader;
    private short[] spriteIndices;
    private short[] frameIndices;    
    
    protected int frameCursor = -1;

    public SpriteAnimation(ActionList2 spriteTable) {
        this.spriteTable = spriteTable;
    }

    @Override
    public final int getFrameCount() {
        return 1;
    }

    @Override
    public final int getTotalSpriteCount() {
        return frameIndices.length;
    }

    @Override
    public final int getSingleSpriteCount() {
        return frameIndices.length;
    }

    @Override
    public final void load(ByteReader input) {
        super.load(input);
        
        // Counts are read as unsigned shorts, so 0xFFFF means 65535, not -1.
        int frameIndexCount = input.readShort() & 0xffff;
        frameIndices = frameIndexCount == 0 ? EMPTY_SHORTS
                : input.readShorts(frameIndexCount);

        int spriteCount = input.readShort() & 0xffff;
        // An empty action list is stored as null, unlike the empty sprite list, and collectActions
        // returns early on null.
        spriteIndices = spriteCount == 0 ? null
                : input.readShorts(spriteCount);

        reader = InputReader.of(input);

        // With no sprite list but some actions, the action indices also serve as sprite ids; e.g.
        // actions [4, 7] give sprite ids [4, 7].
        if (frameIndexCount == 0 && spriteCount != 0) {
            initFrameIndices();
        }

        frameCount = frameIndexCount;
    }

    @Override
    public final void collectActions(int frame, ArrayList<FrameAction> actions) {
        assert frame == 0;

        if (spriteIndices == null) {
            return;
        }

        FrameAction[] allActions = spriteTable.actions;
        for (int j = 0; j < spriteIndices.length; ++j) {            
            FrameAction action = allActions[spriteIndices[j]];
            action.setFrame(frame);
            actions.add(action);
        }
    }

    @Override
    public final short[] getSpriteIds(int frame) {
        assert frame == 0;
        return frameIndices;
    }

    @Override
    public final boolean isSingle() {
        assert frameIndices.length != 1;
        return false;
    }

    @Override
    public final short getSingleSpriteId() {
        throw new UnsupportedOperationException("devrait etre du type AnmSpriteDefinitionSingle");
    }

    @Override
    public final void nextSprite() {
        frameCursor++;
    }

    @Override
    public final int beginFrame(int start) {
        // Restarts the transform reader at 0 and puts the cursor before the first sprite; returns
        // how many sprites the frame has.
        reader.begin(0);
        frameCursor = -1;
        return frameIndices.length;
    }

    @Override
    public final short applyNextTransform(TransformState context, TransformState target) {        
        // The instruction id is read first, and that instruction then reads its own operands from
        // the same reader; because the cursor starts at -1, nextSprite must run before this.
        TransformInstruction.fromId(reader.read()).apply(reader, spriteTable, context, target);
        return frameIndices[frameCursor];
    }

    /** Builds the frame indices from the sprite indices, in their order. */
    private void initFrameIndices() {
        frameIndices = spriteIndices.clone();
    }
}
