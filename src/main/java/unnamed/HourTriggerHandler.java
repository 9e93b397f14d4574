/*
 * Singleton collector that takes the active effect areas on an action's board, keeps those owned
 * by that action whose type is HOUR, and adds each one's x, y, z to the teams list.
 */
package unnamed;

import java.util.Collection;

import org.apache.log4j.Logger;

/**
 * Ajoute les positions des zones d'effet de type HOUR appartenant à l'élément donné.
 */
public class HourTriggerHandler implements TriggerCollector {

    public static final Logger LOGGER = Logger.getLogger(HourTriggerHandler.class);

    private static final HourTriggerHandler INSTANCE = new HourTriggerHandler();

    public static HourTriggerHandler getInstance() {
        return INSTANCE;
    }

    private HourTriggerHandler() {
    }

    @Override
    public void collectTriggerPositions(Action action, PositionList teams,
                                            PositionList priority,
                                            PositionList po) {
        // A null action, a missing board map or a null area collection ends the call without
        // adding any positions.
        if (action == null) {
            return;
        }
        final BoardMap map = action.getBoardMap();
        if (map == null) {
            return;
        }

        final Collection<BoardEffectArea> effectAreas = map.getEffectAreaManager().getActiveAreas();
        if (effectAreas == null) {
            return;
        }

        for (BoardEffectArea zone : effectAreas) {
            // The owner is compared by reference, so only areas owned by this exact action object
            // match. The priority and po lists are never touched.
            if (zone.getOwner() == action &&
                    zone.getType() == DeviceType.HOUR.getTypeId()) {
                teams.add(zone.getX(), zone
                        .getY(), zone.getZ());
            }
        }
    }
}
