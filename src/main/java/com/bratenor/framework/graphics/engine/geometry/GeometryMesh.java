/*
 * Mesh geometry backed by a reference-counted vertex buffer of positions, colors and texture
 * coordinates, plus a local copy of the base vertex colors at four floats per vertex. A buffer
 * arrives through allocate, setBuffer or setBufferWithColors, and each of these refreshes the
 * local colors. applyMaterial then rewrites the buffer's colors from that copy, so repeated
 * material passes do not compound. vertexCount records how many vertices the local copy holds and
 * gates applyMaterial, and release drops the buffer reference and clears all color state.
 */
package com.bratenor.framework.graphics.engine.geometry;

import com.bratenor.framework.graphics.engine.VertexBufferPCT;
import com.bratenor.framework.graphics.engine.material.Material;

import java.nio.FloatBuffer;
import java.util.Arrays;

import unnamed.IndexTable;
import unnamed.PrimitiveType;
import unnamed.DeviceRenderer;

public abstract class GeometryMesh
	extends Geometry
{
	protected PrimitiveType primitiveType = PrimitiveType.Triangle;
	protected VertexBufferPCT vertexBuffer;
	protected IndexTable format;
	protected int vertexCount;
	protected float[] colors;

	protected GeometryMesh()
	{
	}

	public void allocate(PrimitiveType primitiveType, int maxVertexCount, IndexTable format)
	{
		this.primitiveType = primitiveType;
		if (this.vertexBuffer != null)
			this.vertexBuffer.removeReference();
		assert maxVertexCount <= format.getMaxVertexCount();
		this.format = format;

		vertexBuffer = VertexBufferPCT.FACTORY.newInstance(maxVertexCount);

		copyColors(vertexBuffer);
	}

	public void setBuffer(PrimitiveType primitiveType, VertexBufferPCT vertexBuffer, IndexTable format)
	{
		this.primitiveType = primitiveType;

		// Adding the new reference before removing the old one keeps the buffer alive when the
		// same buffer is passed in again.
		vertexBuffer.addReference();

		if (this.vertexBuffer != null)
			this.vertexBuffer.removeReference();

		this.vertexBuffer = vertexBuffer;
		this.format = format;

		copyColors(this.vertexBuffer);
	}

	public void setBufferWithColors(
		PrimitiveType primitiveType, VertexBufferPCT vertexBuffer, IndexTable format, float[] colors)
	{
		this.primitiveType = primitiveType;
		// Only valid on a mesh with no buffer yet; unlike setBuffer, no old reference is released
		// here.
		assert this.vertexBuffer == null;
		assert this.format == null;
		this.vertexBuffer = vertexBuffer;
		this.format = format;

		this.vertexBuffer.addReference();

		resetVertexCount();
		int capacity = vertexBuffer.getNumVertices();
		if (capacity != 0)
		{
			setColors(colors, capacity);
		}
	}

	public final VertexBufferPCT getVertexBuffer()
	{
		return vertexBuffer;
	}

	public final PrimitiveType getPrimitiveType()
	{
		return primitiveType;
	}

	@Override
	public void setColor(float r, float g, float b, float a)
	{
		if (this.vertexBuffer == null)
			return;
		if (this.vertexBuffer.getColorBuffer() == null)
			return;

		scratchColor[0] = r;
		scratchColor[1] = g;
		scratchColor[2] = b;
		scratchColor[3] = a;
		for (int i = 0; i < this.vertexBuffer.getNumVertices(); i++)
			this.vertexBuffer.setVertexColor(i, scratchColor);

		copyColors(this.vertexBuffer);
	}

	@Override
	public void applyMaterial(Material material)
	{
		int vertexCount = this.vertexBuffer.getNumVertices();
		// Skips unless the local colors were captured at this buffer's size, for example after
		// release or with a zero-vertex buffer, where colors is null or sized differently.
		if (this.vertexCount != vertexCount)
			return;

		float[] color = material.getColor();
		float[] specular = material.getSpecular();
		this.vertexBuffer.rewindColors();
		for (int i = 0; i < vertexCount; i++)
		{
			// RGB is base times material color plus specular, and alpha is only multiplied: base
			// 0.5, color 0.8 and specular 0.1 give 0.5.
			scratchColor[0] = (colors[i * 4] * color[0]) + specular[0];
			scratchColor[1] = (colors[i * 4 + 1] * color[1]) + specular[1];
			scratchColor[2] = (colors[i * 4 + 2] * color[2]) + specular[2];
			scratchColor[3] = (colors[i * 4 + 3] * color[3]);

			this.vertexBuffer.putColors(scratchColor);
		}
	}

	@Override
	public void setWidth2(float width2)
	{
	}

	@Override
	public abstract void render(DeviceRenderer renderer);

	/**
	 * Lists use a fixed count per primitive, while strips and fans share vertices, so 3 line-strip
	 * segments need 4 vertices and 2 strip triangles need 4; any other type gives 0.
	 */
	public static int countVertices(PrimitiveType primitiveType, int quantity)
	{
		switch (primitiveType)
		{
			case Line:
				return quantity * 2;
			case LineStrip:
				return 2 + (--quantity);
			case Point:
				return quantity;
			case Quad:
				return quantity * 4;
			case Triangle:
				return quantity * 3;
			case TriangleFan:
			case TriangleStrip:
				return 3 + (--quantity);
		}
		return 0;
	}

	@Override
	public void reset()
	{
		super.reset();
		this.primitiveType = PrimitiveType.Triangle;
	}

	@Override
	protected void release()
	{
		if (vertexBuffer != null)
		{
			vertexBuffer.removeReference();
			vertexBuffer = null;
		}
		format = null;
		resetVertexCount();
		colors = null;
	}

	/**
	 * Copies the vertex colors of the buffer into the local color array.
	 */
	private void copyColors(VertexBufferPCT vertexBuffer)
	{
		int capacity = vertexBuffer.getNumVertices();
		if (capacity == 0)
		{
			resetVertexCount();
			return;
		}

		resetVertexCount();
		FloatBuffer vertexColors = vertexBuffer.getColorBuffer();
		// Sizes colors to capacity * 4 and sets vertexCount to capacity; the get then fills the
		// whole array starting at the color buffer's current position.
		ensureColorCapacity(capacity);
		vertexColors.get(colors);
	}

	private void resetVertexCount()
	{
		vertexCount = 0;
	}

	protected void ensureColorCapacity(int vertices)
	{
		// Four floats (RGBA) per vertex; the array is replaced only when its length differs,
		// keeping the overlapping prefix and zeroing the rest.
		int variables = vertices * 4;

		if ((colors == null) || (colors.length != variables))
		{
			float[] newColors = new float[variables];
			if (colors != null)
			{
				System.arraycopy(colors, 0, newColors, 0, Math.min(colors.length, newColors.length));
				for (int i = colors.length; i < newColors.length; i++)
					newColors[i] = 0;
			}
			else
				Arrays.fill(newColors, 0);
			colors = newColors;
		}

		vertexCount = vertices;
	}

	public final void setColors(float[] colors, int vertexCount)
	{
		ensureColorCapacity(vertexCount);
		// The source must hold at least vertexCount * 4 floats, or arraycopy throws.
		System.arraycopy(colors, 0, this.colors, 0, vertexCount * 4);
	}

	/**
	 * One scratch RGBA array shared by every instance; its contents matter only within a single
	 * setColor or applyMaterial call.
	 */
	private static final float[] scratchColor = new float[4];
}
