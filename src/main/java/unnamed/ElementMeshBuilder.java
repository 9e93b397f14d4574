/*
 * Turns displayed screen elements into cached 3D entities drawn as diamond-shaped tiles on a
 * board. update walks the element list, packs each element's coordinates into a long key, reuses
 * the cached entity for that key or builds one, and collects the distinct results that getEntities
 * then exposes. A new entity gets a filled quad with shaded side faces, a highlighted outline and,
 * when its cell has side offsets, vertical border lines, all placed through BoardCellMap. Every
 * vertex builder fills the shared colorBuffer before adding vertices, so builder calls must not
 * interleave.
 */
package unnamed;

import com.bratenor.baseImpl.graphics.alea.display.DisplayedScreenElement;
import com.bratenor.framework.graphics.engine.VertexBufferPCT;
import com.bratenor.framework.graphics.engine.entity.Entity;
import com.bratenor.framework.graphics.engine.entity.Entity3D;
import com.bratenor.framework.graphics.engine.opengl.GLGeometryMesh;

import java.util.ArrayList;
import java.util.Collection;

import org.apache.log4j.Logger;

public class ElementMeshBuilder
{
	/**
	 * Brightness biases added on top of the size-based light modifier for the two side faces in
	 * buildQuad; being negative, they render those faces darker than the top.
	 */
	private static final float OFFSET_X = -0.09f;
	private static final float OFFSET_Y = -0.18f;
	private static final float OFFSET_Z = 0.3f;

	private static final Color2 NORMAL_COLOR = new Color2(0.5f, 0.5f, 0.3f, 0.85f);
	private static final Color2 HIGHLIGHT_COLOR = new Color2(0.8f, 0.8f, 0.5f, 1.0f);
	private static final Color2 BLACK_COLOR = new Color2(0.0f, 0.0f, 0.0f, 1.0f);
	private static final Color2 DARK_RED_COLOR = new Color2(0.4f, 0.0f, 0.0f, 0.85f);
	/**
	 * Scratch RGBA array reused by every builder; it is rewritten before each group of vertices
	 * and handed to addVertex as the current color.
	 */
	private final float[] colorBuffer = new float[4];

	private static final boolean DEBUG = false;

	private static final Logger logger = Logger.getLogger(ElementMeshBuilder.class);
	private final BoardCellMap cellMap;
	/**
	 * Keyed by keyOf and kept across update calls, so an element whose key was seen before reuses
	 * its entity instead of rebuilding meshes.
	 */
	private final LongMap<Entity> entityCache;
	private final ObjectSet<Entity> entities;
	/**
	 * Records keys already handled in the current update, so repeated elements with the same key
	 * are processed once.
	 */
	private final LongSet visitedKeys;

	public ElementMeshBuilder(final Board board)
	{
		this.entityCache = new LongMap<>();
		this.entities = new ObjectSet<>();
		this.visitedKeys = new LongSet();
		this.cellMap = new BoardCellMap(board);
	}

	/**
	 * Empties the visible set and passes each cached entity to EntityCacheCleaner together with
	 * this builder; what happens to each cached entity is decided there.
	 */
	public void clear()
	{
		this.entities.clear();
		this.entityCache.forEachValue(new EntityCacheCleaner(this));
	}

	/**
	 * Rebuilds the visible set from scratch: for each element not yet seen this pass, take the
	 * cached entity or create and cache one, and add it only when it is non-null.
	 */
	public void update(final ArrayList<DisplayedScreenElement> e)
	{
		this.entities.clear();
		this.visitedKeys.clear();
		for (int i = 0; i < e.size(); ++i) {
			final DisplayedScreenElement element = e.get(i);
			final long key = keyOf(element);
			if (!this.visitedKeys.contains(key)) {
				Entity entity;
				if ((entity = this.entityCache.get(key)) == null) {
					entity = this.createEntity(element);
					this.entityCache.put(key, entity);
				}
				if (entity != null) {
					this.visitedKeys.add(key);
					// The set holds each entity once even if the cache returns the same entity for
					// more than one key.
					if (!this.entities.contains(entity)) {
						this.entities.add(entity);
					}
				}
			}
		}
	}

	// Packs the element's coordinates into a single cache key
	private static long keyOf(final SampleSource field) {
		// Layout: level in bits 32-49, cellId in bits 14-31, priority in bits 0-13, with higher
		// bits dropped by the masks. Example: cellId 5, level 2, priority 3 gives
		// (2<<32)|(5<<14)|3 = 8590016515.
		final long cellId = field.getFirstInt();
		final long level = field.getSecondInt();
		final long priority = field.getFirstShort();
		return ((level & 0x3FFFF) << 32) | ((cellId & 0x3FFFF) << 14) | (priority & 0x3FFF);
	}

