/*
 * Holds one counted reference each on a geometry, a texture node and a material, and releases all
 * three in destroy. The setters take a reference on the new object before releasing the old one.
 * draw binds the texture and material on every call, but pushes the material into the geometry
 * only when it is marked dirty.
 */
package unnamed;

import com.bratenor.framework.graphics.engine.geometry.Geometry;
import com.bratenor.framework.graphics.engine.material.Material;

public class TexturedGeometry
{
	private Geometry geometry;
	private Node texture;
	private Material material;
	private boolean dirty;

	public TexturedGeometry(Geometry geometry, Node texture, Material material)
	{
		setTexture(texture);
		if(geometry != null)
			geometry.addReference();
		this.geometry = geometry;
		// A null material leaves dirty false, because setMaterial returns before setting it.
		setMaterial(material);
	}

	public final void destroy()
	{
		if(texture != null)
		{
			texture.removeReference();
			texture = null;
		}
		if(geometry != null)
		{
			geometry.removeReference();
			geometry = null;
		}
		if(material != null)
		{
			material.removeReference();
			material = null;
		}
	}

	public Geometry getGeometry()
	{
		return geometry;
	}

	public Node getTexture()
	{
		return texture;
	}

	public void setTexture(Node texture)
	{
		// Re-setting the same texture returns early, so its reference count is left unchanged.
		if(texture == this.texture)
			return;
		if(texture != null)
			texture.addReference();
		if(this.texture != null)
			this.texture.removeReference();
		this.texture = texture;
	}

	public Material getMaterial()
	{
		return material;
	}

	public void setMaterial(Material material)
	{
		if(this.material == material)
			return;
		if(material != null)
			material.addReference();
		if(this.material != null)
			this.material.removeReference();
		this.material = material;
		dirty = true;
	}

	public void markDirty()
	{
		dirty = true;
	}

	public final void draw(GlContext glContext, boolean loadMaterial)
	{
		// nothing is drawn until the texture is ready
		if(texture != null && !texture.isReady())
			return;
		if(geometry == null)
			return;
		GlStateCache glStateCache = GlStateCache.getInstance();
		// With no texture set, null is passed to bindTexture.
		glStateCache.bindTexture(glContext, (TextureBinding)texture);
		if(material != null)
		{
			glStateCache.setMaterial(glContext.getGl(), material);
			// When loadMaterial is false, dirty stays set, so a later draw that passes true still
			// applies the material.
			if(dirty && loadMaterial)
			{
				dirty = false;
				geometry.applyMaterial(material);
			}
		}
		geometry.render(glContext);
	}
}
