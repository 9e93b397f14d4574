/*
 * Builds GL sprite and mesh geometry and hands it to entities. createSprite takes a GeometrySprite
 * from the factory and sets its bounds and colour. The draw methods add that sprite to an Entity3D
 * or set it on an EntitySprite, with applyRegion copying texture coordinates and returning the
 * region's texture. Each method drops its own reference with removeReference after giving the
 * geometry to the entity.
 */
package unnamed;

import com.bratenor.framework.graphics.engine.VertexBufferPCT;
import com.bratenor.framework.graphics.engine.entity.Entity3D;
import com.bratenor.framework.graphics.engine.entity.EntitySprite;
import com.bratenor.framework.graphics.engine.geometry.GeometrySprite;
import com.bratenor.framework.graphics.engine.opengl.GLGeometryMesh;
import com.bratenor.framework.graphics.engine.opengl.GLGeometrySprite;

public class SpriteDrawer
{
	/**
	 * Private, so the class is used only through its static methods.
	 */
	private SpriteDrawer() {
		super();
	}

	private static int createMesh(final float[] floats, final Color2 c, final float depth, final float lineWidth, final PrimitiveType primitiveType, final boolean stipplePattern, final Entity3D entity) {
		final GLGeometryMesh mesh = GLGeometryMesh.FACTORY.newInstance();
		// Positions are packed as x,y pairs, so 8 floats give 4 vertices; with an odd length the
		// last float is not counted.
		final int vertexCount = floats.length / 2;
		final VertexBufferPCT buffer = VertexBufferPCT.FACTORY.newInstance(vertexCount);
		final IndexTable boundingBox = IndexTable.DEFAULT;
		buffer.setNumVertices(vertexCount);
		buffer.setPositionBuffer(floats);
		// Every vertex gets the same colour.
		for (int n = buffer.getNumVertices(), i = 0; i < n; ++i) {
			buffer.setVertexColorRGBA(i, c.getRed(), c.getGreen(), c.getBlue(), c.getAlpha());
		}
		mesh.setBuffer(primitiveType, buffer, boundingBox);
		mesh.setLineWidth(lineWidth);
		mesh.setLineStipple(stipplePattern);
		// The index returned by addGeometry becomes the result; the buffer and mesh references are
		// dropped only after the entity has been given the mesh.
		final int nn = entity.addGeometry(mesh);
		buffer.removeReference();
		mesh.removeReference();
		return nn;
	}

	public static void drawSprite(final int x, final int y, final int width, final int height, final PixmapRegion pixmapRegion, final Color2 c, final Entity3D entity) {
		// A zero width or height returns before any geometry is created.
		if (width == 0 || height == 0) {
			return;
		}
		// The geometry is released with removeReference after the entity has taken it.
		final GeometrySprite sprite = createSprite(x, y, width, height, c);
		entity.addGeometry(sprite, applyRegion(pixmapRegion, sprite), null);
		sprite.removeReference();
	}

	public static void drawTexturedSprite(final int x, final int y, final int width, final int height, final PixmapRegion pixmapRegion, final Color2 c, final EntitySprite entity) {
		if (width == 0 || height == 0) {
			return;
		}
		final GeometrySprite sprite = createSprite(x, y, width, height, c);
		final Node t = applyRegion(pixmapRegion, sprite);
		entity.setTexture(t);
		entity.setGeometry(sprite);
		sprite.removeReference();
	}

	public static void drawTextureSprite(final int x, final int y, final Node t, final Color2 c, final EntitySprite entity) {
		// The size comes from a region built around the texture, so there is no zero-size check
		// here.
		final PixmapRegion fpr = new PixmapRegion(t);
		final GeometrySprite sprite = createSprite(x, y, fpr.getWidth(), fpr.getHeight(), c);
		applyRegion(fpr, sprite);
		entity.setTexture(t);
		entity.setGeometry(sprite);
		sprite.removeReference();
	}

	private static Node applyRegion(final PixmapRegion region, final GeometrySprite sprite) {
		// A null region leaves the sprite's texture coordinates unset and yields no texture.
		if (region == null) {
			return null;
		}
		sprite.setTexCoordsRotated(region.getMinV(), region.getMinU(), region.getMaxV(), region.getMaxU(), region.getRotation());
		return region.getTexture();
	}

	public static GeometrySprite createSprite(final int x, final int y, final int width, final int height, final Color2 c) {
		final GeometrySprite sprite = GLGeometrySprite.FACTORY.newInstance();
		sprite.setBounds(y, x, width, height);
		sprite.setColor(c.getRed(), c.getGreen(), c.getBlue(), c.getAlpha());
		return sprite;
	}
}
