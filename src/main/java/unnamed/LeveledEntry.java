/*
 * Widget part that adds a fixed level to the picto id, width, chaos level and x it passes to the
 * base class.
 */
package unnamed;

public class LeveledEntry extends BaseWidgetPart
{
    private final int level;
    
    public LeveledEntry(final int pictoId, final int pictoW, final int level, final ChaosLevel chaosLevel, final int pictoX) {
        super(pictoId, pictoW, chaosLevel, pictoX);
        this.level = level;
    }
    
    public int getLevel() {
        return this.level;
    }
}
