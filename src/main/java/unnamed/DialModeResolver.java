/*
 * Picks a travel mode for a creature. WITH_XELORS_DIAL is returned only when the breed is
 * ItemType.XELOR, WorldPointerState holds a dial cell, and the creature owns an HOUR-type area
 * both at its own cell and at that dial cell. Every other case gets WITH_STEAMER_RAILS.
 */
package unnamed;

import java.util.Iterator;

public final class DialModeResolver {

    public static TravelAwareness resolveMode(CharacterData creature) {
        RarityCategory breedId = creature.getBreed();
        CellPosition xelorsDialCell = WorldPointerState.getXelorsDialPosition();
        if (breedId == ItemType.XELOR && xelorsDialCell != null && DialModeResolver.hasHourTimer(creature, creature.getPosition()) && DialModeResolver.hasHourTimer(creature, xelorsDialCell)) {
            return TravelAwareness.WITH_XELORS_DIAL;
        }
        return TravelAwareness.WITH_STEAMER_RAILS;
    }

    private static boolean hasHourTimer(CharacterData creature, CellPosition position) {
        BoardMap map = creature.getMap();
        // A creature with no map has no areas to search, so the check fails.
        if (map == null) {
            return false;
        }
        boolean found = false;
        Iterator<BoardEffectArea<?, ?>> it = map.getEffectAreaManager().getAreasAt(position).iterator();
        while (it.hasNext()) {
            BoardEffectArea<?, ?> area = it.next();
            if (area.getOwner() != creature || area.getType() != DeviceType.HOUR.getId()) continue;
            found = true;
            break;
        }
        return found;
    }
}
