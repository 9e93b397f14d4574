package unnamed;

/**
 * A pet as the pet factory makes it: from a source, from a definition, or as a copy of another
 * pet, its values then set one by one. Its values change only through its setters, so update
 * has nothing to bring up to date.
 */
public class PetImpl implements Pet {

    private ItemSetLabels source;
    private PetDefinition definition;
    private String name;
    private int colorItemRefId;
    private int equippedItemRefId;
    private int health;
    private int xp;
    private long lastMealDate;
    private long lastHungryDate;
    private int sleepItemRefId;
    /**
     * Every field stays at Java's default (null, 0) until set. PetLoader sets only the definition,
     * xp and last meal, so name stays null and health 0.
     */
    private long sleepDate;

    @Override
    public ItemSetLabels getSource() {
        return this.source;
    }

    public void setSource(final ItemSetLabels source) {
        this.source = source;
    }

    /**
     * The definition is not part of Pet; reach it through PetImpl.
     */
    public PetDefinition getDefinition() {
        return this.definition;
    }

    public void setDefinition(final PetDefinition definition) {
        this.definition = definition;
    }

    @Override
    public String getName() {
        return this.name;
    }

    public void setName(final String name) {
        this.name = name;
    }

    @Override
    public int getColorItemRefId() {
        return this.colorItemRefId;
    }

    public void setColorItemRefId(final int colorItemRefId) {
        this.colorItemRefId = colorItemRefId;
    }

    @Override
    public int getEquippedItemRefId() {
        return this.equippedItemRefId;
    }

    public void setEquippedItemRefId(final int equippedItemRefId) {
        this.equippedItemRefId = equippedItemRefId;
    }

    @Override
    public int getHealth() {
        return this.health;
    }

    @Override
    public void setHealth(final int health) {
        this.health = health;
    }

    @Override
    public int getXp() {
        return this.xp;
    }

    public void setXp(final int xp) {
        this.xp = xp;
    }

    @Override
    public long getLastMealDate() {
        return this.lastMealDate;
    }

    public void setLastMealDate(final long lastMealDate) {
        this.lastMealDate = lastMealDate;
    }

    @Override
    public long getLastHungryDate() {
        return this.lastHungryDate;
    }

    public void setLastHungryDate(final long lastHungryDate) {
        this.lastHungryDate = lastHungryDate;
    }

    @Override
    public int getSleepItemRefId() {
        return this.sleepItemRefId;
    }

    public void setSleepItemRefId(final int sleepItemRefId) {
        this.sleepItemRefId = sleepItemRefId;
    }

    @Override
    public long getSleepDate() {
        return this.sleepDate;
    }

    public void setSleepDate(final long sleepDate) {
        this.sleepDate = sleepDate;
    }

    /**
     * Empty, since the values change only through the setters.
     */
    @Override
    public void update() {
    }
}
