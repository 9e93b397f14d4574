package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

import org.apache.log4j.Logger;

/**
 * The grid a fight or a world is played on: its bounds, and for each cell a height, a tile, a
 * value and flags (walkable, blocks the line of sight, targetable).
 * <p>
 * Cells are placed with placeCell. The fighters standing on the board come from the fight
 * (setOccupants); a fighter can be ignored for a while (ignoreFighter, restoreIgnoredFighters),
 * and objects can be left out of the sight blocking (excludeFromBlocking, clearExclusions).
 */
public class Board extends InteractiveElementBase implements IsometricFloorController
{
	public static final Logger LOG = Logger.getLogger(Board.class);

	/**
	 * Cells on a side of a tile of the world.
	 */
	public static final int TILE_CELLS = 9;

	/**
	 * The flags are bits of one byte and can be combined: 3 is walkable and blocks the line of
	 * sight.
	 */
	public static final byte FLAG_WALKABLE = 1;
	public static final byte FLAG_BLOCKS_LINE_OF_SIGHT = 2;
	public static final byte FLAG_NOT_TARGETABLE = 4;
	public static final byte FLAG_DISABLED = 8;

	/**
	 * Height of a position without cell.
	 */
	public static final short NO_CELL = Short.MIN_VALUE;

	private boolean busy;

	private short worldId;
	private int minX;
	private int minY;
	private int width;
	private int height;
	/**
	 * Each grid is indexed [x - minX][y - minY] and stays empty until setBounds sizes it.
	 */
	private short[][] heights = new short[0][0];
	private short[][] tiles = new short[0][0];
	private short[][] values = new short[0][0];
	private byte[][] flags = new byte[0][0];
	private short baseTile;
	/**
	 * The tile size starts at TILE_CELLS, 9; BoardCellMap uses it as the height of a missing
	 * neighbour.
	 */
	private short tileSize = TILE_CELLS;
	private boolean obstaclesIgnored;
	private Iterable<? extends BoardTarget> occupants = Collections.emptyList();
	private final Set<Object> ignoredFighters = new HashSet<Object>();
	private final Set<Object> exclusions = new HashSet<Object>();
	private final LongMap<Piece> pieces = new LongMap<Piece>();
	/**
	 * The lookup caches the pieces by tile, so every change to pieces must invalidate it, as
	 * addCell does.
	 */
	private final TileLookupCache pieceLookup = new TileLookupCache(this.pieces);
	private final LongMap<Object> placedObjects = new LongMap<Object>();
	/** The items put on the board (ItemsAction); none at first. */
	private ArrayList<Item9> items = new ArrayList<Item9>();

	public Board()
	{
		super();
	}

	public Board(final short worldId)
	{
		this();
		this.worldId = worldId;
	}

	/**
	 * A copy of the other board's cells; the occupants source is shared, the ignored fighters and
	 * exclusions are not.
	 */
	public Board(final Board other)
	{
		// Pieces go into a new map but the Piece objects are shared; placed objects, items, map
		// elements and the search mover are not copied.
		this(other.worldId);
		this.minX = other.minX;
		this.minY = other.minY;
		this.width = other.width;
		this.height = other.height;
		this.heights = copyOf(other.heights);
		this.tiles = copyOf(other.tiles);
		this.values = copyOf(other.values);
		// Each column is cloned so that writing a cell of the copy leaves the original untouched.
		this.flags = new byte[other.flags.length][];
		for (int x = 0; x < other.flags.length; ++x)
		{
			this.flags[x] = other.flags[x].clone();
		}
		this.baseTile = other.baseTile;
		this.tileSize = other.tileSize;
		this.obstaclesIgnored = other.obstaclesIgnored;
		this.occupants = other.occupants;
		for (final long uid : other.pieces.keys())
		{
			this.pieces.put(uid, other.pieces.get(uid));
		}
	}

	private static short[][] copyOf(final short[][] grid)
	{
		final short[][] copy = new short[grid.length][];
		for (int x = 0; x < grid.length; ++x)
		{
			copy[x] = grid[x].clone();
		}
		return copy;
	}

	public Board copy()
	{
		return new Board(this);
	}

	public Board deepCopy()
	{
		// This is the same copy: the pieces are still shared with the original.
		return this.copy();
	}

