/*
 * Base for area shapes that decide which tiles or targets an area reaches when aimed from a source
 * point, with its height above ground, at a target point. All visibility queries go to one
 * TileVisibility, built lazily from the subclass's pattern and orientability. Overloads without a
 * direction use NORTH_EAST. Subclasses supply the pattern, identity, parameters, shape and
 * optional child shapes; getPathFinders returns the children, or the area alone when there are
 * none.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public abstract class PathFinderBase implements RenderSource {

	/**
	 * Set on the first getFinder call and kept; later changes to the pattern or orientability do
	 * not rebuild it.
	 */
	private TileVisibility finder;

	private short range = 0;

	public <T extends BoardTarget> Iterable<T> filterVisible(final int fromX, final int fromY, final short fromDistanceAboveGround, final int toX, final int toY, final short toHeight, final Iterator<T> toCharacters) {
		// Same as the directed overload, with the orientation fixed to NORTH_EAST.
		return filterVisible(fromX, fromY, fromDistanceAboveGround, toX, toY, toHeight, Direction.NORTH_EAST, toCharacters);
	}

	public <T extends BoardTarget> Iterable<T> filterVisible(final int fromX, final int fromY, final short fromDistanceAboveGround, final int toX, final int toY,
			final short toHeight, final Direction inSourceDirectionOrientation, final Iterator<T> toCharacters) {
		// Consumes the whole iterator and returns a new list in iterator order, testing each
		// candidate at its world X/Y and altitude.
		final List<T> result = new ArrayList<>();
		while(toCharacters.hasNext()) {
			final T toCharacter =  toCharacters.next();
			if (isVisible(fromX, fromY, fromDistanceAboveGround, toX, toY, toHeight, inSourceDirectionOrientation, toCharacter.getWorldX(), toCharacter.getWorldY(), toCharacter.getAltitude()))
				result.add(toCharacter);
		}
		return result;
	}

	public short getRange() {
		return range;
	}

	public void setRange(final short aRange) {
		this.range = aRange;
	}

	public boolean isVisible(final int fromX, final int fromY, final short fromDistanceAboveGround, final int toX, final int toY, final short toHeight,
			final Direction inSourceDirectionOrientation, final int tileX, final int tileY, final short tileHeight) {
		return getFinder().isVisible(fromX, fromY, fromDistanceAboveGround, toX, toY, toHeight, inSourceDirectionOrientation, tileX, tileY, tileHeight);
	}

	public boolean isVisibleWithin(final int fromX, final int fromY, final short fromDistanceAboveGround, final int toX, final int toY, final short toHeight,
			final Direction inSourceOrientation, final int tileX, final int tileY, final short tileHeight, final byte orientationObstacleMask) {
		// The orientation obstacle mask is passed through unchanged to the finder.
		return getFinder().isVisibleWithin(fromX, fromY, fromDistanceAboveGround, toX, toY, toHeight,
				inSourceOrientation, tileX, tileY, tileHeight, orientationObstacleMask);
	}

	public boolean isVisible(final int fromX, final int fromY, final short fromDistanceAboveGround, final int toX, final int toY, final short toHeight, final int tileX,
			final int tileY, final short tileHeight) {
		// Same as the directed check, with the orientation fixed to NORTH_EAST.
		return isVisible(fromX, fromY, fromDistanceAboveGround, toX, toY, toHeight,  Direction.NORTH_EAST, tileX, tileY, tileHeight);
	}

	protected TileVisibility getFinder() {
		// getPattern and isOrientable are read only here, so at most once per instance while
		// finder stays set.
		if (finder == null)
			finder = new TileVisibility(getPattern(), isOrientable());
		return finder;
	}

	public Iterable<int[]> getVisiblePoints(final int fromX, final int fromY, final short fromDistanceAboveGround, final int toX, final int toY, final short toHeight,
			final Direction inSourceDirectionOrientation) {
		return getFinder().getVisiblePoints(fromX, fromY, fromDistanceAboveGround, toX, toY,
				toHeight, inSourceDirectionOrientation);
	}

	public Iterable<int[]> getVisiblePoints(final int fromX, final int fromY, final short fromDistanceAboveGround, final int toX, final int toY, final short toHeight) {
		// Same as the directed overload, with the orientation fixed to NORTH_EAST.
		return getVisiblePoints(fromX, fromY, fromDistanceAboveGround, toX, toY, toHeight, Direction.NORTH_EAST);
	}

	protected abstract boolean isOrientable();

	public abstract EffectType getEffectType();

	/** The kind of the area (getEffectType). */
	public EffectType getKind() {
		return this.getEffectType();
	}
	public abstract List<int[]> getPattern();
	public abstract String getName();
	public abstract void setParameters(int[] data);
	public abstract int getId();
	public abstract ArrayList<PathFinderBase> getChildren();

	public abstract AreaShape getShape();

	/**
	 * The things of the iterator that the area, laid on the target cell as seen from the source
	 * cell, reaches.
	 */
	public <T extends BoardTarget> Iterable<T> findTargets(final int fromX, final int fromY, final short fromHeight, final int toX, final int toY, final short toHeight, final Direction direction, final Iterator<T> candidates) {
		// Same result as the directed filterVisible; only the parameter names differ.
		return filterVisible(fromX, fromY, fromHeight, toX, toY, toHeight, direction, candidates);
	}

	/**
	 * A selectable thing on the tile is inside the area laid on the target cell.
	 */
	public boolean isInAoe(final int fromX, final int fromY, final short fromHeight, final int toX, final int toY, final short toHeight, final Direction direction, final int tileX, final int tileY, final short tileHeight, final boolean selectable) {
		// A non-selectable tile returns false at once, without querying the finder.
		return selectable && isVisible(fromX, fromY, fromHeight, toX, toY, toHeight, direction, tileX, tileY, tileHeight);
	}

	public EffectType getType() {
		// Same value as getKind; both return getEffectType.
		return getEffectType();
	}

	/**
	 * The shapes the area is made of: its children, or the area itself when it has none.
	 */
	public List<PathFinderBase> getPathFinders() {
		final ArrayList<PathFinderBase> children = getChildren();
		// A null or empty child list yields a new one-element list holding this area; otherwise
		// the subclass's own list is returned as it is.
		if (children == null || children.isEmpty()) {
			final List<PathFinderBase> self = new ArrayList<>();
			self.add(this);
			return self;
		}
		return children;
	}
}
