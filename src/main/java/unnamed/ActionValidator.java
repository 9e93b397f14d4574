/*
 * Declares yes/no checks on placing or using something at grid coordinates, optionally against a
 * collection of targets.
 */
package unnamed;

import java.util.Collection;

public interface ActionValidator {
    boolean canPlaceAt(int x, int y);

    boolean canUseAt(int x, int y, CellPosition pos);

    boolean canUseAtWithTargets(int posX, int posY, CellPosition pos, Collection<? extends Versioned> playersIds);
}
