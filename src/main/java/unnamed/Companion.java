/*
 * Contract for reading and updating a companion: identity, owner, name and texts, experience and
 * level progression, health and energy, plus lookup by id, counts and bulk delivery of its skills,
 * items and slots, and listener registration.
 */
package unnamed;

public interface Companion {
    /**
     * As an interface field this is implicitly public, static and final, so it is shared by all
     * implementations.
     */
    public int LEVEL_CAP = 9;

    public long getId();

    public long getExperience();

    public long getOwnerId();

    public String getName();

    public long getMaxExperience();

    public String getDescription();

    public String getMessage();

    public short getLevel();

    public int getStage();

    public int getRank();

    public int getAge();

    public GuildMember getSkillById(long aSkillObjectId);

    public FightAction getItemById(long aItemObjectId);

    public TargetSelector getSlot(int aSlotId);

    public int getSkillCount();

    /**
     * Feeds the companion's skills to the given acceptor; the meaning of the boolean result is
     * left to implementations.
     */
    public boolean addAllSkills(Acceptor<GuildMember> aConsumer);

    public int getItemCount();

    public boolean addAllItems(Acceptor<FightAction> aConsumer);

    public int getSlotCount();

    public boolean addAllSlots(Acceptor<TargetSelector> aConsumer);

    public boolean addListener(GuildListener aListener);

    public boolean removeListener(GuildListener aListener);

    public Stats getStats();

    public int getHealth();

    public int getMaxHealth();

    public int getEnergy();

    public void setEnergy(int aEnergy);

    public void setHealth(int aHealth);
}