	// ---- coordinates

	public static short toCellX(final int worldX)
	{
		// floorDiv rounds negatives down: -1 gives -1 rather than 0, and 9 gives 1.
		return (short) Math.floorDiv(worldX, TILE_CELLS);
	}

	public static short toCellY(final int worldY)
	{
		return (short) Math.floorDiv(worldY, TILE_CELLS);
	}

	public static int toChunkX(final int x)
	{
		// floorMod keeps the result in 0..8 even for negatives: -1 gives 8.
		return Math.floorMod(x, TILE_CELLS);
	}

	public static int toChunkY(final int y)
	{
		return Math.floorMod(y, TILE_CELLS);
	}

	// ---- bounds

	/**
	 * Sets the bounds and empties every cell; all tiles are the base tile.
	 */
	public void setBounds(final int minX, final int minY, final int width, final int height)
	{
		this.minX = minX;
		this.minY = minY;
		// A negative size is clamped to 0, which leaves an empty board with getMaxX equal to minX
		// - 1.
		this.width = Math.max(0, width);
		this.height = Math.max(0, height);
		this.heights = new short[this.width][this.height];
		this.tiles = new short[this.width][this.height];
		this.values = new short[this.width][this.height];
		// Flags start at 0, so a position has no flags (not walkable) until placeCell gives them.
		this.flags = new byte[this.width][this.height];
		for (int x = 0; x < this.width; ++x)
		{
			java.util.Arrays.fill(this.heights[x], NO_CELL);
			// Tiles take the base tile as it stands now; setBaseTile must come before setBounds to
			// take effect here.
			java.util.Arrays.fill(this.tiles[x], this.baseTile);
		}
	}

	public short getWorldId()
	{
		return this.worldId;
	}

	public int getMinX()
	{
		return this.minX;
	}

	public int getMinY()
	{
		return this.minY;
	}

	public int getMaxX()
	{
		return this.minX + this.width - 1;
	}

	public int getMaxY()
	{
		return this.minY + this.height - 1;
	}

	public int getWidth()
	{
		return this.width;
	}

	public int getHeight()
	{
		return this.height;
	}

	public short getTileSize()
	{
		return this.tileSize;
	}

	public boolean isInBounds(final int x, final int y)
	{
		return x >= this.minX && y >= this.minY && x < this.minX + this.width && y < this.minY + this.height;
	}

	public boolean contains(final int x, final int y)
	{
		return this.isInBounds(x, y);
	}

	public boolean isInside(final int x, final int y)
	{
		return this.isInBounds(x, y);
	}

	public boolean isInsideMap(final int x, final int y)
	{
		return this.hasCell(x, y);
	}

	// ---- cells

	/**
	 * Places a cell: its height z, its flags w, its tile and its value.
	 */
	public void placeCell(final short x, final short y, final short z, final short w, final short type, final short value)
	{
		// A cell outside the bounds is logged and dropped, and the grids are left unchanged.
		if (!this.isInBounds(x, y))
		{
			LOG.error("Cellule hors du plateau : " + x + ", " + y);
			return;
		}
		final int i = x - this.minX;
		final int j = y - this.minY;
		// Placing NO_CELL as the height makes the position read as having no cell.
		this.heights[i][j] = z;
		// Only the low 8 bits of w are kept as flags.
		this.flags[i][j] = (byte) w;
		this.tiles[i][j] = type;
		this.values[i][j] = value;
	}

	public boolean hasCell(final int x, final int y)
	{
		// Bounds are checked first, so the array is never read out of range.
		return this.isInBounds(x, y) && this.heights[x - this.minX][y - this.minY] != NO_CELL;
	}

	private boolean hasFlag(final int x, final int y, final byte flag)
	{
		// There is no bounds check here; every caller first checks hasCell or isInBounds.
		return (this.flags[x - this.minX][y - this.minY] & flag) != 0;
	}

	public boolean isEnabled(final int x, final int y)
	{
		return this.hasCell(x, y) && !this.hasFlag(x, y, FLAG_DISABLED);
	}

	/**
	 * The id the board's definition is registered under (DefinitionRegistry): the board's id.
	 */
	public int getDefinitionId()
	{
		return (int) this.getId();
	}

