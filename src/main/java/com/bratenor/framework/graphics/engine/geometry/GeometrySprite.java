/*
 * Four-vertex sprite drawn as a triangle strip with the QUAD index table, whose corners are
 * computed from a position and size spanning x - width to x and y to y + height. Setters compare
 * against the cached position and size and rewrite the buffer only on a change. The local colors
 * array keeps the base corner colors, and colorOverridden decides whether applyMaterial modulates
 * one shared color (after setColor or reset) or each corner separately (after setCornerColor). The
 * vertex buffer is created in reset and dropped in release, so buffer-writing calls need reset
 * first.
 */
package com.bratenor.framework.graphics.engine.geometry;

import com.bratenor.framework.graphics.engine.VertexBufferPCT;
import com.bratenor.framework.graphics.engine.material.Material;

import java.util.Arrays;

import unnamed.IndexTable;
import unnamed.Corner;
import unnamed.PrimitiveType;
import unnamed.DeviceRenderer;
import unnamed.Rotation;

/**
 * Sprite geometry.
 */
public abstract class GeometrySprite
	extends GeometryMesh
{
	private int width;
	private int height;
	private float positionX;
	private float positionY;
	private boolean colorOverridden;

	public GeometrySprite()
	{
		format = IndexTable.QUAD;
		primitiveType = PrimitiveType.TriangleStrip;

		// Reserves 16 color floats for the four corners; the vertex buffer itself is created by
		// reset.
		ensureColorCapacity(4);
	}

	public final void setTextureCoordinates(float v1, float u1, float v2, float u2)
	{
		setTexCoords(v1, u1, v2, u2);
	}

	/**
	 * Same as the rotated form with no rotation; the parameters come in v1, u1, v2, u2 order.
	 */
	public final void setTexCoords(float v1, float u1, float v2, float u2)
	{
		setTexCoordsRotated(v1, u1, v2, u2, Rotation.NONE);
	}

	public final void setTexCoordsRotated(float v1, float u1, float v2, float u2, Rotation rotation)
	{
		assert exists() : "Using an item with a reference counter < 0 is forbidden";

		// Rewinding first makes the write start again at the first vertex.
		vertexBuffer.rewindTexCoords();
		writeTexCoords(vertexBuffer, v1, u1, v2, u2, rotation);
	}

	public static void writeTexCoords(
		VertexBufferPCT vertexBuffer, float v1, float u1, float v2, float u2, Rotation rotation)
	{
		// Each rotation lists the same four (u, v) corners shifted by one vertex: NONE gives
		// (u1,v2),(u1,v1),(u2,v1),(u2,v2); QUARTER_CLOCKWISE starts at (u2,v2), HALF at (u2,v1),
		// QUARTER_COUNTER_CLOCKWISE at (u1,v1).
		switch (rotation)
		{
			case NONE:
				texCoords[0] = u1;
				texCoords[1] = v2;
				texCoords[2] = u1;
				texCoords[3] = v1;
				texCoords[4] = u2;
				texCoords[5] = v1;
				texCoords[6] = u2;
				texCoords[7] = v2;
				break;
			case QUARTER_CLOCKWISE:
				texCoords[0] = u2;
				texCoords[1] = v2;
				texCoords[2] = u1;
				texCoords[3] = v2;
				texCoords[4] = u1;
				texCoords[5] = v1;
				texCoords[6] = u2;
				texCoords[7] = v1;
				break;
			case HALF:
				texCoords[0] = u2;
				texCoords[1] = v1;
				texCoords[2] = u2;
				texCoords[3] = v2;
				texCoords[4] = u1;
				texCoords[5] = v2;
				texCoords[6] = u1;
				texCoords[7] = v1;
				break;
			case QUARTER_COUNTER_CLOCKWISE:
				texCoords[0] = u1;
				texCoords[1] = v1;
				texCoords[2] = u2;
				texCoords[3] = v1;
				texCoords[4] = u2;
				texCoords[5] = v2;
				texCoords[6] = u1;
				texCoords[7] = v2;
				break;
		}

		vertexBuffer.putTexCoords(texCoords);
	}

	public final void setPosition(float x, float y)
	{
		// An exact float comparison skips the buffer rewrite when nothing moved.
		if ((positionX != x) || (positionY != y))
		{
			positionX = x;
			positionY = y;
			updateVertices();
		}
	}

	public final void setSize(int newHeight, int newWidth)
	{
		assert exists() : "Using an item with a reference counter < 0 is forbidden";
		if ((height != newHeight) || (width != newWidth))
		{
			height = newHeight;
			width = newWidth;
			updateVertices();
		}
	}

	public final void setBounds(float x, float y, int newHeight, int newWidth)
	{
		assert exists() : "Using an item with a reference counter < 0 is forbidden";
		if ((positionX != x) || (positionY != y) || (height != newHeight) || (width != newWidth))
		{
			positionX = x;
			positionY = y;
			height = newHeight;
			width = newWidth;
			updateVertices();
		}
	}

	@Override
	public final void setColor(float r, float g, float b, float a)
	{
		assert exists() : "Using an item with a reference counter < 0 is forbidden";
		// All four corners get the same color, which applyColorMatrix later reads back from the
		// first corner only.
		for (int i = 0; i < 4; i++)
		{
			colors[i * 4] = r;
			colors[(i * 4) + 1] = g;
			colors[(i * 4) + 2] = b;
			colors[(i * 4) + 3] = a;
		}
		vertexBuffer.rewindColors();
		writeColorMatrix(vertexBuffer, r, g, b, a);
		colorOverridden = true;
	}

	public static void writeColorMatrix(VertexBufferPCT vertexBuffer, float r, float g, float b, float a)
	{
		// The sixteen floats are the same RGBA repeated for four vertices; callers rewind colors
		// first.
		colorMatrix[12] = colorMatrix[8] = colorMatrix[4] = colorMatrix[0] = r;
		colorMatrix[13] = colorMatrix[9] = colorMatrix[5] = colorMatrix[1] = g;
		colorMatrix[14] = colorMatrix[10] = colorMatrix[6] = colorMatrix[2] = b;
		colorMatrix[15] = colorMatrix[11] = colorMatrix[7] = colorMatrix[3] = a;
		vertexBuffer.putColors(colorMatrix);
	}

	public final void setCornerColor(Corner corner, float r, float g, float b, float a)
	{
		assert exists() : "Using an item with a reference counter < 0 is forbidden";
		// The corner ordinal is both the local color index (times four) and the vertex index in
		// the buffer.
		int i = corner.ordinal();
		colors[i * 4] = r;
		colors[(i * 4) + 1] = g;
		colors[(i * 4) + 2] = b;
		colors[(i * 4) + 3] = a;
		vertexBuffer.setVertexColorRGBA(corner.ordinal(), r, g, b, a);
		// Corners may now differ, so applyMaterial must modulate each corner on its own.
		colorOverridden = false;
	}

	@Override
	public final void applyMaterial(Material material)
	{
		if (!colorOverridden)
		{
			applyCornerMaterial(Corner.TopLeft, material);
			applyCornerMaterial(Corner.BottomLeft, material);
			applyCornerMaterial(Corner.TopRight, material);
			applyCornerMaterial(Corner.BottomRight, material);
		}
		else
			applyColorMatrix(material);
	}

	private void applyColorMatrix(Material material)
	{
		float[] color = material.getColor();
		float[] specular = material.getSpecular();
		// Corner 0 stands for all four, which holds while colorOverridden is true: base 1, color
		// 0.5 and specular 0.2 give 0.7 for every corner.
		float r = (colors[0] * color[0]) + specular[0];
		float g = (colors[1] * color[1]) + specular[1];
		float b = (colors[2] * color[2]) + specular[2];
		float a = colors[3] * color[3];
		colorMatrix[12] = colorMatrix[8] = colorMatrix[4] = colorMatrix[0] = r;
		colorMatrix[13] = colorMatrix[9] = colorMatrix[5] = colorMatrix[1] = g;
		colorMatrix[14] = colorMatrix[10] = colorMatrix[6] = colorMatrix[2] = b;
		colorMatrix[15] = colorMatrix[11] = colorMatrix[7] = colorMatrix[3] = a;
		vertexBuffer.setAllColors(colorMatrix);
	}

	public void applyCornerMaterial(Corner corner, Material material)
	{
		int i = corner.ordinal();
		float[] color = material.getColor();
		float[] specular = material.getSpecular();
		// Same rule as the mesh: RGB is base times material color plus specular, and alpha is only
		// multiplied, written for one corner.
		float r = (colors[i * 4] * color[0]) + specular[0];
		float g = (colors[(i * 4) + 1] * color[1]) + specular[1];
		float b = (colors[(i * 4) + 2] * color[2]) + specular[2];
		float a = colors[(i * 4) + 3] * color[3];
		vertexBuffer.setVertexColorRGBA(i, r, g, b, a);
	}

	public final float getCenterY()
	{
		assert exists() : "Using an item with a reference counter < 0 is forbidden";
		return positionY + (height * 0.5f);
	}

	public final float getCenterX()
	{
		assert exists() : "Using an item with a reference counter < 0 is forbidden";
		// Subtracts because the sprite spans positionX - width to positionX: x 10 with width 4
		// gives 8.
		return positionX - (width * 0.5f);
	}

	public final float getY()
	{
		assert exists() : "Using an item with a reference counter < 0 is forbidden";
		return positionY;
	}

	public final float getMaxY()
	{
		assert exists() : "Using an item with a reference counter < 0 is forbidden";
		return positionY + height;
	}

	public final float getX()
	{
		assert exists() : "Using an item with a reference counter < 0 is forbidden";
		return positionX;
	}

	public final float getMinX()
	{
		assert exists() : "Using an item with a reference counter < 0 is forbidden";
		return positionX - width;
	}

	public final float getHalfHeight()
	{
		assert exists() : "Using an item with a reference counter < 0 is forbidden";
		return height * 0.5f;
	}

	public final float getHalfWidth()
	{
		assert exists() : "Using an item with a reference counter < 0 is forbidden";
		return width * 0.5f;
	}

	public final int getWidth()
	{
		return height;
	}

	public final int getHeight()
	{
		return width;
	}

	@Override
	public abstract void render(DeviceRenderer renderer);

	@Override
	public void reset()
	{
		super.reset();
		width = height = 0;
		positionX = positionY = 0;
		// Every component returns to 1 and colorOverridden becomes true, so the next material pass
		// applies one shared color.
		if (colors != null)
			Arrays.fill(colors, 1);
		colorOverridden = true;
		// Expects release to have dropped the previous buffer; each reset creates a new
		// four-vertex buffer.
		assert vertexBuffer == null;
		vertexBuffer = VertexBufferPCT.FACTORY.newInstance(4);
	}

	@Override
	protected void release()
	{
		// Unlike the mesh release, the colors array is kept, and a buffer must exist here.
		vertexBuffer.removeReference();
		vertexBuffer = null;
	}

	private void updateVertices()
	{
		assert exists() : "Using an item with a reference counter < 0 is forbidden";
		vertexBuffer.rewindPositions();
		writeVertexCoords(vertexBuffer, positionX, positionY, height, width);
	}

	/**
	 * Writes four position pairs with y first: x 10, y 5, height 3 and width 4 give minX 6 and
	 * maxY 8, so the floats are 5,6, 5,10, 8,10, 8,6.
	 */
	public static void writeVertexCoords(VertexBufferPCT vertexBuffer, float x, float y, float height, float width)
	{
		float minX = x - width;
		float maxY = y + height;

		vertexCoords[0] = y;
		vertexCoords[1] = minX;
		vertexCoords[2] = y;
		vertexCoords[3] = x;
		vertexCoords[4] = maxY;
		vertexCoords[5] = x;
		vertexCoords[6] = maxY;
		vertexCoords[7] = minX;
		vertexBuffer.putPositions(vertexCoords);
	}

	/**
	 * Scratch arrays shared by all instances and the static helpers; their contents matter only
	 * within one call.
	 */
	private static final float[] colorMatrix = new float[16];
	private static final float[] texCoords = new float[8];
	private static final float[] vertexCoords = new float[8];
}
