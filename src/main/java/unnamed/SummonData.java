/*
 * Holds the saved state of one summon (its type, name, hit points, id, experience, level cap,
 * flags, direction and cooldown) and turns it into live stats. The level is read from the shared
 * XP threshold table using the stored experience and clipped to the cap, unless a positive
 * override is set. accepts writes the state into a SummonRecord and rejects loads it back. applyTo
 * copies the state onto a summoned character and adds damage bonuses from its summoner. The
 * findEffect methods move experience or the cap and report what changed as a Quantity.
 */
package unnamed;

import org.apache.log4j.Logger;

public class SummonData implements SpellCaster, Filter4<SummonRecord> {

    private static final Logger logger = Logger.getLogger(SummonData.class);
    private static final boolean debug = false;
    private short typeId;
    private AbstractTemplate breed = null;
    private String m_name = "";
    private int currentHp;
    private long summonId;
    private long currentXP;
    private short cappedLevel;
    private short levelOverride;
    /**
     * Both start with every bit set until a setter or rejects replaces them; stance is not carried
     * by accepts or rejects.
     */
    private byte flags = (byte) 0xFF; private byte stance = (byte) 0xFF;
    private long cooldown = -1;
    private Direction direction = Direction.NONE;
    private boolean suppressed;

    public SummonData() {
    }

    /**
     * summonId starts at -1 until setSummonId is called, and levelOverride stays 0, so getLevel
     * derives the level from experience.
     */
    public SummonData(final short typeId, final String m_name, final int m_currentHp, final short level,
                 final short m_cappedLevel) {
        this.typeId = typeId;
        this.m_name = m_name;
        this.currentHp = m_currentHp;
        this.summonId = -1L;
        this.cappedLevel = m_cappedLevel;
        // Start with the experience matching the given level
        this.currentXP = this.getSpellBook().readLongFor(level);
    }

    public SummonData(final short typeId, final String m_name, final int m_currentHp, final long m_currentXP,
                 final short m_cappedLevel) {
        this.typeId = typeId;
        this.m_name = m_name;
        this.currentHp = m_currentHp;
        this.summonId = -1L;
        this.currentXP = m_currentXP;
        this.cappedLevel = m_cappedLevel;
    }

    public void setSummonId(final long summonId) {
        this.summonId = summonId;
    }

    public int getCurrentHp() {
        return this.currentHp;
    }

    public String getName() {
        return this.m_name;
    }

    public void setName(final String name) {
        this.m_name = name;
    }

    public short getTypeId() {
        return this.typeId;
    }

    public short getCappedLevel() {
        return this.cappedLevel;
    }

    @Override
    public short getLevel() {
        // A zero or negative override is ignored; otherwise the table level is clipped to the cap,
        // so with experience worth level 12 and a cap of 10 the result is 10.
        if (this.levelOverride > 0) {
            return this.levelOverride;
        }
        short level = this.getSpellBook().readShortFor(this.currentXP);
        if (this.cappedLevel < level) {
            level = this.cappedLevel;
        }
        return level;
    }

    public long getSummonId() {
        return this.summonId;
    }

    protected void setCurrentXP(final long m_currentXP) {
        this.currentXP = m_currentXP;
    }

    public long getCurrentXP() {
        return this.currentXP;
    }

    /** The same as setBreed, under the name the symbiot inventory uses. */
    public void setTemplate(final AbstractTemplate template) {
        this.setBreed(template);
    }

    /** The template id of the summon: the same as getTypeId(). */
    public short getReferenceId() {
        return this.getTypeId();
    }

    public void setBreed(final AbstractTemplate m_breed) {
        this.breed = m_breed;
    }

    public short getBreedValue() {
        if (this.breed != null) {
            return this.breed.getId();
        }
        return 0;
    }

    /** The flags as a character keeps them (a short): their low byte. */
    public void setFlags(final short m_flags) {
        // For example 0x0105 is stored as 0x05.
        this.setFlags((byte) m_flags);
    }

    public void setFlags(final byte m_flags) {
        this.flags = m_flags;
    }

    public void setDirection(final Direction m_direction) {
        this.direction = m_direction;
    }

    public Direction getDirection() {
        return this.direction;
    }

    public long getCooldown() {
        return this.cooldown;
    }

    public void setCooldown(final long m_cooldown) {
        this.cooldown = m_cooldown;
    }

    public void setLevelOverride(final short levelOver) {
        this.levelOverride = levelOver;
    }

    public byte getReserved() {
        return 0x00;
    }

    public byte getStance() {
        return this.stance;
    }

    public void setStance(final byte m_stance) {
        this.stance = m_stance;
    }

    /**
     * setCharacteristics runs first so the later steps override or add to what it sets; HP is
     * forced only when the stored value is positive, and the arcade status passes from summoner to
     * summon.
     */
    public void applyTo(final CharacterBase summon, final CharacterBase summoner) {
        summon.setCharacteristics(this);
        if (this.currentHp > 0) {
            summon.getCharacteristic(FighterCharacteristic.HP).set(this.currentHp);
        }
        this.applySummoningBonuses(summon, summoner);
        summon.setName(this.m_name);
        summon.setFlags(this.flags);
        if (summoner.hasProperty(Status.IS_ARCADE_NPC)) {
            summon.addProperty(Status.IS_ARCADE_NPC);
        }
    }

