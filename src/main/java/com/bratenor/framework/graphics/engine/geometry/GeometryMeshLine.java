package com.bratenor.framework.graphics.engine.geometry;

/**
 * Mesh with a line width and an anti-aliasing flag; reset returns them to 1 and false.
 */
public abstract class GeometryMeshLine
	extends GeometryMesh
{
	protected float lineWidth = 1f;
	protected boolean antiAliased;

	public float getLineWidth()
	{
		return lineWidth;
	}

	public void setLineWidth(float lineWidth)
	{
		this.lineWidth = lineWidth;
	}

	public boolean isAntiAliased()
	{
		return antiAliased;
	}

	public void setAntiAliased(boolean antiAliased)
	{
		this.antiAliased = antiAliased;
	}

	@Override
	public void reset()
	{
		super.reset();
		this.lineWidth = 1f;
		this.antiAliased = false;
	}

}
