package unnamed;

import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;
import java.util.ArrayList;

/**
 * A drawn shape: its id, place, size, angle, scale, colour, alpha, visibility and layer, the
 * points of its path, the segments of its outline and the shapes inside it.
 * <p>
 * No file of the project shows the shape's byte layout; {@link #read} follows the order of the
 * fields as {@link StateHolder2} copies them (guessed): shape id int, x and y floats, width and
 * height floats, angle and scale floats, colour int, alpha float, visible byte (1 = yes), layer
 * int, then a short count and that many points (two floats each), a short count and that many
 * segments (two points each), a short count and that many child shapes read the same way.
 */
public class ShapeState
{
	/**
	 * A point of a path or an outline.
	 */
	public static final class Point
	{
		public final float x;
		public final float y;

		public Point(final float x, final float y)
		{
			this.x = x;
			this.y = y;
		}

		static Point read(final ByteBuffer buffer)
		{
			final float x = buffer.getFloat();
			return new Point(x, buffer.getFloat());
		}
	}

	/**
	 * A straight piece of an outline, from one point to the next.
	 */
	public static final class Segment
	{
		public final Point from;
		public final Point to;

		public Segment(final Point from, final Point to)
		{
			this.from = from;
			this.to = to;
		}
	}

	/**
	 * The points the shape's path goes through, in order.
	 */
	public static final class Path
	{
		public final ArrayList<Point> points = new ArrayList<>();
	}

	/**
	 * The segments that draw the shape's border.
	 */
	public static final class Outline
	{
		public final ArrayList<Segment> segments = new ArrayList<>();
	}

	public int shapeId;
	public float x;
	public float y;
	public float width;
	public float height;
	public float angle;
	/**
	 * The values a shape keeps when it is never read: scale 1, alpha 1, visible.
	 */
	public float scale = 1.0f;
	public int color;
	public float alpha = 1.0f;
	public boolean visible = true;
	public int layer;
	public final Path path = new Path();
	public final Outline outline = new Outline();
	public final ArrayList<ShapeState> children = new ArrayList<>();

	/**
	 * Reads the shape (see the class comment for the layout); false when the buffer ends early.
	 * The version is handed on to the child shapes.
	 */
	public boolean read(final ByteBuffer buffer, final int version)
	{
		try {
			this.shapeId = buffer.getInt();
			this.x = buffer.getFloat();
			this.y = buffer.getFloat();
			this.width = buffer.getFloat();
			this.height = buffer.getFloat();
			this.angle = buffer.getFloat();
			this.scale = buffer.getFloat();
			this.color = buffer.getInt();
			this.alpha = buffer.getFloat();
			// Only byte 1 means visible; 0 or any other byte is hidden.
			this.visible = buffer.get() == 1;
			this.layer = buffer.getInt();
			// Each list is emptied before its read, so a reused shape never keeps entries from an
			// earlier read.
			this.path.points.clear();
			// The count is unsigned: & 0xffff turns a stored -1 into 65535, so a list holds 0 to
			// 65535 entries.
			for (int i = buffer.getShort() & 0xffff; i > 0; --i)
				this.path.points.add(Point.read(buffer));
			this.outline.segments.clear();
			for (int i = buffer.getShort() & 0xffff; i > 0; --i) {
				// The from point is read first, keeping the buffer order from, to.
				final Point from = Point.read(buffer);
				this.outline.segments.add(new Segment(from, Point.read(buffer)));
			}
			this.children.clear();
			for (int i = buffer.getShort() & 0xffff; i > 0; --i) {
				final ShapeState child = new ShapeState();
				// A failing child stops the read at once: it is not added, and the fields and
				// lists read so far stay changed.
				if (!child.read(buffer, version))
					return false;
				this.children.add(child);
			}
			return true;
		} catch (BufferUnderflowException e) {
			return false;
		}
	}
}