	/**
	 * A selected cell is a cell of the board taken out of play (disabled flag).
	 */
	public boolean isSelected(final int x, final int y)
	{
		return this.hasCell(x, y) && this.hasFlag(x, y, FLAG_DISABLED);
	}

	/**
	 * An affected cell is a cell of the board that cannot be walked on (an obstacle).
	 */
	public boolean isAffected(final int x, final int y)
	{
		return this.hasCell(x, y) && !this.hasFlag(x, y, FLAG_WALKABLE);
	}

	/**
	 * The height of the cell, NO_CELL where there is none.
	 */
	public short getCellHeight(final int x, final int y)
	{
		return this.isInBounds(x, y) ? this.heights[x - this.minX][y - this.minY] : NO_CELL;
	}

	/**
	 * The altitude of the cell: its height, NO_CELL where there is none.
	 */
	public short getAltitude(final int x, final int y)
	{
		return this.getCellHeight(x, y);
	}

	/**
	 * The altitude of the cell, as {@link #getAltitude(int, int)}.
	 */
	public short getCell(final int x, final int y)
	{
		return this.getCellHeight(x, y);
	}

	/**
	 * Whether a computation (reachability checks over the board) is running on the board.
	 */
	public boolean isBusy()
	{
		return this.busy;
	}

	public void setBusy(final boolean busy)
	{
		this.busy = busy;
	}

	public short getMaxHeight()
	{
		// Missing cells hold NO_CELL, the smallest short, so a board without cells returns
		// NO_CELL.
		short max = NO_CELL;
		for (final short[] column : this.heights)
		{
			for (final short h : column)
			{
				max = (short) Math.max(max, h);
			}
		}
		return max;
	}

	public short getValue(final int x, final int y)
	{
		// Outside the bounds the value is 0, not NO_CELL.
		return this.isInBounds(x, y) ? this.values[x - this.minX][y - this.minY] : 0;
	}

	public void setBaseTile(final short tile)
	{
		this.baseTile = tile;
	}

	public short getTileId(final int x, final int y)
	{
		// Outside the bounds the base tile is returned, so every position has a tile.
		return this.isInBounds(x, y) ? this.tiles[x - this.minX][y - this.minY] : this.baseTile;
	}

	public void setTile(final int x, final int y, final short tile)
	{
		if (this.isInBounds(x, y))
		{
			this.tiles[x - this.minX][y - this.minY] = tile;
		}
	}

	public void setItem(final int x, final int y, final short itemId)
	{
		this.setTile(x, y, itemId);
	}

	/**
	 * A copy of the tiles, indexed from the board's origin.
	 */
	public short[][] getTileGrid()
	{
		return copyOf(this.tiles);
	}

	/**
	 * Solid: a cell that can't be walked on.
	 */
	public boolean isSolid(final int x, final int y)
	{
		// Positions out of the board or without a cell count as solid.
		return !this.hasCell(x, y) || !this.hasFlag(x, y, FLAG_WALKABLE);
	}

	public boolean isCellBlocked(final int x, final int y)
	{
		return this.isSolid(x, y);
	}

	public boolean isCellTargetable(final int x, final int y)
	{
		return this.isEnabled(x, y) && !this.hasFlag(x, y, FLAG_NOT_TARGETABLE);
	}

	/**
	 * The cell at the given height can be seen: it exists and doesn't block the line of sight, or
	 * the height is above its own.
	 */
	public boolean isInLineOfSight(final int x, final int y, final short z)
	{
		if (!this.hasCell(x, y))
		{
			return false;
		}
		// Only a strictly greater z sees over a blocking cell; at equal height the cell still
		// blocks.
		return !this.hasFlag(x, y, FLAG_BLOCKS_LINE_OF_SIGHT) || z > this.getCellHeight(x, y);
	}

	public boolean blocksLineOfSight(final int x, final int y)
	{
		// An exclusion lifts the blocking only when it is a BoardTarget standing on that very
		// cell.
		return this.hasCell(x, y) && this.hasFlag(x, y, FLAG_BLOCKS_LINE_OF_SIGHT) && !this.isExcludedAt(x, y);
	}

