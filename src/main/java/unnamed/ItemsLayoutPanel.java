/*
 * Render pass for a MapView's item layer. Until the viewport is initialized it only renders the
 * base context. After that it clears the item container, hit-tests the viewport, and places base
 * items, then optional items and overlay items when those are enabled. Every item is positioned
 * relative to the panel center, offset by the content pane insets.
 */
package unnamed;

import java.util.Collections;

class ItemsLayoutPanel extends RenderContext {
    final MapView owner;

    ItemsLayoutPanel(MapView mapView, float x, float y) {
        super(x, y);
        this.owner = mapView;
    }

    @Override
    public void render(int frame) {
        // The refresh flag is read once, so every placement in this frame sees the same value even
        // though the flag is cleared partway through.
        final boolean refresh = owner.needsRefresh;
        if (!owner.viewport.isInitialized()) {
            super.render(frame);
            return;
        }
        this.owner.itemContainer.removeAllChildren();
        final Hit hit = owner.viewport.hitTest(this, refresh);
        // For a 200 by 100 panel with left inset 10 and bottom inset 5, the center is (110, 55).
        final float centerX = this.width / 2.0f + this.owner.contentPane.getLeftInset();
        final float centerY = this.height / 2.0f + this.owner.contentPane.getBottomInset();
        this.addItems(owner.baseItems, centerX, centerY, hit, false, refresh);
        if (this.owner.showOptionalItems) {
            this.addItems(this.owner.optionalItems, centerX, centerY, hit, false, refresh);
        }
        if (refresh) {
            this.owner.needsRefresh = false;
        }
        // Sorting by depth runs before the overlay items are added, so overlays stay after the
        // sorted items and are not reordered by depth.
        Collections.sort(this.owner.itemContainer.getChildren(), EntityDepthComparator.INSTANCE);
        if (this.owner.showOverlayItems) {
            this.addItems(owner.overlayItems, centerX, centerY, hit, true, refresh);
        }
        super.render(frame);
    }

    private void addItems(final MapItemList items, final float centerX, final float centerY, final Hit hit, final boolean overlay, final boolean refresh) {
        // Null entries are skipped; each item's x and y come from the list at the same index.
        for (int i = 0, length = items.size(); i < length; ++i) {
            final FilterValue item = items.getItem(i);
            if (item != null) {
                this.owner.placeItem(this, item, items.getX(i), items.getY(i), centerX, centerY, hit, overlay, refresh);
            }
        }
    }
}
