/*
 * Shortcut bar of type SYMBIOT_BAR, rebuilt from a fighter's spells. A rebuild clears the bar
 * first. Active spells the controller also has in its first fight bar go to those same slots. The
 * remaining active spells go to their default position, or to the first free slot when that
 * position is taken. Passive spells are never placed.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.Iterator;

public class SymbiotBarSpellList extends ShortcutBar {
    private Fighter spellSource;
    private static final Comparator<EventTarget> COMPARATOR;
    /**
     * Set by markDirty so the next update rebuilds even for the same fighter; each rebuild resets
     * it.
     */
    private boolean dirty;

    public SymbiotBarSpellList(final byte index) {
        super(ShortcutBarType.SYMBIOT_BAR, index);
        this.spellSource = null;
        this.dirty = false;
    }

    // Puts the spells that the controller also has in its fight bar at the same positions.
    private void placeControllerSpells(final ArrayList<EventTarget> list, final Fighter fighter) {
        // With no controller, or no fight bar 0 on it, every spell falls through to default
        // placement.
        final Fighter controller = fighter.getController();
        if (controller == null) {
            return;
        }
        final ShortcutBar spellContainer = controller.getBar(ShortcutBarType.FIGHT, (byte) 0);
        if (spellContainer == null) {
            return;
        }
        final BarShortcut firstItem = spellContainer.getAt((short) 0);
        final BarShortcut secondItem = spellContainer.getAt((short) 1);
        final Iterator<EventTarget> iterator = list.iterator();
        while (iterator.hasNext()) {
            final EventTarget eventTarget = iterator.next();
            // Spells missing from the controller's bar (position -1) stay in the list for default
            // placement.
            final short position = spellContainer.getPosition(eventTarget.getReferenceId());
            if (position != -1) {
                if (!eventTarget.getSpell().isPassive()) {
                    final BarShortcut item = BarShortcut.create(TargetType.SPELL_LEVEL, eventTarget.getReferenceId(), eventTarget.getUniqueId(), eventTarget.getLevel());
                    // A spell leaves the list only when placed. Otherwise its shortcut is released
                    // and the spell is placed by default later.
                    if (this.addAt(item, position)) {
                        iterator.remove();
                    } else {
                        item.release();
                    }
                }
            }
        }
    }

    public void updateFromSpellSource(final Fighter fighter) {
        // spellSource starts null, so a first call with a null fighter returns here. A null
        // fighter in any other case throws NullPointerException at getSpells.
        if (!this.dirty && fighter == this.spellSource) {
            return;
        }
        this.dirty = false;
        this.clean();
        this.spellSource = fighter;
        final ArrayList<EventTarget> spells = new ArrayList<EventTarget>();
        for (final EventTarget eventTarget : fighter.getSpells()) {
            spells.add(eventTarget);
        }
        if (spells == null) {
            return;
        }
        // Runs before default placement, so controller-matched slots are taken first and default
        // positions fill around them.
        this.placeControllerSpells(spells, fighter);
        for (final EventTarget spell : spells) {
            if (!spell.getSpell().isPassive()) {
                final BarShortcut item = BarShortcut.create(TargetType.SPELL_LEVEL, spell.getReferenceId(), spell.getUniqueId(), spell.getLevel());
                if (this.isPositionFree(spell.getSpell().getDefaultPosition())) {
                    this.addAt(item, spell.getSpell().getDefaultPosition());
                } else {
                    this.addAt(item, this.getFirstFreePosition());
                }
            }
        }
    }

    public void markDirty() {
        this.dirty = true;
    }

    static {
        COMPARATOR = new ElementOrderComparator();
    }
}
