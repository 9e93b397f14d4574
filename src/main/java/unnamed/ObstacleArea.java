/*
 * Spell template whose overrides make it never ready and give it no targets or valid target ids.
 * It reports that it can cast and accepts any building acceptor.
 */
package unnamed;

public class ObstacleArea extends SpellTemplate {

    public ObstacleArea(final short id, final short spellId, final int level, final int cooldown, final int maxCharges) {
        super(id, spellId, level, (byte) 0, 0, cooldown, maxCharges, true);
    }

    @Override
    public int scale(final int delta) {
        // delta is ignored; the result is always the cooldown.
        return this.getCooldown();
    }

    @Override
    public boolean isValidTarget(final int targetId) {
        return false;
    }

    @Override
    public int[] getTargets() {
        return ArrayConstants.EMPTY_INT_ARRAY;
    }

    @Override
    public boolean canCast() {
        return true;
    }

    @Override
    public boolean isReady() {
        return false;
    }

    @Override
    public boolean canTarget(final Acceptor<BuildingDefinition> acceptor) {
        return true;
    }
}
