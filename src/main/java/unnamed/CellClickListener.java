/*
 * Handles a drag on a region screen by turning the pointer into coordinates relative to the
 * owner's origin, with y counted up from the bottom. It then activates every region that contains
 * that point and hides all the others, and always returns false.
 */
package unnamed;

import java.util.Iterator;

class CellClickListener implements ElementFilterListener {
    final ExtendedDimension screen;
    final RegionScreen owner;

    CellClickListener(RegionScreen regionScreen, ExtendedDimension dimension) {
        this.owner = regionScreen;
        this.screen = dimension;
    }

    @Override
    public boolean accepts(ActionEvent event) {
        // The cast expects only drag events to reach this listener; any other event type throws
        // ClassCastException.
        DragEvent dragEvent = (DragEvent) event;
        int x = dragEvent.localX(this.owner.origin);
        // Flip the y axis so it counts from the bottom of the screen
        int y = (int) this.screen.getHeight() - dragEvent.localY(this.owner.origin);
        Iterator iterator = this.owner.regions.iterator();

        while (iterator.hasNext()) {
            RegionVisibility region = (RegionVisibility) iterator.next();
            if (region.contains(x, y)) {
                region.activate();
            } else {
                region.hide();
            }
        }

        return false;
    }
}
