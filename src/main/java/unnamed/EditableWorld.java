/*
 * Board subclass that reads world layouts from byte records into cells, spawns fighter entities
 * for cells whose type has a fighter group, and rebuilds the rendered layer after each edit.
 * loadEntries and loadBytes feed records into placeCell and processCell. updateCell,
 * applyCellUpdate, applyCellAt and removeCell then drop cached tiles, refresh the affected zone
 * and call refreshView, which replaces the map manager's layer with one from buildLayer.
 * cellEntities ties each cell key to the ids of the entities spawned for it, so removeCell can
 * remove them. Once editionMode is set, every method that calls checkNotEditing throws.
 */
package unnamed;

import com.bratenor.wakfu.client.WakfuClientInstance;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.ArrayList;

import org.apache.log4j.Logger;

public class EditableWorld extends Board {
  public static final int BORDER_SIZE = 2;

  private static final Logger logger = Logger.getLogger(EditableWorld.class);

  private HavenLayer cachedLayer;
  /**
   * Set by createFromData and by the copy constructor; afterwards checkNotEditing throws, so such
   * worlds cannot be loaded, edited or rendered through this class.
   */
  private boolean editionMode;

    /**
     * Maps a cell key to the ids of the fighter entities spawned on that cell; addEntityToCell
     * fills it and releaseCellEntities empties one key.
     */
    private final LongMap<LongList> cellEntities = new LongMap<>();

  private CellPosition selectedCell;

  public EditableWorld(short worldId) {
    super(worldId);
  }

  private EditableWorld(EditableWorld board) {
    super(board);
    this.editionMode = true;
  }

  /**
   * Order matters here: load and loadBytes both call checkNotEditing, so editionMode can only be
   * set after both have run. Passing false to loadBytes means no fighter entities are spawned.
   */
  public static EditableWorld createFromData(byte[] dofBytes, byte[] forBytes) {
    EditableWorld world = new EditableWorld((short) 0);
    world.load(dofBytes);
    world.loadBytes(forBytes, false);
    world.editionMode = true;
    return world;
  }

  @Override
  public EditableWorld copy() {
    return new EditableWorld(this);
  }

  private void checkNotEditing() {
    if (editionMode) throw new UnsupportedOperationException("Ne doit pas être appelé avec un monde servant à l'edition");
  }

  @Override
  public SlotTable getTile(int tileId) {
    return SlotTablePool.INSTANCE.getById(tileId);
  }

  /** The tile id at (x, y) (getTileId), the name the haven-world mini map calls. */
  public short getTile(int x, int y) {
    return getTileId(x, y);
  }

  /**
   * Fixes the bounds, fills the board with the empty tile, reads the records, and only then runs
   * the neighbour rules, so the resolver sees every placed cell.
   */
  public void load(byte... data) {
    checkNotEditing();
    setBounds(-4, -10, 8, 11);
    setBaseTile(TileCatalog.EMPTY_TILE);
    loadEntries(data);
    applyNeighbourRules();
  }

  /**
   * Each record is six big-endian shorts passed in placeCell's argument order, since Java
   * evaluates arguments left to right. Data whose length is not a multiple of 12 bytes makes
   * getShort throw BufferUnderflowException.
   */
  private void loadEntries(byte... data) {
    checkNotEditing();
    ByteBuffer bb = ByteBuffer.wrap(data);
    while (bb.hasRemaining())
      placeCell(bb.getShort(), bb.getShort(), bb.getShort(), bb.getShort(), bb.getShort(), bb.getShort());
  }

  /**
   * Only the tile at (x, y) is dropped, but the neighbour rules are reapplied over the whole board
   * before the view is rebuilt.
   */
  public void updateCell(short x, short y, short z, short w, short type, short lore) {
    checkNotEditing();
    placeCell(x, y, z, w, type, lore);
    markTileDirty(x, y);
    applyNeighbourRules();
    refreshView();
  }

  public void applyCellUpdate(Piece cell) {
    checkNotEditing();
    // The non-short-circuit | makes resetZone run after processCell; both always return true, so
    // the view is always refreshed.
    if (processCell(cell, true) | resetZone(cell)) {
      refreshView();
    }
  }

  public void applyCellAt(long cellKey, int index) {
    checkNotEditing();
    // When no cell exists at the key and index, nothing is reset or redrawn.
    Piece cell = getCellAt(cellKey, index);
    if (cell != null) {
      resetZone(cell);
      refreshView();
    }
  }