    /**
     * Both bonuses add to the summon's damage percent independently: mastery unless the template
     * opts out or this summon is suppressed, and the summoner's damage percent only if the
     * template opts in; with mastery 20 and summoner damage 30, both allowed, the summon gains 50.
     */
    private void applySummoningBonuses(final CharacterBase summon, final CharacterBase summoner) {
        final boolean canGetDmgBoostFromSummoner = ((AbstractTemplate)summon.getTemplate()).hasFlag(StatFlag.USE_SUMMONER_DMG_PERCENT);
        final boolean needsSummoningBonus = !((AbstractTemplate)summon.getTemplate()).hasFlag(StatFlag.DONT_USE_SUMMONING_MASTERY);
        if (needsSummoningBonus && summoner.hasCharacteristic(FighterCharacteristic.SUMMONING_MASTERY) && !this.isSuppressed()) {
            summon.getCharacteristic(FighterCharacteristic.DMG_IN_PERCENT).add(summoner.getCharacteristicValue(FighterCharacteristic.SUMMONING_MASTERY));
        }
        if (canGetDmgBoostFromSummoner && summoner.hasCharacteristic(FighterCharacteristic.DMG_IN_PERCENT)) {
            summon.getCharacteristic(FighterCharacteristic.DMG_IN_PERCENT).add(summoner.getCharacteristicValue(FighterCharacteristic.DMG_IN_PERCENT));
        }
    }

    @Override
    public boolean accepts(final SummonRecord c9Item) {
        // Clearing first resets whatever a previous use left in the record; breed, stance and
        // suppressed are never written, and the method always returns true.
        c9Item.clear();
        c9Item.typeId = this.typeId;
        c9Item.name = this.m_name;
        c9Item.currentHp = this.currentHp;
        c9Item.summonId = this.summonId;
        c9Item.currentXp = this.currentXP;
        c9Item.cappedLevel = this.cappedLevel;
        c9Item.flags = this.flags;
        c9Item.direction = this.direction.m_index;
        c9Item.cooldown = this.cooldown;
        c9Item.levelOverride = this.levelOverride;
        return true;
    }

    /**
     * Inverse of accepts: overwrites this object's fields from the record and always returns true,
     * while breed, stance and suppressed keep their current values.
     */
    @Override
    public boolean rejects(final SummonRecord c9Item) {
        this.typeId = c9Item.typeId;
        this.m_name = c9Item.name;
        this.currentHp = c9Item.currentHp;
        this.summonId = c9Item.summonId;
        this.currentXP = c9Item.currentXp;
        this.cappedLevel = c9Item.cappedLevel;
        this.flags = c9Item.flags;
        this.direction = Direction.fromIndex(c9Item.direction);
        this.cooldown = c9Item.cooldown;
        this.levelOverride = c9Item.levelOverride;
        return true;
    }

    @Override
    public ValueCodec getSpellBook() {
        return XpThresholdTable.getXpTable();
    }

    @Override
    public Quantity findEffectById(final short skillCode, final long paramXP) {
        // skillCode becomes the new cap and paramXP the new experience, and the returned Quantity
        // holds the differences: from cap 10 and experience 500, a call with 12 and 800 returns
        // experience 300 and level 2.
        final short deltaL = (short)(skillCode - this.cappedLevel);
        final long deltaXP = paramXP - this.currentXP;
        this.cappedLevel = skillCode;
        this.currentXP = paramXP;
        return new Quantity(deltaXP, deltaL);
    }

    @Override
    public Quantity findEffectByKey(final short actionId, final boolean result) {
        // Changes only the cap, since passing the current experience back in gives an experience
        // delta of 0; the boolean is not used.
        return this.findEffectById(actionId, this.currentXP);
    }

    @Override
    public long getExperience() {
        return this.currentXP;
    }

    @Override
    public Quantity findEffectAt(final long gained) {
        // Zero and negative gains return Quantity.ZERO and leave experience unchanged; a gain of
        // 25 on 100 experience gives 125 and returns a Quantity of 25 with level change 0.
        if (gained < 0L) {
            return Quantity.ZERO;
        }
        if (gained == 0L) {
            return Quantity.ZERO;
        }
        this.currentXP += gained;
        return new Quantity(gained, (short) 0);
    }

    @Override
    public float getSpeed() {
        // Returns 0 whenever experience is worth a level above the cap; otherwise the table is
        // read with the level, which may be the override, and the experience.
        if (this.cappedLevel < this.getSpellBook().readShortFor(this.getExperience())) {
            return 0.0f;
        }
        return this.getSpellBook().readFloat(this.getLevel(), this.getExperience());
    }

    @Override
    public float getWeight() {
        return 1.0f;
    }

    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder();
        sb.append("BasicInvocationCharacteristics");
        sb.append("{m_breed=").append(this.breed);
        sb.append(", m_typeId=").append(this.typeId);
        sb.append(", m_name='").append(this.m_name).append('\'');
        sb.append(", m_currentHp=").append(this.currentHp);
        sb.append(", m_summonId=").append(this.summonId);
        sb.append(", m_currentXP=").append(this.currentXP);
        sb.append(", m_cappedLevel=").append(this.cappedLevel);
        sb.append('}');
        return sb.toString();
    }

    public void clean() {
    }

    public int getBreedCount() {
        if (this.breed != null) {
            return this.breed.getValue();
        }
        return 0;
    }

    public void setSuppressed(final boolean suppressed) {
        this.suppressed = suppressed;
    }

    public boolean isSuppressed() {
        return this.suppressed;
    }
}
