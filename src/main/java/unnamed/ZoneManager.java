/*
 * Keeps map regions keyed by id, each holding MapZone children, and tracks a selected zone and the
 * player's zone, reporting changes through ZoneCallback. Region removals are queued and applied
 * later by removeQueuedRegions; addRegion cancels a pending removal for the same id. Tiles are
 * placed as isometric diamonds from grid column and row, both in buildRegion and in relayout.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

import org.apache.log4j.Logger;

public class ZoneManager {
  private static final Logger LOG = Logger.getLogger(ZoneManager.class);
  public static final float TILE_WIDTH = 43.0F;
  /**
   * Half the width, 21.5.
   */
  public static final float TILE_HEIGHT = TILE_WIDTH / 2.0F;
  private final ZoneCallback callback;
  private final IntMap<Cleanable> regions = new IntMap<>();
  private final IntArrayList pendingRemovals = new IntArrayList();
  private MapZone selectedZone;
  private MapZone playerZone;

  public ZoneManager(ZoneCallback callback) {
    this.callback = callback;
  }

  /**
   * Returns the first zone containing the map point, in region then child order, or null.
   */
  public MapZone findZoneAt(int x, int y) {
    IntMapIterator it = this.regions.iterator();

    while (it.hasNext()) {
      it.advance();
      ArrayList children = ((Cleanable) it.value()).getChildren();

      for(int i = 0; i < children.size(); ++i) {
        MapZone zone = (MapZone) children.get(i);
        if (zone.contains(x, y)) {
          return zone;
        }
      }
    }

    return null;
  }

  public MapZone findZoneAtScreen(int x, int y) {
    return this.findZoneAt(Numbers.toMapX(x), Numbers.toMapY(y));
  }

  public void clear() {
    // After cleanup, clearing the selection fires the callback with -1 if a zone was selected.
    this.regions.allValuesMatch(new CleanupFilter(this));
    this.setSelectedZone(null);
  }

  public void relayout(float scale, float offsetX, float offsetY) {
    // (int)(43 × 18) = 774 and (int)(21.5 × 18) = 387.
    int halfTileWidth = (int)(TILE_WIDTH * 18.0D);
    int halfTileHeight = (int)(TILE_HEIGHT * 18.0D);
    IntMapIterator it = this.regions.iterator();

    while (it.hasNext()) {
      it.advance();
      Cleanable region = (Cleanable) it.value();
      region.setScale(scale);
      layoutChildren(offsetX, offsetY, halfTileWidth, halfTileHeight, region);
    }

  }

  private static void layoutChildren(float offsetX, float offsetY, int halfTileWidth, int halfTileHeight, Cleanable region) {
    ArrayList children = region.getChildren();

    for(int i = children.size() - 1; i >= 0; --i) {
      MapZone zone = (MapZone) children.get(i);
      ArrayList tiles = zone.getTiles();

      for(int j = tiles.size() - 1; j >= 0; --j) {
        GridTile tile = (GridTile) tiles.get(j);
        short col = tile.getColumn();
        short row = tile.getRow();
        // Grid cells are scaled by 18. With offsets 0, col 1 and row 0 gives cx 774 and cy -387.
        int scaledCol = col * 18;
        int scaledRow = row * 18;
        // project the grid cell to isometric screen coordinates
        float cx = ((scaledCol - scaledRow) * TILE_WIDTH) + offsetX;
        float cy = ((-scaledCol - scaledRow) * TILE_HEIGHT) + offsetY;
        // The four corners are left (cx-774, cy-387), (cx, cy), right (cx+774, cy-387), and (cx,
        // cy-774).
        tile.setX1(cx - (float)halfTileWidth);
        tile.setY1(cy - (float)halfTileHeight);
        tile.setX2(cx);
        tile.setY2(cy);
        tile.setU1(cx + (float)halfTileWidth);
        tile.setV1(cy - (float)halfTileHeight);
        tile.setU2(cx);
        tile.setV2(cy - (float)(halfTileHeight * 2));
      }

      zone.finishLayout();
    }

  }

  public MapZone getSelectedMapZone() {
    return this.selectedZone;
  }

  public void selectZoneAt(int x, int y) {
    // If the point is still inside the current selection, the search and the callback are both
    // skipped.
    if (this.selectedZone != null && this.selectedZone.contains(x, y)) {
      return;
    } else {
      MapZone newSelection = this.findZoneAt(x, y);
      this.setSelectedZone(newSelection);
    }
  }

  public void setSelectedZone(MapZone zone) {
    // Only a real change toggles flags and notifies. The callback gets the new zone's level, or -1
    // when the selection is cleared.
    if (this.selectedZone != zone) {
      if (this.selectedZone != null) {
        this.selectedZone.setSelected(false);
      }

      this.selectedZone = zone;
      if (this.selectedZone != null) {
        this.selectedZone.setSelected(true);
      }
      if (callback != null) {
        callback.onZoneSelected(selectedZone != null ? (int) selectedZone.getData().getLevel() : -1);
      }

    }
  }

  public void queueAllForRemoval() {
    IntMapIterator it = this.regions.iterator();

    while (it.hasNext()) {
      it.advance();
      this.pendingRemovals.add(it.key());
    }

  }

  public void queueRemoval(int regionId) {
    this.pendingRemovals.add(regionId);
  }

  public void setPlayerMapZone(int x, int y) {
    MapZone newZone = this.findZoneAtScreen(x, y);
    // The outgoing zone returns to line width 1 and border 1, and the new zone gets line width 3
    // and border 5.
    if (newZone != this.playerZone) {
      if (this.playerZone != null) {
        this.playerZone.setLineWidth(1.0F);
        callback.setBorderWidth(this.playerZone.getOutline(), 1.0F);
      }

      this.playerZone = newZone;
      if (this.playerZone != null) {
        this.playerZone.setLineWidth(3.0F);
        callback.setBorderWidth(this.playerZone.getOutline(), 5.0F);
      }

    }
  }

  public void highlightPlayerZone() {
    if (this.playerZone != null) {
      callback.setBorderWidth(playerZone.getOutline(), 5.0F);
    }

  }

  public boolean hasRegions() {
    return !this.regions.isEmpty();
  }

  /**
   * Each queued id is reported to the callback even if no region is stored under it. cleanUp runs
   * only for regions whose pixmap has a texture. The queue is then emptied and the selection
   * cleared.
   */
  public void removeQueuedRegions() {
    int i = 0;
    for(int pendingCount = this.pendingRemovals.size(); i < pendingCount; ++i) {
      int regionId = this.pendingRemovals.get(i);
      callback.onZoneRemoved(regionId);
      Cleanable region = this.regions.remove(regionId);
      if (region != null && region.getPixmap() != null && region.getPixmap().getTexture() != null) {
        region.cleanUp();
      }
    }

    this.pendingRemovals.clear();
    this.setSelectedZone(null);
  }

  public void collectZoneStates(float scale, IntMap<Color2> colors, ByteMap levels) {
    IntMapIterator it = this.regions.iterator();

    while (it.hasNext()) {
      it.advance();
      ((Cleanable)it.value()).setScale(scale);
      ArrayList children = ((Cleanable)it.value()).getChildren();
      int j = 0;

      for(int count = children.size(); j < count; ++j) {
        MapZone zone = (MapZone) children.get(j);
        MapZoneData data = zone.getData();
        int id = data.getId();
        Color2 color = data.getColor();
        byte level = data.getLevel();
        // Keyed by zone data id, so a later zone with the same id overwrites an earlier one.
        colors.put(id, color);
        levels.put(id, level);
      }
    }

  }

  public void addRegion(int regionId, Cleanable region) {
    this.regions.put(regionId, region);
    // Re-adding an id cancels its queued removal.
    CollectionUtil.removeInt(this.pendingRemovals, regionId);
  }

  public boolean setZoneVisible(int zoneId, boolean visible) {
    IntMapIterator it = this.regions.iterator();

    while (it.hasNext()) {
      it.advance();
      Cleanable region = (Cleanable) it.value();
      // Regions queued for removal are skipped. Only the first matching zone changes, and false
      // means no zone matched.
      if (!this.pendingRemovals.contains(it.key())) {
        ArrayList children = region.getChildren();
        int i = 0;

        for(int count = children.size(); i < count; ++i) {
          MapZone zone = (MapZone) children.get(i);
          if (zone.getData().getId() == zoneId) {
            zone.setVisible(visible);
            return true;
          }
        }
      }
    }

    return false;
  }

  /**
   * Each child of the node must be a MapZoneData. A zone without a partition set gets no tiles and no
   * finishLayout call. Every zone is given parentName.
   */
  public static Cleanable buildRegion(TreeNode2 node, float scale, float offsetX, float offsetY, String parentName) {
    Cleanable region = new Cleanable(node);
    region.setScale(scale);

    List children = node.getChildren();
    int i = 0;
    for(int count = children.size(); i < count; ++i) {
      MapZoneData data = (MapZoneData) children.get(i);
      MapZone zone = new MapZone();
      zone.setData(data);
      PartitionSet set = data.getPartitionSet();
      if (set != null) {
        IntArrayIterator iter = set.getValues().intIterator();
        // These sizes and the corner layout below match layoutChildren in relayout.
        int halfTileWidth = (int)(TILE_WIDTH * 18.0D);
        int halfTileHeight = (int)(TILE_HEIGHT * 18.0D);

        while (iter.hasNext()) {
          int cell = iter.next();
          // Each packed cell value holds the tile's column and row.
          short col = SparseBlockIndex.unpackX(cell);
          short row = SparseBlockIndex.unpackY(cell);
          int scaledCol = col * 18;
          int scaledRow = row * 18;
          float cx = ((scaledCol - scaledRow) * TILE_WIDTH) + offsetX;
          float cy = ((-scaledCol - scaledRow) * TILE_HEIGHT) + offsetY;
          zone.addTile(col, row, cx - (float)halfTileWidth, cy - (float)halfTileHeight, cx, cy, cx + (float)halfTileWidth, cy - (float)halfTileHeight, cx, cy - (float)(halfTileHeight * 2));
        }

        zone.finishLayout();
      }

      String iconUrl = data.getIconUrl();
      if (iconUrl != null) {
        Node texture = null;

        try {
          texture = IconTextureLoader.load(iconUrl);
        } catch (Exception e) {
          LOG.error("Probl\u00e8me lors de la r\u00e9cup\u00e9ration de la texture d'iconUrl", e);
        }
        if (texture != null) {
          PixmapRegion pixmap = new PixmapRegion(texture);
          zone.setPixmap(pixmap);
        }
      }

      zone.setName(parentName);
      zone.setMinX(data.getMinX());
      zone.setMinY(data.getMinY());
      zone.setMaxX(data.getMaxX());
      zone.setMaxY(data.getMaxY());
      region.addChild(zone);
    }

    // The region's layout is finished only after every child has been added.
    region.finishLayout();
    return region;
  }

  public void setLevel(int currentLevel) {
    IntMapIterator it = this.regions.iterator();

    while (it.hasNext()) {
      it.advance();
      ((Cleanable)it.value()).setLevel(currentLevel);
    }
  }
}
