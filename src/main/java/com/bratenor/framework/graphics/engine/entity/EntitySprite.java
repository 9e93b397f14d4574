package com.bratenor.framework.graphics.engine.entity;

import com.bratenor.framework.graphics.engine.geometry.GeometrySprite;
import com.bratenor.framework.graphics.engine.material.Material;

import unnamed.AbstractObjectFactory;
import unnamed.GlContext;
import unnamed.GlStateCache;
import unnamed.Node;
import unnamed.DeviceRenderer;
import unnamed.TextureBinding;

/**
 * Entity drawn as one sprite geometry with a texture and a material. The sprite holds one
 * reference to each.
 */
public class EntitySprite extends Entity
{
	public static final ObjectFactory FACTORY = new ObjectFactory();

	private GeometrySprite geometry;
	private Node texture;
	private Material material;
	private boolean materialDirty;

	protected EntitySprite()
	{
	}

	public final GeometrySprite getGeometry()
	{
		return geometry;
	}

	public final void setGeometry(GeometrySprite geometry)
	{
		// The same object again changes nothing, its reference count included.
		if (geometry == this.geometry)
		{
			return;
		}
		if (geometry != null)
		{
			// The new reference is taken before the old one is dropped.
			geometry.addReference();
		}
		if (this.geometry != null)
		{
			this.geometry.removeReference();
		}
		this.geometry = geometry;
		// A new geometry gets the material applied again at the next draw.
		materialDirty = true;
	}

	/** Same as getTexture, the name the displayed maps call. */
	public final Node getTextureNode()
	{
		return getTexture();
	}

	public final Node getTexture()
	{
		return texture;
	}

	public final void setTexture(Node texture)
	{
		if (texture == this.texture)
		{
			return;
		}
		if (texture != null)
		{
			texture.addReference();
		}
		if (this.texture != null)
		{
			this.texture.removeReference();
		}
		this.texture = texture;
	}

	public final Material getMaterial()
	{
		return material;
	}

	public final void setMaterial(Material material)
	{
		if (material == this.material)
		{
			return;
		}
		if (material != null)
		{
			material.addReference();
		}
		if (this.material != null)
		{
			this.material.removeReference();
		}
		this.material = material;
		materialDirty = true;
	}

	/** Applies the material to the sprite's colors again, at the next draw. */
	public final void refreshTexture()
	{
		updateColor();
	}

	public final void updateColor()
	{
		materialDirty = true;
	}

	@Override
	public void setColor(float r, float g, float b, float a)
	{
		if (geometry != null)
		{
			geometry.setColor(r, g, b, a);
			// Colors change only when there is a geometry; the material is then applied over them
			// again at the next draw.
			materialDirty = true;
		}
	}

	/** Places the sprite: x is its right edge, y its low edge. */
	public final void setBounds(float x, float y, int height, int width)
	{
		// Throws NullPointerException without a geometry, as do the texture coordinate and size
		// accessors below.
		geometry.setBounds(x, y, height, width);
	}

	public final void setBoundingBox(float x, float y, int height, int width)
	{
		setBounds(x, y, height, width);
	}

	public final void setTextureCoordinates(float v1, float u1, float v2, float u2)
	{
		geometry.setTexCoords(v1, u1, v2, u2);
	}

	public final float getX()
	{
		return geometry.getX();
	}

	public final float getY()
	{
		return geometry.getY();
	}

	/**
	 * The height of the sprite's bottom right corner (its low edge), which the item views sort by.
	 */
	public final float getBottomY()
	{
		return getY();
	}

	public final int getWidth()
	{
		return geometry.getWidth();
	}

	public final int getHeight()
	{
		return geometry.getHeight();
	}

	@Override
	public void render(DeviceRenderer renderer)
	{
		// Without a geometry nothing is drawn, and materialDirty keeps its value.
		if (geometry == null)
		{
			return;
		}
		// nothing is drawn until the texture is ready
		if (texture != null && !texture.isReady())
		{
			return;
		}
		final GlContext context = (GlContext) renderer;
		final GlStateCache glStateCache = GlStateCache.getInstance();
		// The texture must be a TextureBinding. A null texture passes the cast and reaches
		// bindTexture as null.
		glStateCache.bindTexture(context, (TextureBinding) texture);
		if (material != null)
		{
			glStateCache.setMaterial(context.getGl(), material);
			// The material goes into the geometry only after a change. While the material is null
			// the flag stays set, so the first draw with a material applies it.
			if (materialDirty)
			{
				materialDirty = false;
				geometry.applyMaterial(material);
			}
		}
		geometry.render(renderer);
	}

	@Override
	public void releaseResources()
	{
		// Each setter given null drops the reference held.
		setGeometry(null);
		setTexture(null);
		setMaterial(null);
		super.releaseResources();
	}

	public static final class ObjectFactory extends AbstractObjectFactory<EntitySprite>
	{
		ObjectFactory()
		{
			super(EntitySprite.class);
		}

		@Override
		public EntitySprite create()
		{
			return new EntitySprite();
		}
	}
}