	/**
	 * Walkable: a walkable cell, free unless the obstacles are ignored.
	 */
	public boolean isWalkable(final int x, final int y)
	{
		if (this.isSolid(x, y))
		{
			return false;
		}
		// Each free-cell check scans all occupants, so the cost grows with the number of fighters.
		return this.obstaclesIgnored || this.getOccupant(x, y) == null;
	}

	public boolean isReachable(final int x, final int y)
	{
		return this.isWalkable(x, y);
	}

	public void setObstaclesIgnored(final boolean obstaclesIgnored)
	{
		this.obstaclesIgnored = obstaclesIgnored;
	}

	public boolean isObstaclesIgnored()
	{
		return this.obstaclesIgnored;
	}

	// ---- occupants

	/**
	 * The fighters standing on the board, read each time a cell is asked for.
	 */
	public void setOccupants(final Iterable<? extends BoardTarget> occupants)
	{
		// The iterable is kept as given and read on every query, so later changes to it show; null
		// becomes an empty list.
		this.occupants = occupants == null ? Collections.<BoardTarget>emptyList() : occupants;
	}

	/**
	 * The fighter on the cell, leaving out the ignored ones; null when the cell is free.
	 */
	public BoardTarget getOccupant(final int x, final int y)
	{
		for (final BoardTarget fighter : this.occupants)
		{
			// The first matching fighter in iteration order wins; ignored ones are looked up in a
			// HashSet, so equals and hashCode decide.
			if (fighter.getCellX() == x && fighter.getCellY() == y && !this.ignoredFighters.contains(fighter))
			{
				return fighter;
			}
		}
		return null;
	}

	/**
	 * Occupied: a fighter stands on the cell, or the cell is too low to stand on at that height.
	 */
	public boolean isCellOccupied(final int x, final int y, final short z)
	{
		// Only a fighter on the cell counts here; z does not enter the result.
		return this.getOccupant(x, y) != null;
	}

	public void ignoreFighter(final Object fighter)
	{
		if (fighter != null)
		{
			this.ignoredFighters.add(fighter);
		}
	}

	public void restoreIgnoredFighters()
	{
		this.ignoredFighters.clear();
	}

	// ---- exclusions from the sight blocking

	public void excludeFromBlocking(final Object obstacle)
	{
		if (obstacle != null)
		{
			this.exclusions.add(obstacle);
		}
	}

	public void exclude(final Object obstacle)
	{
		this.excludeFromBlocking(obstacle);
	}

	public boolean isExcluded(final Object obstacle)
	{
		return this.exclusions.contains(obstacle);
	}

	private boolean isExcludedAt(final int x, final int y)
	{
		for (final Object obstacle : this.exclusions)
		{
			if (obstacle instanceof BoardTarget && ((BoardTarget) obstacle).getCellX() == x && ((BoardTarget) obstacle).getCellY() == y)
			{
				return true;
			}
		}
		return false;
	}

	public void clearExclusions()
	{
		this.exclusions.clear();
	}

	/**
	 * Ends a use of the board: exclusions are cleared, the fighters are forgotten when asked, and
	 * the ignored fighters are kept only when asked.
	 */
	public void refresh(final boolean forgetOccupants, final boolean keepIgnoredFighters)
	{
		this.clearExclusions();
		if (forgetOccupants)
		{
			this.setOccupants(null);
		}
		if (!keepIgnoredFighters)
		{
			this.restoreIgnoredFighters();
		}
		// The obstacle setting also goes back to false, whatever the arguments.
		this.obstaclesIgnored = false;
	}

	/**
	 * Every cell of the area, laid on the target cell as seen from the source cell, exists and has
	 * no fighter on it.
	 */
	public boolean hasFreeCellsForArea(final PathFinderBase area, final int x, final int y, final short z, final int sourceX, final int sourceY, final short sourceZ, final Direction direction)
	{
		if (area == null)
		{
			// Without an area only the target cell is checked, and the source and direction play
			// no part.
			return this.hasCell(x, y) && this.getOccupant(x, y) == null;
		}
		for (final int[] cell : area.getVisiblePoints(sourceX, sourceY, sourceZ, x, y, z, direction))
		{
			if (!this.hasCell(cell[0], cell[1]) || this.getOccupant(cell[0], cell[1]) != null)
			{
				return false;
			}
		}
		return true;
	}

