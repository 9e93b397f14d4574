package unnamed;

import java.util.ArrayList;

/**
 * A guild filled in field by field, as DataSerializer.readFightInto reads it: its scalar fields,
 * its ranks (the items), its members (the skills) and its bonuses (the slots), each list in the
 * order added. Experience, owner id and stats are not in the serialized form: they stay 0 / null
 * until set.
 */
public class MutableFight implements Companion {
    private long id;
    private long experience;
    private long ownerId;
    private String name;
    private long maxExperience;
    private String description;
    private String message;
    private short level;
    private int stage;
    private int rank;
    private int age;
    private int health;
    private int maxHealth;
    private int energy;
    /**
     * This stays null until setStats is called.
     */
    private Stats stats;
    /**
     * Each list keeps insertion order and accepts duplicates; only the listeners refuse repeats.
     */
    private final ArrayList<FightAction> actions = new ArrayList<FightAction>();
    private final ArrayList<GuildMember> fighters = new ArrayList<GuildMember>();
    private final ArrayList<TargetSelector> timeline = new ArrayList<TargetSelector>();
    private final ArrayList<GuildListener> listeners = new ArrayList<GuildListener>();

    @Override
    public long getId() {
        return this.id;
    }

    public void setId(final long id) {
        this.id = id;
    }

    @Override
    public long getExperience() {
        return this.experience;
    }

    public void setExperience(final long experience) {
        this.experience = experience;
    }

    @Override
    public long getOwnerId() {
        return this.ownerId;
    }

    public void setOwnerId(final long ownerId) {
        this.ownerId = ownerId;
    }

    @Override
    public String getName() {
        return this.name;
    }

    public void setName(final String name) {
        this.name = name;
    }

    @Override
    public long getMaxExperience() {
        return this.maxExperience;
    }

    public void setMaxExperience(final long maxExperience) {
        this.maxExperience = maxExperience;
    }

    @Override
    public String getDescription() {
        return this.description;
    }

    public void setDescription(final String description) {
        this.description = description;
    }

    @Override
    public String getMessage() {
        return this.message;
    }

    public void setMessage(final String message) {
        this.message = message;
    }

    @Override
    public short getLevel() {
        return this.level;
    }

    public void setLevel(final short level) {
        this.level = level;
    }

    @Override
    public int getStage() {
        return this.stage;
    }

    public void setStage(final int stage) {
        this.stage = stage;
    }

    @Override
    public int getRank() {
        return this.rank;
    }

    public void setRank(final int rank) {
        this.rank = rank;
    }

    @Override
    public int getAge() {
        return this.age;
    }

    public void setAge(final int age) {
        this.age = age;
    }

    @Override
    public int getHealth() {
        return this.health;
    }

    /**
     * The value is stored as given; nothing here holds it within 0..maxHealth.
     */
    @Override
    public void setHealth(final int health) {
        this.health = health;
    }

    @Override
    public int getMaxHealth() {
        return this.maxHealth;
    }

    public void setMaxHealth(final int maxHealth) {
        this.maxHealth = maxHealth;
    }

    @Override
    public int getEnergy() {
        return this.energy;
    }

    @Override
    public void setEnergy(final int energy) {
        this.energy = energy;
    }

    @Override
    public Stats getStats() {
        return this.stats;
    }

    public void setStats(final Stats stats) {
        this.stats = stats;
    }

    public void addAction(final FightAction action) {
        this.actions.add(action);
    }

    public void addFighter(final GuildMember fighter) {
        this.fighters.add(fighter);
    }

    public void addTimelineEntry(final TargetSelector entry) {
        this.timeline.add(entry);
    }

    @Override
    public GuildMember getSkillById(final long aSkillObjectId) {
        // The search is linear; if ids repeat, the first member added wins. It returns null when
        // none matches.
        for (final GuildMember fighter : this.fighters) {
            if (fighter.getId() == aSkillObjectId)
                return fighter;
        }
        return null;
    }

    @Override
    public FightAction getItemById(final long aItemObjectId) {
        // The search is linear; if ids repeat, the first rank added wins. It returns null when
        // none matches.
        for (final FightAction action : this.actions) {
            if (action.getId() == aItemObjectId)
                return action;
        }
        return null;
    }

    @Override
    public TargetSelector getSlot(final int aSlotId) {
        for (final TargetSelector entry : this.timeline) {
            // A bonus is found by the value of its range, not by its position in the list.
            if (entry.getRange() == aSlotId)
                return entry;
        }
        return null;
    }

    @Override
    public int getSkillCount() {
        return this.fighters.size();
    }

    /**
     * Hands each member to the consumer in order; false when the consumer stopped the walk.
     */
    @Override
    public boolean addAllSkills(final Acceptor<GuildMember> aConsumer) {
        // The walk stops at the first false, and the remaining members are not handed over.
        for (final GuildMember fighter : this.fighters) {
            if (!aConsumer.onEvent(fighter))
                return false;
        }
        return true;
    }

    @Override
    public int getItemCount() {
        return this.actions.size();
    }

    /**
     * Hands each rank to the consumer in order; false when the consumer stopped the walk.
     */
    @Override
    public boolean addAllItems(final Acceptor<FightAction> aConsumer) {
        for (final FightAction action : this.actions) {
            if (!aConsumer.onEvent(action))
                return false;
        }
        return true;
    }

    @Override
    public int getSlotCount() {
        return this.timeline.size();
    }

    /**
     * Hands each bonus to the consumer in order; false when the consumer stopped the walk.
     */
    @Override
    public boolean addAllSlots(final Acceptor<TargetSelector> aConsumer) {
        for (final TargetSelector entry : this.timeline) {
            if (!aConsumer.onEvent(entry))
                return false;
        }
        return true;
    }

    @Override
    public boolean addListener(final GuildListener aListener) {
        // A listener is registered once; a second add returns false and changes nothing. Matching
        // goes by equals.
        if (this.listeners.contains(aListener))
            return false;
        return this.listeners.add(aListener);
    }

    @Override
    public boolean removeListener(final GuildListener aListener) {
        // This returns false when the listener was not registered.
        return this.listeners.remove(aListener);
    }
}
