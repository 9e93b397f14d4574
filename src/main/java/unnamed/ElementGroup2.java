/*
 * Holds an id, an owner, a kind decoded from a byte code and a list of effect definitions, and
 * exposes them through the Metrics interface with a fixed size and zero geometry.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;

public class ElementGroup2 implements Metrics
{
    private final int typeId;
    private final CastCriteria owner;
    private final MarkerType kind;
    /**
     * Filled only by the constructor; iterator exposes it directly.
     */
    private final ArrayList<EffectDefinition> elements;

    protected ElementGroup2(final int typeId, final CastCriteria owner, final byte kind, final ArrayList<StaticEffectDefinition> targets) {
        super();
        this.elements = new ArrayList<EffectDefinition>();
        this.typeId = typeId;
        this.owner = owner;
        // The raw byte is turned into a MarkerType once here; getKind returns that decoded value.
        this.kind = MarkerType.fromCode(kind);
        // Copies the references out of targets, so later changes to the caller's list do not
        // affect the group.
        this.elements.addAll(targets);
    }

    public int getId() {
        return this.typeId;
    }

    public CastCriteria getOwner() {
        return this.owner;
    }

    @Override
    public Iterator<EffectDefinition> iterator() {
        // Returns the list's own iterator, so removing through it changes this group.
        return this.elements.iterator();
    }

    @Override
    public int getSize() {
        // Always 19, whatever the contents.
        return 19;
    }

    @Override
    public long getTotalLength() {
        // Reports the type id as the total length.
        return this.typeId;
    }

    public MarkerType getKind() {
        return this.kind;
    }

    @Override
    public short getWidthShort() {
        // Width, height and both offsets are 0 for every group.
        return 0;
    }

    @Override
    public short getHeightShort() {
        return 0;
    }

    @Override
    public short getOffsetX() {
        return 0;
    }

    @Override
    public short getOffsetY() {
        return 0;
    }
}