	/**
	 * Readies the board for a path search of that fighter: its own cell does not block it.
	 */
	public void prepare(final Action mover)
	{
		this.searchMover = mover;
		// Calling prepare again replaces searchMover, so the earlier mover stays ignored until
		// restoreIgnoredFighters.
		this.ignoreFighter(mover);
	}

	/**
	 * Ends the path search prepare began.
	 */
	public void release()
	{
		if (this.searchMover != null)
		{
			// Only the search mover is removed; fighters ignored by other means stay ignored.
			this.ignoredFighters.remove(this.searchMover);
			this.searchMover = null;
		}
	}

	private Action searchMover;

	/** The elements put on the board's map by the fight's effects (FightMapRemovalEffect). */
	private final Set<Configurable> mapElements = new HashSet<Configurable>();

	@Override
	public void addToMap(final Configurable element)
	{
		this.mapElements.add(element);
	}

	@Override
	public void removeFromMap(final Configurable element)
	{
		this.mapElements.remove(element);
	}

	// ---- the pieces of a world (its buildings) and the objects placed on it

	/**
	 * The patch definition of a tile id (TileCatalog), null for none.
	 */
	public TileCatalog getTile(final int tileId)
	{
		return TileCatalog.get(tileId);
	}

	/**
	 * The patch definition of the tile at (x, y).
	 */
	public TileCatalog getSlotAt(final int x, final int y)
	{
		return this.getTile(this.getTileId(x, y));
	}

	public void addCell(final Piece piece)
	{
		this.pieces.put(piece.getUid(), piece);
		this.pieceLookup.invalidate();
	}

	/**
	 * The index-th piece (in the board's order) whose key is the given one, null for none.
	 */
	public Piece getCellAt(final long key, final int index)
	{
		int found = 0;
		for (final long uid : this.pieces.keys())
		{
			final Piece piece = this.pieces.get(uid);
			// Short-circuiting means found only counts pieces with that key, so index 0 is the
			// first match.
			if (piece.getKey() == key && found++ == index)
			{
				return piece;
			}
		}
		return null;
	}

	public Piece getCellByKey(final long key)
	{
		return this.getCellAt(key, 0);
	}

	/**
	 * Gives every piece to the acceptor; false as soon as it refuses one.
	 */
	public boolean forEachCell(final Acceptor<Piece> acceptor)
	{
		return this.pieces.forEachValue(acceptor);
	}

	/**
	 * The pieces standing on the map tile (x, y) (18 cells a side, TileLookupCache).
	 */
	public Piece[] getPieces(final short x, final short y)
	{
		return this.pieceLookup.getTilesAt(x, y);
	}

	public Piece[] getItemsInChunk(final short x, final short y)
	{
		return this.getPieces(x, y);
	}

	/**
	 * Places an object (an item, a spell mark) at (x, y), in place of the one there.
	 */
	public void putAt(final int x, final int y, final Object object)
	{
		// One object per position: a second put at the same (x, y) replaces the first.
		this.placedObjects.put(MathUtil.positionKey(x, y), object);
	}

	/**
	 * The owner's target changed: the board is used anew for it (its exclusions go, the fighters
	 * it knows stay unless forgetOccupants).
	 */
	public void refreshTarget(final EffectOwner owner, final boolean forgetOccupants)
	{
		// The owner is not used, and ignored fighters are always dropped.
		this.refresh(forgetOccupants, false);
	}

	/**
	 * Takes the area off the board: an area put on its map (a Configurable) leaves it.
	 */
	public void removeEffectArea(final BoardEffectArea area)
	{
		// Areas that are not Configurable were never added to mapElements, so nothing changes for
		// them.
		if (area instanceof Configurable)
		{
			this.removeFromMap((Configurable) area);
		}
	}

	/** Runs the items action on the board it was made for. */
	public void applyAction(final ItemsAction action)
	{
		action.run();
	}

	public ArrayList<Item9> getWorldItems()
	{
		// This is the live list: changes to it change the board.
		return this.items;
	}

	public void setWorldItems(final ArrayList<Item9> items)
	{
		this.items = items;
	}
}
