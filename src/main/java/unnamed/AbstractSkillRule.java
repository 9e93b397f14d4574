/*
 * Holds the fixed parameters of a skill rule (ranks, cooldown, range, flags, priority, duration,
 * effects, cost, requirements) and exposes four condition codecs for serialization. The
 * constructor builds the codecs before it copies any parameter. The first codec comes from the
 * subclass's createPrimaryCondition, and the second is a LayoutSerializer bound to this rule.
 * serialize encodes only the first two codecs, while getCodecs hands out all four, the last two
 * being PartBufferCodec.EMPTY.
 */
package unnamed;

import java.util.ArrayList;

public abstract class AbstractSkillRule
       extends SerializableRule
{
    protected final int minRank;
    protected final int maxRank;
    protected final short cooldown;
    protected final short level;
    protected final short range;
    protected final boolean isStackable;
    protected final boolean isTargeted;
    protected final boolean isSelfCast;
    protected final boolean isPassive;
    protected final byte priority;
    protected final short duration;
    protected final ArrayList<CellPosition> effects;
    protected final String description;
    protected final int cost;
    protected final int[] requirements;
    private final PartBufferCodec primaryCondition;
    private final PartBufferCodec secondaryCondition;
    private final PartBufferCodec tertiaryCondition;
    private final PartBufferCodec quaternaryCondition;
    /**
     * Fixed order is primary, secondary, tertiary, quaternary; getCodecs returns this array
     * itself, so writes into it change the rule's codecs.
     */
    private final PartBufferCodec[] conditions;

    @Override
    public PartBufferCodec[] getCodecs()
    {
        return this.conditions;
    }

    public byte[] serialize()
    {
        return encode(this.primaryCondition, this.secondaryCondition);
    }

    protected abstract PartBufferCodec createPrimaryCondition();

    public AbstractSkillRule(short level, int minRank, int maxRank, short cooldown, short range, boolean isStackable, boolean isTargeted, boolean isSelfCast, boolean isPassive, byte priority, short duration, ArrayList<CellPosition> effects, String description, int[] requirements, int cost)
    {
        this.effects = new ArrayList<>();
        // Runs before any field below is assigned, so an override that reads this rule's fields,
        // or its own subclass fields, sees default values such as 0, false or null.
        this.primaryCondition = createPrimaryCondition();
        this.secondaryCondition = new LayoutSerializer(this);
        this.tertiaryCondition = PartBufferCodec.EMPTY;
        this.quaternaryCondition = PartBufferCodec.EMPTY;
        this.conditions = new PartBufferCodec[] { this.primaryCondition, this.secondaryCondition, this.tertiaryCondition, this.quaternaryCondition };

        this.level = level;
        this.minRank = minRank;
        this.maxRank = maxRank;
        this.cooldown = cooldown;
        this.range = range;
        this.isStackable = isStackable;
        this.isTargeted = isTargeted;
        this.isSelfCast = isSelfCast;
        this.isPassive = isPassive;
        this.priority = priority;
        this.duration = duration;
        // Copies the caller's elements into this rule's own list; a null effects list throws
        // NullPointerException here.
        this.effects.addAll(effects);
        this.description = description;
        this.requirements = requirements;
        this.cost = cost;
    }
}
