/*
 * Base for item definitions that expose the Metrics view. The id, the level and an ordered list of
 * effect definitions back the metric getters, while height and offsets come from shared static
 * defaults.
 */
package unnamed;

import java.util.Iterator;

public abstract class AbstractItemBase implements Metrics
{
    /**
     * Shared by every instance, so changing one changes the height and offsets that all items
     * report unless a subclass overrides the getter.
     */
    public static short defaultHeight = 0;
    public static short defaultOffsetX = 0;
    public static short defaultOffsetY = 0;
    protected int id;
    protected short level;
    protected OrderedEntryList<EffectDefinition> effects;
    
    /**
     * Keeps only the low eight bits, so 300 becomes 44 and -1 becomes 255.
     */
    public static short toUnsignedByte(final int i) {
        return (short)(i & 0xFF);
    }
    
    @Override
    public short getWidthShort() {
        return this.level;
    }
    
    protected AbstractItemBase() {
        super();
        this.effects = new OrderedEntryList<EffectDefinition>();
    }
    
    public AbstractItemBase(final int id) {
        super();
        this.effects = new OrderedEntryList<EffectDefinition>();
        this.id = id;
    }
    
    public abstract AbstractItemBase withLevel(final short level);
    
    public int getExtraA() {
        return 0;
    }
    
    public int getExtraB() {
        return 0;
    }
    
    public int getId() {
        return this.id;
    }
    
    public void addEffect(final EffectDefinition effect) {
        this.effects.add(effect);
    }
    
    @Override
    public Iterator<EffectDefinition> iterator() {
        return this.effects.iterator();
    }
    
    public int getEffectCount() {
        return this.effects.size();
    }
    
    public EffectDefinition getEffect(final int i) {
        return this.effects.get(i);
    }
    
    @Override
    public int getSize() {
        return this.getSlotCount();
    }

    public int getSlotCount() {
        return 4;
    }
    
    @Override
    public long getTotalLength() {
        return this.getLongId();
    }

    public long getLongId() {
        return this.id;
    }
    
    @Override
    public short getHeightShort() {
        return AbstractItemBase.defaultHeight;
    }
    
    @Override
    public short getOffsetX() {
        return AbstractItemBase.defaultOffsetX;
    }
    
    @Override
    public short getOffsetY() {
        return AbstractItemBase.defaultOffsetY;
    }
}