	/**
	 * Returns the live set, which the next update or clear empties.
	 */
	public Collection<Entity> getEntities()
	{
		return this.entities;
	}

	/**
	 * Yields null for an expired element or when the cell map finds no edge for the element's
	 * coordinates; update then adds nothing for it.
	 */
	private Entity createEntity(final DisplayedScreenElement element) {
		if (element.isExpired()) {
			return null;
		}
		final ZonePosition box;
		if ((box = this.cellMap.findCellEdge(element.getFirstInt(), element.getSecondInt(), element.getFirstShort())) == null) {
			return null;
		}
		final Entity3D entity = this.createEntity3D(element);

		this.addMesh(entity, PrimitiveType.Quad, this.buildQuad(box));

		this.addMeshWithWidth(entity, PrimitiveType.LineStrip, this.buildLine(box), 1.0f, false);

		// Border lines are needed only when the tile has a visible side face on at least one side.
		if (box.offsetX != 0.0f || box.offsetY != 0.0f) {
			this.addMeshWithWidth(entity, PrimitiveType.Line, this.buildBorder(box), 1.0f, false);
		}

		return entity;
	}

	private Entity3D createEntity3D(final DisplayedScreenElement element) {
		// Takes a pooled Entity3D and copies the source entity's cell position, height, depth,
		// group and altitude order so the overlay sits where the element does.
		final Entity3D entity3D = com.bratenor.framework.graphics.engine.entity.Entity3D.FACTORY.checkOut();
		final Entity source = element.getEntity();
		entity3D.cellX = source.cellX;
		entity3D.cellY = source.cellY;
		entity3D.cellZ = source.cellZ;
		entity3D.visualHeight = source.visualHeight;
		entity3D.depth = source.depth;
		entity3D.groupKey = source.groupKey;
		entity3D.altitudeOrder = source.altitudeOrder;
		return entity3D;
	}

	// Walks diagonally away from the entity and outlines neighbouring cells at a different altitude
	private void addNeighbourEdges(final Entity3D entity, final int dx, final int dy) {
		final float distance = 4.3f;
		final int cellX = (int)entity.cellX;
		final int cellY = (int)entity.cellY;
		final int cellZ = (int)entity.cellZ;
		// Steps along the diagonal (x-step+dx, y-step+dy); the loop ends only when getCell returns
		// null.
		int step = 1;
		while (true) {
			final int x = cellX - step + dx;
			final int y = cellY - step + dy;
			final CellColumn box;
			if ((box = this.cellMap.getCell(x, y)) == null) {
				break;
			}
			final CellElement neighbor;
			// The height probed drops by 4.3 per step after the first. Example: cellZ 10 at step 3
			// gives ceil(10 - 2*4.3) = 2, so the search looks at or below 1.
			final int groundCellZ = MathUtil.ceilToInt(cellZ - (float)(step - 1) * distance);
			// A neighbour at the entity's own altitude is skipped; any other one is outlined with
			// anti-aliased black lines.
			if ((neighbor = box.getAtOrBelow(groundCellZ - 1)) == null || neighbor.altitude == cellZ) {
				++step;
			}
			else {
				final ZonePosition obox = new ZonePosition(true, neighbor.altitude, 0, 0, x, y, neighbor.height);
				this.addMeshWithWidth(entity, PrimitiveType.Line, this.buildOutline(obox), 1.0f, true);
				++step;
			}
		}
	}