  /**
   * Enabled descriptors join the HW_GUILD team and the others join SIMPLE. Each entity is
   * initialized, registered with WorldEntityManager and recorded under the cell key so that
   * removeCell can release it.
   */
  private void spawnEntities(Piece cell) {
    checkNotEditing();
    EntityGroup entityGroup = Registries.FIGHTER_GROUPS.get(cell.getTypeId());
    if (entityGroup == null) return;

    FighterTeam teamSimple = TeamManager.getInstance().getTeam(TeamType.SIMPLE.getId());
    FighterTeam teamHw = TeamManager.getInstance().getTeam(TeamType.HW_GUILD.getId());
    for (final FighterDescriptor descriptor : entityGroup.getFighters()) {
      try {
        if (false)  throw new IOException();
        FighterEntity entity = createEntity(cell, descriptor, descriptor.isEnabled() ? teamHw : teamSimple);
        entity.initialize();
        WorldEntityManager.getInstance().add(entity);
          addEntityToCell(cell.getKey(), entity.getId());
      } catch (IOException e) {
        logger.error("i/o exception", e);
      }
    }
  }

    /**
     * x and y are the cell's position offset by the category position, while z comes from the
     * category alone; for example, cell (3, 4) with category (1, -1, 2) gives (4, 3, 2).
     */
    private FighterEntity createEntity(Piece cell, FighterDescriptor descriptor, FighterTeam team) {
        long id = StatueSettings.getNextId();
        CellPosition direction = descriptor.getCategory();
        return FighterEntity.create(id, descriptor.getId(), (cell.getX() + direction.getX()), (cell.getY() + direction.getY()), direction.getZ(), descriptor.isHidden(), descriptor.getLevel(), (byte) descriptor.getTarget().getIndex(), team, descriptor.getName());
    }

    private void addEntityToCell(long key, long entityId) {
      LongList list = cellEntities.get(key);
      if (list == null) {
        list = new LongList();
        cellEntities.put(key, list);
      }
      list.add(entityId);
    }

    /**
     * A key with no recorded entities is ignored. Otherwise each id is removed from
     * WorldEntityManager before the key is dropped.
     */
    private void releaseCellEntities(long key) {
      LongList list = cellEntities.get(key);
      if (list == null) return;
      for (int i = 0; i < list.size(); i++) {
        long get = list.get(i);
          WorldEntityManager.getInstance().removeById(get);
      }
      cellEntities.remove(key);
    }

  public void removeCell(long key) {
    Piece cell = getCellByKey(key);
    if (cell != null) {
      resetZone(cell);
      refreshView();
    }
    // Runs even when no cell is found for the key, so spawned entities are still released.
    releaseCellEntities(key);
  }

  /** The building is refreshed: the tiles under it are built again. */
  public void markChanged(Piece piece) {
    resetZone(piece);
  }

  /** The cell the editor works on. */
  public void selectCell(int x, int y, int z) {
    selectedCell = new CellPosition(x, y, (short) z);
  }

  private void markTileDirty(short x, short y) {
    TileWorld.removeTile(x, y);
  }

  /**
   * The previous cached layer is cleared before a new one is built and installed. The entity,
   * spell entity, group and world entity managers are then destroyed.
   */
  private void refreshView() {
    checkNotEditing();

    if (cachedLayer != null) cachedLayer.clear();

    WakfuClientInstance.getInstance().getGame().getCamera().reset();
    HavenLayer layer = buildLayer();
    World.instance.getMapManager().setLayer(layer);
    LayerFlags.getInstance().reset();
    LayerMaskFade.getInstance().clear();
    clearCaches();
  }

  private void clearCaches() {
	    EntityManager.getInstance().destroy();
	    SpellEntityManager.getInstance().destroy();
	    GroupManager.getInstance().destroy();
	    WorldEntityManager.getInstance().destroy();
	  }

  /**
   * Walks the bounds as a half-open range that excludes xMax and yMax, dropping each cached tile
   * and refreshing the area at its cell coordinates.
   */
  private boolean resetZone(Piece cell) {
    CellRect rect = cell.getBounds();
    for (int y = rect.yMin; y < rect.yMax; y++)
      for (int x = rect.xMin; x < rect.xMax; x++) {
        markTileDirty((short) x, (short) y);
        TileWorld.refreshArea(Coords.toCellX(x), Coords.toCellY(y), 0);
      }
    return true;
  }

  public void loadBytes(byte[] data, boolean spawnEntities) {
    checkNotEditing();
    ByteBuffer bb = ByteBuffer.wrap(data);
    while (bb.hasRemaining())
      processCell(PieceSerializer.readCell(bb), spawnEntities);
  }

