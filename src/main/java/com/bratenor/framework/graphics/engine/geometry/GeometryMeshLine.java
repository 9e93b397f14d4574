package com.bratenor.framework.graphics.engine.geometry;

/**
 * Mesh with a line width, an anti-aliasing flag and a stipple (dashed line) flag; reset returns
 * them to 1, false and false.
 */
public abstract class GeometryMeshLine
	extends GeometryMesh
{
	protected float lineWidth = 1f;
	protected boolean antiAliased;
	protected boolean lineStipple;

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

	public boolean isLineStipple()
	{
		return lineStipple;
	}

	public void setLineStipple(boolean lineStipple)
	{
		this.lineStipple = lineStipple;
	}

	@Override
	public void reset()
	{
		super.reset();
		this.lineWidth = 1f;
		this.antiAliased = false;
		this.lineStipple = false;
	}

}