	private VertexBufferPCT buildQuad(final ZonePosition box) {
		// Capacity 12 covers the 4 top corners plus 4 corners for each of the two optional side
		// faces.
		final VertexBufferPCT buffer = VertexBufferPCT.FACTORY.newInstance(12);
		buffer.begin();
		// Example: a normalized size index of 0.5 gives a modifier of 0.15, so a visible tile's
		// top red becomes 0.5 + 0.15 = 0.65.
		final float lightModifier = 0.3f * this.cellMap.getNormalizedIndex(box.size);
		brighten(colorFor(box, colorBuffer), lightModifier);
		buffer.addVertex(box.getLeft(), box.getCenterY(), 0.0f, 0.0f, colorBuffer);
		buffer.addVertex(box.getCenterX(), box.getBottom(), 0.0f, 0.0f, colorBuffer);
		buffer.addVertex(box.getRight(), box.getCenterY(), 0.0f, 0.0f, colorBuffer);
		buffer.addVertex(box.getCenterX(), box.getTop(), 0.0f, 0.0f, colorBuffer);
		if (box.offsetX != 0.0f) {
			// colorFor resets the buffer before each brighten, so the side biases do not stack:
			// with the modifier 0.15, the left face's red is 0.65 - 0.09 = 0.56 and the right
			// face's is 0.65 - 0.18 = 0.47.
			brighten(colorFor(box, colorBuffer), lightModifier + OFFSET_X);
			buffer.addVertex(box.getLeft(), box.getCenterY(), 0.0f, 0.0f, colorBuffer);
			buffer.addVertex(box.getLeft(), box.getCenterY() - box.offsetX, 0.0f, 0.0f, colorBuffer);
			buffer.addVertex(box.getCenterX(), box.getBottom() - box.offsetX, 0.0f, 0.0f, colorBuffer);
			buffer.addVertex(box.getCenterX(), box.getBottom(), 0.0f, 0.0f, colorBuffer);
		}
		if (box.offsetY != 0.0f) {
			brighten(colorFor(box, colorBuffer), lightModifier + OFFSET_Y);
			buffer.addVertex(box.getCenterX(), box.getBottom(), 0.0f, 0.0f, colorBuffer);
			buffer.addVertex(box.getCenterX(), box.getBottom() - box.offsetY, 0.0f, 0.0f, colorBuffer);
			buffer.addVertex(box.getRight(), box.getCenterY() - box.offsetY, 0.0f, 0.0f, colorBuffer);
			buffer.addVertex(box.getRight(), box.getCenterY(), 0.0f, 0.0f, colorBuffer);
		}
		buffer.end();
		return buffer;
	}

	/**
	 * Writes NORMAL_COLOR for a visible box and DARK_RED_COLOR otherwise, returning the same array
	 * so it can feed brighten directly.
	 */
	private static float[] colorFor(final ZonePosition box, final float[] colorBuffer) {
		final Color2 color = box.visible ? ElementMeshBuilder.NORMAL_COLOR : ElementMeshBuilder.DARK_RED_COLOR;
		colorBuffer[0] = color.getRed();
		colorBuffer[1] = color.getGreen();
		colorBuffer[2] = color.getBlue();
		colorBuffer[3] = color.getAlpha();
		return colorBuffer;
	}

	/**
	 * Shifts only red, green and blue with no clamping; alpha is left as set.
	 */
	private static float[] brighten(final float[] colorBuffer, final float bias) {
		colorBuffer[0] += bias;
		colorBuffer[1] += bias;
		colorBuffer[2] += bias;
		return colorBuffer;
	}

	private VertexBufferPCT buildLine(final ZonePosition box) {
		// Five vertices close the diamond as a line strip by repeating the first corner at the
		// end.
		final VertexBufferPCT buffer = VertexBufferPCT.FACTORY.newInstance(5);
		buffer.begin();
		this.colorFor(box, this.colorBuffer);
		// All four channels end as HIGHLIGHT_COLOR regardless of visibility.
		this.colorBuffer[0] = ElementMeshBuilder.HIGHLIGHT_COLOR.getRed();
		this.colorBuffer[1] = ElementMeshBuilder.HIGHLIGHT_COLOR.getGreen();
		this.colorBuffer[2] = ElementMeshBuilder.HIGHLIGHT_COLOR.getBlue();
		this.colorBuffer[3] = ElementMeshBuilder.HIGHLIGHT_COLOR.getAlpha();
		buffer.addVertex(box.getLeft(), box.getCenterY(), 0.0f, 0.0f, this.colorBuffer);
		buffer.addVertex(box.getCenterX(), box.getBottom(), 0.0f, 0.0f, this.colorBuffer);
		buffer.addVertex(box.getRight(), box.getCenterY(), 0.0f, 0.0f, this.colorBuffer);
		buffer.addVertex(box.getCenterX(), box.getTop(), 0.0f, 0.0f, this.colorBuffer);
		buffer.addVertex(box.getLeft(), box.getCenterY(), 0.0f, 0.0f, this.colorBuffer);
		buffer.end();
		return buffer;
	}

