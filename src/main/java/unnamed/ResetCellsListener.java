/*
 * Hides every region on the owning screen for any event it receives, ignores the event itself, and
 * always returns false.
 */
package unnamed;

import java.util.Iterator;

class ResetCellsListener implements ElementFilterListener {
    final RegionScreen owner;

    ResetCellsListener(RegionScreen screen) {
        this.owner = screen;
    }

    @Override
    public boolean accepts(ActionEvent event) {
        Iterator iterator = this.owner.regions.iterator();

        while (iterator.hasNext()) {
            RegionVisibility region = (RegionVisibility) iterator.next();
            region.hide();
        }

        return false;
    }
}