  private boolean processCell(Piece cell, boolean createEntities) {
    addCell(cell);
    if (createEntities) {
      spawnEntities(cell);
    }
    return true;
  }

  /**
   * Grid indices start at the board minimum; for example, with a minimum x of -4, grid column 0 is
   * world x -4. Only blocked positions get a computed tile, and the rest keep their tile.
   */
  public void applyNeighbourRules() {
    short[][] grid = buildCollisionGrid();
    for (int x = 0; x < getWidth(); x++) {
      for (int y = 0; y < getHeight(); y++) {
        int mx = x + getMinX();
        int my = y + getMinY();
        if (isInBounds(mx, my) && AutoTileResolver.isBlocked(grid, x, y)) {
          setTile(mx, my, (AutoTileResolver.computeTile(grid, x, y)));
        }
      }
    }
  }

  public PlacedItem createItemAt(short x, short y) {
    checkNotEditing();
    PlacedItem item = new PlacedItem();
    item.setPosition(x, y);
    putAt(x, y, item);
    return item;
  }

  public SpellMarker createSpellAt(short x, short y) {
    checkNotEditing();
    SimpleSpellMarker item = new SimpleSpellMarker();
    item.setLocation(x, y);
    putAt(x, y, item);
    return item;
  }

  /**
   * Min and max are inclusive here. Each non-null slot is added first, then every cell passes
   * through a ForwardingListener. The layer is cached so that the next refreshView clears it.
   */
  public HavenLayer buildLayer() {
    checkNotEditing();
    HavenLayer layer = new HavenLayer();

    // Board cells are laid out 9 units apart in the layer
    for (int x = getMinX(); x <= getMaxX(); x++) {
      int fx = x * 9;
      for (int y = getMinY(); y <= getMaxY(); y++) {
        SlotTable tile = (SlotTable) getSlotAt(x, y);
        if (tile != null)
          layer.addTile(fx, y * 9, tile);
      }
    }

    forEachCell(new ForwardingListener(this, layer));

    layer.complete();
    cachedLayer = layer;
    return layer;
  }

  /**
   * Starts from the board's tile grid and replaces each tile whose catalog entry has x equal to 1
   * with the empty tile before the resolver sees the grid.
   */
  public short[][] buildCollisionGrid() {
    short[][] grid = getTileGrid();
    for (int x = 0; x < grid.length; x++) {
      for (int y = 0; y < grid[x].length; y++) {
        if (TileCatalog.get(grid[x][y]).getX() == 1) {
          grid[x][y] = TileCatalog.EMPTY_TILE;
        }
      }
    }
    return grid;
  }

  /**
   * Applies the neighbour rule for a single world position and returns 0 when the position is out
   * of bounds or not blocked.
   */
  public short getMappedValue(short[][] cuts, int mx, int my) {
    int x = mx - getMinX();
    int y = my - getMinY();

    if ((isInBounds(mx, my)) && (AutoTileResolver.isBlocked(cuts, x, y))) {
      return AutoTileResolver.computeTile(cuts, x, y);
    }
    return 0;
  }

  /**
   * Gives each partition of the world to the acceptor: each square of two by two patch places
   * from the world's origin, with the tile id of each (getTileId; the base tile out of the
   * world). False as soon as the acceptor refuses one.
   */
  public boolean visit(Acceptor<WorldPartition> acceptor) {
    // Steps by 2 from the minimum; for example, a width of 8 starting at -4 gives partitions at x
    // = -4, -2, 0 and 2.
    for (int y = getMinY(); y < getMinY() + getHeight(); y += 2) {
      for (int x = getMinX(); x < getMinX() + getWidth(); x += 2) {
        WorldPartition partition = new WorldPartition(getTileId(x, y), getTileId(x + 1, y), getTileId(x, y + 1), getTileId(x + 1, y + 1));
        if (!acceptor.accept(partition))
          return false;
      }
    }
    return true;
  }

  /**
   * Cells are split into two lists, and the ones with entities reach the acceptor before the rest.
   * The first refusal stops the walk and returns false.
   */
  @Override
  public boolean forEachCell(Acceptor<Piece> acceptor) {
    ArrayList cellsWithEntities = new ArrayList();
    ArrayList cellsWithoutEntities = new ArrayList();
    super.forEachCell(new PartitioningListener(this, cellsWithoutEntities, cellsWithEntities));
    for (Object cell : cellsWithEntities) {
      if (!acceptor.accept((Piece) cell))
        return false;
    }
    for (Object cell : cellsWithoutEntities) {
      if (!acceptor.accept((Piece) cell))
        return false;
    }
    return true;
  }
}
