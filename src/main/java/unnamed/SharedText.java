package unnamed;

import com.sun.opengl.impl.packrect.Rect;
import com.sun.opengl.util.j2d.TextureRenderer;
import com.sun.opengl.util.texture.TextureCoords;

import java.awt.AlphaComposite;
import java.awt.Graphics2D;
import java.awt.Point;
import java.awt.font.GlyphVector;
import java.awt.geom.Rectangle2D;

/**
 * A string the text renderer laid out once and keeps in its glyph cache, under the string itself.
 * Clearing it drops the layout when the cache lets it go. On its first drawing the string is
 * rasterized into the renderer's backing store, at the place the packer gives it; each drawing then
 * adds one textured quad to the renderer's vertex buffer.
 */
class SharedText {
	final Connection renderer;
	final GlyphCache cache;
	private final String key;
	private GlyphVector glyphs;
	private Rect location;

	SharedText(final Connection renderer, final String key, final GlyphVector glyphs, final GlyphCache cache) {
		this.renderer = renderer;
		this.key = key;
		this.glyphs = glyphs;
		this.cache = cache;
	}

	public String getKey() {
		return this.key;
	}

	public GlyphVector getGlyphVector() {
		return this.glyphs;
	}

	public void clear() {
		this.glyphs = null;
		this.location = null;
	}

	private GlyphVector layout() {
		if (this.glyphs == null) {
			// Laid out again after clear, from the key, the renderer's current font and its font
			// render context.
			this.glyphs = GlyphVectorFactory.INSTANCE.createGlyphVector(this.key, this.renderer.font, this.renderer.getFontRenderContext());
		}
		return this.glyphs;
	}

	/** How far the pen moves after this string, in unscaled pixels. */
	public float getAdvance() {
		final GlyphVector vector = this.layout();
		// The position after the last glyph is the advance: for n glyphs, getGlyphPosition(n) is
		// where the pen ends.
		return (float)vector.getGlyphPosition(vector.getNumGlyphs()).getX();
	}

	/**
	 * Places the string in the backing store when it is not there yet: bounds padded and snapped to
	 * whole pixels, area cleared, glyphs drawn with the renderer's glyph renderer, area marked dirty.
	 */
	private Rect upload() {
		// Uploaded only once; clear resets location, so the next drawing uploads the string again.
		if (this.location == null) {
			final GlyphVector vector = this.layout();
			final Rectangle2D bounds = this.renderer.getBounds(this.key);
			final Rectangle2D box = Connection.expandBounds(bounds);
			// Shifts the padded bounds to start at the rectangle's corner: bounds starting at (-2,
			// -12) put the glyphs at (2, 12) inside the rectangle.
			final Point origin = new Point((int)-box.getMinX(), (int)-box.getMinY());
			final Rect rect = new Rect(0, 0, (int)box.getWidth(), (int)box.getHeight(), new CachedTile(this.renderer, this.key, origin, bounds));
			// The packer chooses the rectangle's x and y, so they are read only after this call.
			this.renderer.packer.add(rect);
			// Adding may have swapped the backing store, so the graphics is fetched afterwards.
			final Graphics2D g = this.renderer.getGraphics();
			// Clears the area first, so pixels left by an earlier string there do not show
			// through.
			g.setComposite(AlphaComposite.Clear);
			g.fillRect(rect.x(), rect.y(), rect.w(), rect.h());
			// Src writes the glyph pixels with their own alpha instead of blending them over the
			// cleared area.
			g.setComposite(AlphaComposite.Src);
			this.renderer.metricsProvider.drawGlyphVector(g, vector, rect.x() + origin.x, rect.y() + origin.y);
			// Only this area is marked, so only it is copied again into the texture.
			this.renderer.getRenderer().markDirty(rect.x(), rect.y(), rect.w(), rect.h());
			this.glyphs = vector;
			this.location = rect;
		}
		return this.location;
	}

	/**
	 * Adds the quad of this string with the leftmost point of its baseline at (x, y); z is the
	 * depth of the 3D pass (the renderer's vertices carry two coordinates). The packer's rectangles
	 * start at the top left, the texture at the bottom left.
	 */
	public void draw3D(final float x, final float y, final float z, final float scale) {
		final Rect rect = this.upload();
		final CachedTile tile = (CachedTile)rect.getUserData();
		tile.touch();
		final TextureRenderer store = this.renderer.getRenderer();
		final Rectangle2D bounds = tile.getBounds();
		final int width = (int)bounds.getWidth();
		final int height = (int)bounds.getHeight();
		final int texX = rect.x() + (tile.getOrigin().x - tile.getOffsetX());
		// Flips y, since the packer counts from the top and the texture from the bottom: a
		// 512-high store, rect y 10 and height 20 with no origin shift give texY 482.
		final int texY = store.getHeight() - rect.y() - height - (tile.getOrigin().y - tile.getOffsetY());
		final TextureCoords coords = store.getTexture().getSubImageTexCoords(texX, texY, texX + width, texY + height);
		// The tile's offset, scaled with the string, puts the left end of the baseline at (x, y).
		final float left = x - scale * tile.getOffsetX();
		final float bottom = y - scale * (height - tile.getOffsetY());
		final float right = left + width * scale;
		final float top = bottom + height * scale;
		// Four vertices counterclockwise: bottom left, bottom right, top right, top left.
		Connection.vertexBuffer.addVertex(left, bottom, coords.left(), coords.bottom(), Connection.color);
		Connection.vertexBuffer.addVertex(right, bottom, coords.right(), coords.bottom(), Connection.color);
		Connection.vertexBuffer.addVertex(right, top, coords.right(), coords.top(), Connection.color);
		Connection.vertexBuffer.addVertex(left, top, coords.left(), coords.top(), Connection.color);
	}
}
