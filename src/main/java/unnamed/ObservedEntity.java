/*
 * Stores entity attributes in plain fields. Five of the changes are reported to DialogListener
 * observers through dialog-named callbacks: rarity goes to onOpen, dead to onClose, locked to
 * onChoiceChanged, width to onSelect and height to onCancel. Observers are kept in registration
 * order without duplicates. Each of those setters stores the value first and then notifies, even
 * when the value is unchanged.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Plain mutable holder behind ObservableEntity. Only the rarity, dead, locked, width and height
 * setters notify observers; every other setter just stores the value.
 */
public final class ObservedEntity implements ObservableEntity {

    @Override
    public boolean hasName() {
        // An empty string still counts as having a name; only null does not.
        return m_name != null;
    }

    @Override
    public long getStartTime() {
        return startTime;
    }

    @Override
    public void setCooldown(long cooldown) {
        this.cooldown = cooldown;
    }

    @Override
    public String getName() {
        return m_name;
    }

    @Override
    public CellPosition getOwner() {
        return owner;
    }

    @Override
    public short getCategory() {
        return category;
    }

    @Override
    public void resetCooldown(byte priority) {
        // The priority argument is ignored, and the cooldown always becomes zero.
        cooldown = 0;
    }

    @Override
    public long getCooldown() {
        return cooldown;
    }

    @Override
    public long getCooldownValue() {
        // Returns the same field as getCooldown.
        return cooldown;
    }

    @Override
    public void setVisible(boolean visible) {
        this.visible = visible;
    }

    @Override
    public short getRarity() {
        return rarity;
    }

    @Override
    public boolean isVisible() {
        return visible;
    }

    @Override
    public long getDuration() {
        return duration;
    }

    @Override
    public int getWidth() {
        return width;
    }

    @Override
    public int getHeight() {
        return height;
    }

    @Override
    public void setWidth(int width) {
        this.width = width;
        // Notifies after storing, so an observer that calls getWidth sees the new value.
        notifyWidth();
    }

    @Override
    public void setHeight(int height) {
        this.height = height;
        notifyHeight();
    }

    @Override
    public boolean isDead() {
        return dead;
    }

    @Override
    public boolean isLocked() {
        return locked;
    }

    @Override
    public boolean isReadOnly() {
        return false;
    }

    @Override
    public void setDuration(long duration) {
        this.duration = duration;
    }

    @Override
    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    @Override
    public void setName(String name) {
        m_name = name;
    }

    @Override
    public void setLocked(boolean locked) {
        this.locked = locked;
        notifyLocked();
    }

    @Override
    public void setDead(boolean dead) {
        this.dead = dead;
        notifyDead();
    }

    @Override
    public void setRarity(short rarity) {
        this.rarity = rarity;
        notifyRarity();
    }

    @Override
    public void setCategory(short category) {
        this.category = category;
    }

    @Override
    public void setOwner(CellPosition owner) {
        this.owner = owner;
    }

    @Override
    public int getLevel() {
        return level;
    }

    @Override
    public void setLevel(int level) {
        this.level = level;
    }

    @Override
    public String getDescription() {
        // No method in this class assigns description, so this returns null.
        return description;
    }

    @Override
    public boolean isHidden() {
        // Every instance reports itself as visible to this check, whatever setVisible stored.
        return false;
    }

    @Override
    public int getType() {
        // The type is the constant 1 for every instance.
        return 1;
    }

    @Override
    public void addObserver(DialogListener observer) {
        // Duplicates are detected with equals, so each observer receives one call per change.
        if (observers.contains(observer))
            return;
        observers.add(observer);
    }

    public boolean removeObserver(DialogListener observer) {
        // Removes one occurrence and reports whether the observer was registered.
        return observers.remove(observer);
    }

    private void notifyRarity() {
        // Loops over the live ArrayList, so an observer that adds or removes observers inside its
        // callback makes the iterator throw ConcurrentModificationException.
        for (DialogListener obs : observers) {
            obs.onOpen(this);
        }
    }

    private void notifyDead() {
        for (DialogListener obs : observers) {
            obs.onClose(this);
        }
    }

    private void notifyLocked() {
        for (DialogListener obs : observers) {
            obs.onChoiceChanged(this);
        }
    }

    private void notifyWidth() {
        for (DialogListener obs : observers) {
            obs.onSelect(this);
        }
    }

    private void notifyHeight() {
        for (DialogListener obs : observers) {
            obs.onCancel(this);
        }
    }

    private String m_name;
    private long duration;
    private long startTime;
    private short category;
    private CellPosition owner;
    private int width;
    private int height;
    private int level;
    private long cooldown;
    private short rarity;
    private boolean visible;
    private boolean dead;
    private boolean locked;
    private String description;
    /**
     * Registration-ordered list without duplicates, read by all five notify methods.
     */
    private final List<DialogListener> observers = new ArrayList<DialogListener>();

}
