package unnamed;

/**
 * An entity whose state dialog listeners observe (ObservedEntity): name, level, rarity, category,
 * size, timing and visibility flags.
 */
public interface ObservableEntity {
    boolean hasName();

    long getStartTime();

    void setCooldown(long cooldown);

    String getName();

    CellPosition getOwner();

    short getCategory();

    void resetCooldown(byte priority);

    long getCooldown();

    long getCooldownValue();

    void setVisible(boolean visible);

    short getRarity();

    boolean isVisible();

    long getDuration();

    int getWidth();

    int getHeight();

    void setWidth(int width);

    void setHeight(int h);

    /**
     * isReadOnly and isHidden have no setter here; whatever implements this decides them.
     */
    boolean isDead();

    boolean isLocked();

    boolean isReadOnly();

    void setDuration(long duration);

    void setStartTime(long startTime);

    void setName(String name);

    void setLocked(boolean locked);

    void setDead(boolean dead);

    void setRarity(short rarity);

    void setCategory(short category);

    void setOwner(CellPosition owner);

    int getLevel();

    void setLevel(int level);

    String getDescription();

    boolean isHidden();

    int getType();

    /**
     * Registers a dialog listener that observes this entity's state.
     */
    void addObserver(DialogListener observer);
}
