package unnamed;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Keeps what stands on the map the player is in: its tiles, the interactive elements by cell id,
 * the item holders lying on the ground, the fights going on and the entities shown.
 */
public class TileManager {

    private static final TileManager INSTANCE = new TileManager();

    private final ArrayList<MapPart> tiles = new ArrayList<>();
    /**
     * Keyed by cell id: adding an element whose id is already present replaces the old one.
     */
    private final Map<Long, Cell3> elements = new HashMap<>();
    private final List<ItemPile> containers = new ArrayList<>();
    private final List<ItemHolder> holders = new ArrayList<>();
    private final ArrayList<Fight> fights = new ArrayList<>();
    private final ArrayList<Object> entities = new ArrayList<>();
    private boolean init;

    public static TileManager getInstance() {
        return INSTANCE;
    }

    public boolean isInit() {
        return this.init;
    }

    public void setInit(final boolean init) {
        this.init = init;
    }

    /**
     * The live list is returned, so changes made by callers show in the manager.
     */
    public ArrayList<MapPart> getTiles() {
        return this.tiles;
    }

    public void addTile(final MapPart tile) {
        // Duplicates are allowed; getTile returns the first tile at matching coordinates.
        this.tiles.add(tile);
    }

    /**
     * The tile at the given map coordinates, or {@code null} when none is loaded there.
     */
    public MapPart getTile(final int x, final int y) {
        // A linear scan over every loaded tile.
        for (final MapPart tile : this.tiles) {
            if (tile.getX() == x && tile.getY() == y) {
                return tile;
            }
        }
        return null;
    }

    public void addElement(final Cell3 element) {
        this.elements.put(element.getId(), element);
    }

    public Cell3 getElement(final long cellId) {
        return this.elements.get(cellId);
    }

    public void removeElement(final Cell3 element) {
        this.elements.remove(element.getId());
    }

    public void add(final ItemPile container) {
        // contains uses equals, so an equal pile is not added twice.
        if (!this.containers.contains(container)) {
            this.containers.add(container);
        }
    }

    public void remove(final ItemPile container) {
        this.containers.remove(container);
    }

    public void addHolder(final ItemHolder holder) {
        if (!this.holders.contains(holder)) {
            this.holders.add(holder);
        }
    }

    public void removeHolder(final ItemHolder holder) {
        this.holders.remove(holder);
    }

    /** An item put on the ground (addHolder). */
    public void addItem(final ItemHolder holder) {
        this.addHolder(holder);
    }

    /** A pile taken off the ground (remove), with the items still lying in it. */
    public void removeHolder(final ItemPile container) {
        this.remove(container);
        // Holders whose container is this pile, by identity, leave along with it.
        this.holders.removeIf(holder -> holder.getContainer() == container);
    }

    /**
     * Takes a holder's change into account: an emptied holder (count 0 or less) leaves the
     * ground, any other is kept there.
     */
    public void update(final ItemHolder holder) {
        // Any other count also adds a holder not yet on the ground.
        if (holder.getCount() <= 0) {
            this.removeHolder(holder);
        } else {
            this.addHolder(holder);
        }
    }

    public ArrayList<Fight> getFights() {
        return this.fights;
    }

    public ArrayList<Object> getEntities() {
        return this.entities;
    }

    /**
     * Forgets everything of the map left behind.
     */
    public void clear() {
        this.tiles.clear();
        this.elements.clear();
        this.containers.clear();
        this.holders.clear();
        this.fights.clear();
        this.entities.clear();
        // init is reset, so the next map has to set it again.
        this.init = false;
    }
}