	private VertexBufferPCT buildBorder(final ZonePosition box) {
		// Up to three vertical segments as Line pairs: the left corner drops by offsetX, the right
		// by offsetY, and the front corner by the larger offset. Example: offsetX 0.2 and offsetY
		// 0.5 give a front edge 0.5 long.
		final VertexBufferPCT buffer = VertexBufferPCT.FACTORY.newInstance(6);
		buffer.begin();
		this.colorFor(box, this.colorBuffer);
		this.colorBuffer[0] = ElementMeshBuilder.HIGHLIGHT_COLOR.getRed();
		this.colorBuffer[1] = ElementMeshBuilder.HIGHLIGHT_COLOR.getGreen();
		this.colorBuffer[2] = ElementMeshBuilder.HIGHLIGHT_COLOR.getBlue();
		this.colorBuffer[3] = ElementMeshBuilder.HIGHLIGHT_COLOR.getAlpha();
		if (box.offsetX != 0.0f) {
			buffer.addVertex(box.getLeft(), box.getCenterY(), 0.0f, 0.0f, this.colorBuffer);
			buffer.addVertex(box.getLeft(), box.getCenterY() - box.offsetX, 0.0f, 0.0f, this.colorBuffer);
		}
		if (box.offsetY != 0.0f) {
			buffer.addVertex(box.getRight(), box.getCenterY() - box.offsetY, 0.0f, 0.0f, this.colorBuffer);
			buffer.addVertex(box.getRight(), box.getCenterY(), 0.0f, 0.0f, this.colorBuffer);
		}
		final float edgeOffset = Math.max(box.offsetX, box.offsetY);
		if (edgeOffset != 0.0f) {
			buffer.addVertex(box.getCenterX(), box.getBottom(), 0.0f, 0.0f, this.colorBuffer);
			buffer.addVertex(box.getCenterX(), box.getBottom() - edgeOffset, 0.0f, 0.0f, this.colorBuffer);
		}
		buffer.end();
		return buffer;
	}

	private VertexBufferPCT buildOutline(final ZonePosition box) {
		// Eight vertices form four separate segments, since Line draws independent pairs; each
		// shared corner therefore appears twice.
		final VertexBufferPCT buffer = VertexBufferPCT.FACTORY.newInstance(8);
		buffer.begin();
		this.colorFor(box, this.colorBuffer);
		this.colorBuffer[0] = ElementMeshBuilder.BLACK_COLOR.getRed();
		this.colorBuffer[1] = ElementMeshBuilder.BLACK_COLOR.getGreen();
		// Blue is written directly as 0, which matches the black constant, so the outline is fully
		// black.
		this.colorBuffer[2] = 0.0f;
		this.colorBuffer[3] = ElementMeshBuilder.BLACK_COLOR.getAlpha();
		buffer.addVertex(box.getLeft(), box.getCenterY(), 0.0f, 0.0f, this.colorBuffer);
		buffer.addVertex(box.getCenterX(), box.getBottom(), 0.0f, 0.0f, this.colorBuffer);
		buffer.addVertex(box.getCenterX(), box.getBottom(), 0.0f, 0.0f, this.colorBuffer);
		buffer.addVertex(box.getRight(), box.getCenterY(), 0.0f, 0.0f, this.colorBuffer);
		buffer.addVertex(box.getRight(), box.getCenterY(), 0.0f, 0.0f, this.colorBuffer);
		buffer.addVertex(box.getCenterX(), box.getTop(), 0.0f, 0.0f, this.colorBuffer);
		buffer.addVertex(box.getCenterX(), box.getTop(), 0.0f, 0.0f, this.colorBuffer);
		buffer.addVertex(box.getLeft(), box.getCenterY(), 0.0f, 0.0f, this.colorBuffer);
		buffer.end();
		return buffer;
	}

	private void addMesh(final Entity3D entity, final PrimitiveType primitive, final VertexBufferPCT buffer) {
		// Filled shapes get line width 0 and no anti-aliasing.
		this.addMeshWithWidth(entity, primitive, buffer, 0.0f, false);
	}

	private void addMeshWithWidth(final Entity3D entity, final PrimitiveType primitive, final VertexBufferPCT buffer, final float lineWidth, final boolean smoothLines) {
		// Wraps the buffer in a pooled mesh using the default index table, applies the width and
		// smoothing, attaches it to the entity, then drops the reference obtained from checkOut.
		final GLGeometryMesh mesh;
		(mesh = GLGeometryMesh.FACTORY.checkOut()).setBuffer(primitive, buffer, IndexTable.DEFAULT);
		mesh.setLineWidth(lineWidth);
		mesh.setAntiAliased(smoothLines);
		entity.addGeometry(mesh);
		mesh.removeReference();
	}

	/**
	 * True when the cell map has a column at (i, j).
	 */
	boolean hasCell(final int i, final int j) {
		return this.cellMap.getCell(i, j) != null;
	}
}
