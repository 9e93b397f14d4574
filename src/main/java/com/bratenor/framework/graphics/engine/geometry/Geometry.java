/*
 * Base for drawable geometry: it holds the source and destination blend factors used when
 * compositing, and leaves color, line width and rendering to subclasses. reset restores
 * source-alpha blending.
 */
package com.bratenor.framework.graphics.engine.geometry;

import com.bratenor.framework.graphics.engine.material.Material;

import unnamed.BlendFactor;
import unnamed.ReferenceCounted;
import unnamed.DeviceRenderer;

public abstract class Geometry
	extends ReferenceCounted
{
	protected BlendFactor srcFactor;
	protected BlendFactor dstFactor;

	public final void setBlendFactors(BlendFactor src, BlendFactor dst)
	{
		this.srcFactor = src;
		this.dstFactor = dst;
	}

	public final BlendFactor getSrcFactor()
	{
		return srcFactor;
	}

	public final BlendFactor getDstFactor()
	{
		return dstFactor;
	}

	public abstract void setColor(float r, float g, float b, float a);

	/**
	 * Default does nothing; subclasses with per-vertex colors override it.
	 */
	public void applyMaterial(Material material)
	{
	}

	public abstract void setWidth2(float width2);

	public abstract void render(DeviceRenderer renderer);

	@Override
	public void reset()
	{
		setBlendFactors(BlendFactor.SrcAlpha, BlendFactor.InvSrcAlpha);
	}
}
