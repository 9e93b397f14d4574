/*
 * A spell effect area defined by two cell positions. Setters or deserialize fill the positions,
 * buildLayout derives bounds and cells from them, and serialize writes them back. Targeting limits
 * the area to its caster while GameSettings is enabled.
 */
package unnamed;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.BitSet;
import java.util.Collections;
import java.util.List;

/**
 * Un tunnel de sort.
 */
public abstract class TunnelSpell extends EffectArea {

    public static final LocalizedText STANDARD_TYPE = new LocalizedText(new TextKey("Tunnel de sort standard"));

    @Override
    public ParamsDescriptor getTemplate() {
        return STANDARD_TYPE;
    }

    /**
     * Both endpoints stay null until set through a setter or deserialize.
     */
    protected CellPosition firstSequence;

    protected CellPosition secondSequence;

    protected TunnelSpell() {
        super();
    }

    protected TunnelSpell(int id,
                          PathFinderBase pathFinder,
                          BitSet firstSet,
                          BitSet secondSet,
                          int firstValue,
                          int secondValue,
                          float[] xs,
                          float[] ys,
                          boolean firstFlag,
                          boolean secondFlag,
                          int lastValue) {
        super(id, pathFinder, firstSet, secondSet, firstValue, secondValue, xs, ys, firstFlag, secondFlag, lastValue);
    }

    @Override
    public EffectArea copy(CopyContext copyContext) {
        // Each endpoint is copied through CellPosition's copy constructor, so the two areas do not
        // share endpoint objects. A null endpoint is left as super.copy produced it.
        TunnelSpell area = (TunnelSpell) super.copy(copyContext);
        if (firstSequence != null) {
            area.firstSequence = new CellPosition(firstSequence);
        }
        if (secondSequence != null) {
            area.secondSequence = new CellPosition(secondSequence);
        }
        return area;
    }

    @Override
    public void initialize() {
    }

    public void setFirstSequence(CellPosition firstSequence) {
        this.firstSequence = firstSequence;
    }

    public void setSecondSequence(CellPosition secondSequence) {
        this.secondSequence = secondSequence;
    }

    @Override
    public int getType() {
        return DeviceType.SPELL_TUNNEL.getTypeId();
    }

    /**
     * A single-element array reused on every call. Each caller receives the same array, which the
     * next call overwrites.
     */
    private long[] cachedIds = new long[1];

    @Override
    public long[] getTargetIds(BoardTarget character) {
        // Only the null check uses character. Any non-null character gets the packed position of
        // the area.
        if (character != null) {
            this.cachedIds[0] = BitUtils.toLong(position);
            return cachedIds;
        }

        return null;
    }

    @Override
    public List<BoardTarget> getTargetsFor(BoardTarget character) {
        return Collections.emptyList();
    }

    @Override
    public boolean canTarget(BoardTarget character) {
        // When settings are disabled, nothing can be targeted. Otherwise only the caster itself,
        // compared by reference, can be.
        if (!GameSettings.getInstance()
                .isEnabled()) {
            return false;
        }
        return character == getCaster();
    }

    @Override
    public void buildLayout() {
        List<int[]> entities = new ArrayList<>();
        // Both endpoints are needed. If either is missing, bounds and cellPositions keep their
        // earlier values.
        if (firstSequence == null || secondSequence == null) {
            return;
        }
        entities.add(firstSequence.toIntArray());
        entities.add(secondSequence.toIntArray());
        // The bounds run from 0, 0 to the offset from first to second. For example, first (2, 3)
        // and second (7, 5) give {0, 0, 5, 2}. Z plays no part in the bounds.
        CellPosition worldCoords = new CellPosition(secondSequence);
        worldCoords.subtract(firstSequence);
        bounds = new Bounds();
        bounds.setValues(new int[]{0, 0, worldCoords.getX(), worldCoords.getY()});
        cellPositions = entities;
    }

    @Override
    public byte[] serialize() {
        ByteArrayBuilder writer = new ByteArrayBuilder();
        // Writes two packed longs, first endpoint then second. Both endpoints must be non-null
        // here.
        writer.putLong(BitUtils.packPosition(firstSequence.getX(),
                firstSequence.getY(),
                firstSequence.getZ()));
        writer.putLong(BitUtils.packPosition(secondSequence.getX(),
                secondSequence.getY(),
                secondSequence.getZ()));
        return writer.toArray();
    }

    @Override
    public void deserialize(ByteBuffer buffer) {
        // Reads the two longs in the same order serialize writes them.
        this.firstSequence = BitUtils.unpackPosition(buffer.getLong());
        this.secondSequence = BitUtils.unpackPosition(buffer.getLong());
    }
}
