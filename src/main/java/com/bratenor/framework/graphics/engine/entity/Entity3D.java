package com.bratenor.framework.graphics.engine.entity;

import com.bratenor.framework.graphics.engine.geometry.Geometry;
import com.bratenor.framework.graphics.engine.material.Material;

import java.util.ArrayList;

import unnamed.AbstractObjectFactory;
import unnamed.GlContext;
import unnamed.Node;
import unnamed.NullHandler;
import unnamed.DeviceRenderer;
import unnamed.TexturedGeometry;

/**
 * Entity drawn as a list of geometries, each with its texture and material, in the order they were
 * added. The entity holds one reference to each.
 */
public class Entity3D extends Entity
{
	public static final ObjectFactory FACTORY = new ObjectFactory();
	/**
	 * POOL is the same object as FACTORY, so either name gives the one factory.
	 */
	public static final ObjectFactory POOL = FACTORY;

	/** Bounds of what the entity draws, in its own space. */
	public float boundsMinX;
	public float boundsMinY;
	public float boundsMaxX;
	public float boundsMaxY;

	/**
	 * A slot's index here is the index addGeometry returned; removing a slot moves every later one
	 * down by one.
	 */
	private final ArrayList<TexturedGeometry> geometries = new ArrayList<TexturedGeometry>(1);
	private NullHandler handler;
	private NullHandler updateHandler;

	protected Entity3D()
	{
	}

	/** Adds a geometry without texture or material; returns its index. */
	public final int addGeometry(Geometry geometry)
	{
		return addGeometry(geometry, null, null);
	}

	/** Adds a geometry drawn with the texture and material (each may be null); returns its index. */
	public final int addGeometry(Geometry geometry, Node texture, Material material)
	{
		geometries.add(new TexturedGeometry(geometry, texture, material));
		// The new slot is last: with two geometries held, the third one added gets index 2.
		return geometries.size() - 1;
	}

	public final int addSprite(Geometry sprite, Node texture, Material material)
	{
		return addGeometry(sprite, texture, material);
	}

	public final Geometry getGeometry(int index)
	{
		return geometries.get(index).getGeometry();
	}

	public final Geometry getChild(int index)
	{
		return getGeometry(index);
	}

	public final Geometry getComponent(int index)
	{
		return getGeometry(index);
	}

	public final TexturedGeometry getTexturedGeometry(int index)
	{
		return geometries.get(index);
	}

	public final int getChildCount()
	{
		return geometries.size();
	}

	public final int getGeometryCount()
	{
		return getChildCount();
	}

	/** Same as getGeometryCount (the exporters call the geometries meshes). */
	public final int getMeshCount()
	{
		return getGeometryCount();
	}

	/** Same as getGeometry. */
	public final Geometry getMesh(int index)
	{
		return getGeometry(index);
	}

	/** Same as getTexture: the texture of the geometry at the index. */
	public final Node getTextureInfo(int index)
	{
		return getTexture(index);
	}

	/** The texture of the index-th geometry, or null. */
	public final Node getTexture(int index)
	{
		return getTexturedGeometry(index).getTexture();
	}

	/** Removes the geometry (the first slot holding it); nothing when the entity does not hold it. */
	public final void removeChild(Geometry geometry)
	{
		// Geometries are matched by identity, not equals. The size is read once, which holds
		// because the loop returns right after the removal.
		for (int i = 0, size = geometries.size(); i < size; ++i)
		{
			if (geometries.get(i).getGeometry() == geometry)
			{
				removeGeometry(i);
				return;
			}
		}
	}

	public final void removeGeometry(int index)
	{
		// The slot taken out of the list is destroyed. Later indices shift down one.
		geometries.remove(index).destroy();
	}

	/** Drops every geometry. */
	public void clear()
	{
		// Each slot is destroyed before the list is emptied, since clearing first would lose them.
		for (int i = 0, size = geometries.size(); i < size; ++i)
		{
			geometries.get(i).destroy();
		}
		geometries.clear();
	}

	public final void setMaterial(Material material)
	{
		for (int i = 0, size = geometries.size(); i < size; ++i)
		{
			// Only slots already held get the material; geometries added later keep the one they
			// are given.
			geometries.get(i).setMaterial(material);
		}
	}

	@Override
	public void setColor(float r, float g, float b, float a)
	{
		for (int i = 0, size = geometries.size(); i < size; ++i)
		{
			final Geometry geometry = geometries.get(i).getGeometry();
			// A slot may hold a null geometry; it is still marked dirty.
			if (geometry != null)
			{
				geometry.setColor(r, g, b, a);
			}
			geometries.get(i).markDirty();
		}
	}

	/** Handler called with the renderer before the entity draws. */
	public final void setHandler(NullHandler handler)
	{
		this.handler = handler;
	}

	/** Handler called with the renderer after the entity draws. */
	public final void setUpdateHandler(NullHandler updateHandler)
	{
		this.updateHandler = updateHandler;
	}

	@Override
	public void setPreRenderHandler(NullHandler handler)
	{
		setHandler(handler);
	}

	@Override
	public void setPostRenderHandler(NullHandler handler)
	{
		setUpdateHandler(handler);
	}

	@Override
	public void render(DeviceRenderer renderer)
	{
		if (handler != null)
		{
			handler.handle(renderer);
		}
		// The renderer has to be a GlContext; any other DeviceRenderer throws ClassCastException
		// here.
		final GlContext context = (GlContext) renderer;
		for (int i = 0, size = geometries.size(); i < size; ++i)
		{
			// The slots draw in list order, between the two handlers.
			geometries.get(i).draw(context, true);
		}
		if (updateHandler != null)
		{
			updateHandler.handle(renderer);
		}
	}

	@Override
	public void resetDefaults()
	{
		super.resetDefaults();
		// The geometries are kept here; only releaseResources drops them.
		boundsMinX = boundsMinY = boundsMaxX = boundsMaxY = 0.0f;
		handler = null;
		updateHandler = null;
	}

	@Override
	public void releaseResources()
	{
		// The geometries go before the superclass releases the rest.
		clear();
		super.releaseResources();
	}

	public static final class ObjectFactory extends AbstractObjectFactory<Entity3D>
	{
		ObjectFactory()
		{
			super(Entity3D.class);
		}

		@Override
		public Entity3D create()
		{
			return new Entity3D();
		}
	}
}
