package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * The world editor widget ("WorldEditor" in BubbleTypeRegistry): a panel the editor dialog fills
 * with the map view and whose mouse and key tasks run the worldEditor script commands.
 * <p>
 * It works on a copy of the haven world {@link MapDataLoader} loaded (the working world, in
 * edition mode, taken when first asked for) and shows what the editor's tool handlers give it:
 * the buildings' entries ({@link LayeredEntry}, one a cell), the items previewed at a cell and the
 * elements marked in conflict. {@link #refresh()} lays the panel out again to show them.
 */
public class Renderer extends ContainerWidget {
    /** The colour the editor gives the sprites of its view: white, their own colours. */
    public static final float[] SPRITE_COLOR = {1.0f, 1.0f, 1.0f, 1.0f};

    private EditableWorld workingHavenWorld;
    /**
     * Entries are keyed by MathUtil.positionKey of their cell, so each cell has at most one entry.
     */
    private final LongMap<LayeredEntry> entries = new LongMap<LayeredEntry>();
    private final LongMap<ItemDefinition> displayedItems = new LongMap<ItemDefinition>();
    private final List<Positioned> conflicts = new ArrayList<Positioned>();
    private ToolContext highlighted;
    private BuildingWrapper selectedBuilding;

    /** The world the editor works on, null while no haven world is loaded. */
    public EditableWorld getWorkingHavenWorld() {
        // The copy is made once, on the first call after a partition exists. Later edits go to the
        // copy, and a partition loaded afterwards is not picked up.
        if (this.workingHavenWorld == null && MapDataLoader.INSTANCE.hasPartition()) {
            this.workingHavenWorld = MapDataLoader.INSTANCE.getPartition().copy();
        }
        return this.workingHavenWorld;
    }

    /**
     * The world cell under the mouse at (x, y) in the panel: the panel's centre shows cell (0, 0)
     * at altitude 0, in the isometric view of {@link IsoConverter}.
     */
    public Point2i getCellCoordFromMouse(final int x, final int y) {
        final float screenX = x - this.getWidth() / 2.0f;
        final float screenY = y - this.getHeight() / 2.0f;
        // Screen y grows downward, hence the minus on sum. A point half a tile width right of
        // centre gives diff 1 and sum 0, so the cell is (round(0.5), round(-0.5)) = (1, 0).
        final float diff = screenX / (IsoConverter.TILE_WIDTH / 2.0f);
        final float sum = -screenY / (IsoConverter.TILE_HEIGHT / 2.0f);
        return new Point2i(Math.round((sum + diff) / 2.0f), Math.round((sum - diff) / 2.0f));
    }

    /** The patch under the mouse. */
    public Point2i getPatchCoordFromMouse(final int x, final int y) {
        final Point2i cell = this.getCellCoordFromMouse(x, y);
        return new Point2i(Board.toCellX(cell.getX()), Board.toCellY(cell.getY()));
    }

    /** The ground laid on the patch (x, y). */
    public ToolContext getGroundAt(final Ground ground, final int x, final int y) {
        // x and y are used as given and are not checked against the world's bounds.
        return new ToolContext(ground.getTypeId(), x, y);
    }

    /** The ground of the patch under the mouse, null without a world or outside it. */
    public ToolContext getGroundUnderMouse(final int x, final int y) {
        final EditableWorld world = this.getWorkingHavenWorld();
        final Point2i patch = this.getPatchCoordFromMouse(x, y);
        // Returns null without a world or outside its bounds, so callers must check for null.
        if (world == null || !world.isInBounds(patch.getX(), patch.getY())) {
            return null;
        }
        return new ToolContext(world.getTileId(patch.getX(), patch.getY()), patch.getX(), patch.getY());
    }

    /** Shows the ground as the one under the mouse. */
    public void highlight(final ToolContext ground) {
        this.highlighted = ground;
    }

    /** Shows the entry at its cell, in place of the one there. */
    public void add(final LayeredEntry entry) {
        // The x is cast to int for the key. A second entry at the same cell replaces the first.
        this.entries.put(MathUtil.positionKey((int) entry.getX(), entry.getY()), entry);
    }

    /** Stops showing the entry at the building's cell. */
    public void remove(final BuildingWrapper building) {
        final Point2i position = building.getBounds();
        // The key comes from the building's bounds position, which must match the cell the entry
        // was added under, or nothing is removed.
        this.entries.remove(MathUtil.positionKey(position.getX(), position.getY()));
    }

    /** Previews the item at the cell (x, y). */
    public void displayItem(final ItemDefinition item, final int x, final int y) {
        // A second item at the same cell replaces the one previewed there.
        this.displayedItems.put(MathUtil.positionKey(x, y), item);
    }

    /** Shows the element as in conflict. */
    public void markConflict(final Positioned element) {
        // Each element is listed at most once, as equals decides.
        if (!this.conflicts.contains(element)) {
            this.conflicts.add(element);
        }
    }

    /**
     * The building standing on the cell under the mouse at (x, y): the first piece of the working
     * world whose area holds that cell; null without a world or when none does.
     */
    public BuildingWrapper getBuildingUnderMouse(final int x, final int y) {
        final EditableWorld world = this.getWorkingHavenWorld();
        if (world == null) {
            return null;
        }
        final Point2i cell = this.getCellCoordFromMouse(x, y);
        // Only the pieces the world gives for the cell's chunk are searched. The chunk coordinates
        // are cast to short.
        final Piece[] pieces = world.getPieces((short) MapChunks.chunkX(cell.getX()), (short) MapChunks.chunkY(cell.getY()));
        for (final Piece piece : pieces) {
            if (piece.contains(cell.getX(), cell.getY())) {
                // The first piece that contains the cell wins. Each call makes a new wrapper.
                return new BuildingWrapper(piece);
            }
        }
        return null;
    }

    /** Shows the building as the selected one; null selects none. */
    public void setSelectedBuilding(final BuildingWrapper building) {
        this.selectedBuilding = building;
        // Refreshes so that the new selection shows.
        this.refresh();
    }

    /**
     * The building a placement request makes, to be previewed: a model of the request's
     * definition, uid, owner id and cell, made now; null when no definition has the request's id.
     */
    public BuildingElement createBuilding(final PlacementRequest request) {
        final SpellTemplate definition = SpellTemplate.getByLevel(request.getDefinitionId());
        if (definition == null) {
            return null;
        }
        // The time is taken now, so two previews of the same request carry different times.
        return new BuildingElement(new BuildingModel(definition, request.getUid(), request.getOwnerId(), System.currentTimeMillis(), request.getX(), request.getY()));
    }

    /** Same as createBuilding, the name the building mover calls. */
    public BuildingElement addBuilding(final PlacementRequest request) {
        return this.createBuilding(request);
    }

    /** The images of the haven world the editor shows. */
    public CameraLayer getHavenWorldImages() {
        return CameraLayer.DEFAULT;
    }

    public void refresh() {
        // Only invalidates the layout; the panel is laid out again by the layout pass.
        this.invalidateLayout();
    }

    private void showPiece(final Piece piece) {
        // LayeredEntry takes x, then altitude, then y.
        this.add(new LayeredEntry(piece.getX(), piece.getAltitude(), piece.getY(), piece.getWidthCode(), piece.getHeightCode()));
    }

    /** Shows the piece: the accessor EventForwarder4 calls. */
    static void access$000(final Renderer renderer, final Piece piece) {
        renderer.showPiece(piece);
    }
}
