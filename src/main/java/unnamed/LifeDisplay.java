package unnamed;

/**
 * What a character shows of its life points: the points shown and the last change to them (the
 * gain or loss a target update brought, shown beside the points).
 */
public class LifeDisplay {
    private int shownHp;
    private int lastChange;

    /**
     * Shows the new life points and the change that led to them.
     */
    public void update(final int hp, final int change) {
        this.shownHp = hp;
        this.lastChange = change;
    }

    public int getShownHp() {
        return this.shownHp;
    }

    public int getLastChange() {
        return this.lastChange;
    }
}
