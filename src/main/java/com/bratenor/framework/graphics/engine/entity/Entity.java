package com.bratenor.framework.graphics.engine.entity;

import unnamed.MetricsSink;
import unnamed.Transform;

import unnamed.AbstractLoadable;
import unnamed.RenderLayers;

import java.util.ArrayList;

import com.bratenor.framework.graphics.engine.transformer.BatchTransformer;

import unnamed.GlContext;
import unnamed.NullHandler;
import unnamed.PooledObject;
import unnamed.DeviceRenderer;
import unnamed.RendererVisitor;

/**
 * Something the scene draws: its place in the world, its screen bounds, its draw order and a
 * transformer placing it on screen.
 * <p>
 * Entities come from their class's factory with one reference and their defaults
 * (resetDefaults); removeReference drops a reference and the last one gives the entity back to the
 * factory, after releaseResources has freed what it holds.
 */
public abstract class Entity extends PooledObject implements RendererVisitor
{
	/** World cell coordinates and altitude. */
	public float worldX;
	public float worldY;
	public float worldZ;
	/** Height the entity stands above its altitude, and its height as an obstacle. */
	public float elevation;
	public float zHeight;
	/** Number of cells the entity covers on a side; over 1 is a large entity. */
	public float footprint;
	/** Cell the entity stands on, and its visual height. */
	public float cellX;
	public float cellY;
	public float cellZ;
	public float visualHeight;
	public int altitudeOrder;
	public int depth;
	public long groupKey;
	/** Order among the scene's entities, and the time its order was set. */
	public long drawOrder;
	public long sortTime;
	/** Screen bounds, for culling and picking. */
	public int left;
	public int top;
	public int right;
	public int bottom;
	public int flags;
	public int renderFlags;
	/** The draw layer of the scene the entity is drawn in (RenderLayers). */
	public byte renderLayer;
	/** The object the entity draws, and data its user attaches. */
	public Object owner;
	public Object userObject;
	/** The holder that built the entity, if any. */
	public Object holder;

	/**
	 * Occlusion (EntityBatch): the index the entity has in the occluder list while it hides an
	 * occludable entity (-1 otherwise), and the alpha it should be drawn with then.
	 */
	private int occlusionIndex = -1;
	public float occlusionAlpha = 1.0f;

	private boolean visible;
	private int referenceCount;
	private BatchTransformer transformer;

	/** The shader effect the entity is drawn with (null: fixed pipeline), its technique and parameters. */
	private AbstractLoadable effect;
	private int technique;
	private MetricsSink effectParams;

	protected Entity()
	{
		// resetFields leaves the transformer alone: resetDefaults acquires it and releaseResources
		// gives it back.
		resetFields();
	}

	private void resetFields()
	{
		worldX = worldY = worldZ = 0.0f;
		elevation = zHeight = 0.0f;
		footprint = 1.0f;
		cellX = cellY = cellZ = 0.0f;
		visualHeight = 0.0f;
		altitudeOrder = depth = 0;
		groupKey = 0L;
		drawOrder = sortTime = 0L;
		left = top = right = bottom = 0;
		flags = renderFlags = 0;
		renderLayer = 0;
		occlusionIndex = -1;
		occlusionAlpha = 1.0f;
		owner = null;
		userObject = null;
		holder = null;
		effect = null;
		technique = 0;
		effectParams = null;
		visible = true;
	}

	@Override
	protected void onCheckOut()
	{
		// Every checkout starts with the one reference the caller holds, and with fields and
		// transformer reset.
		referenceCount = 1;
		resetDefaults();
		super.onCheckOut();
	}

	@Override
	protected void onCheckIn()
	{
		// Resources are freed before the base class takes the entity back. The effect and holder
		// stay set until the next checkout clears them in resetFields.
		releaseResources();
		super.onCheckIn();
	}

	/** Puts the entity back to its defaults; called when it is handed out. */
	public void resetDefaults()
	{
		resetFields();
		// After a check-in the transformer is null, since releaseResources released it, so a
		// reused entity gets a fresh one here.
		if (transformer == null)
		{
			transformer = BatchTransformer.FACTORY.acquire();
		}
	}

	/** Frees what the entity holds; called when it goes back to its factory. */
	public void releaseResources()
	{
		if (transformer != null)
		{
			transformer.release();
			transformer = null;
		}
		owner = null;
		userObject = null;
	}

	public final void addReference()
	{
		++referenceCount;
	}

	public final void removeReference()
	{
		// A count at zero or below is clamped to 0 and the entity is released. The factory may
		// then hand it out again, so it must not be used after this call.
		if (--referenceCount <= 0)
		{
			referenceCount = 0;
			release();
		}
	}

	public final int getReferenceCount()
	{
		return referenceCount;
	}

	public final BatchTransformer getTransformer()
	{
		// Acquired on demand, so a call after releaseResources acquires a new transformer.
		if (transformer == null)
		{
			transformer = BatchTransformer.FACTORY.acquire();
		}
		return transformer;
	}

	public final BatchTransformer getBatchTransformer()
	{
		return getTransformer();
	}

	public final BatchTransformer getTransformNode()
	{
		return getTransformer();
	}

	public boolean isVisible()
	{
		return visible;
	}

	public void setVisible(boolean visible)
	{
		this.visible = visible;
	}

	/** Marks the transform to be computed again before the next draw. */
	public void refresh()
	{
		getTransformer().markDirty();
	}

	public void invalidate()
	{
		refresh();
	}

	/** Moves the entity on by seconds; nothing by default. */
	public void update(float seconds)
	{
	}

	public abstract void setColor(float r, float g, float b, float a);

	/** Sets the colour from its red, green, blue and alpha components, in that order. */
	public void setColor(final float[] rgba)
	{
		setColor(rgba[0], rgba[1], rgba[2], rgba[3]);
	}

	/** Sets a line width, for the entities drawn with lines; nothing by default. */
	public void setWidth2(float width)
	{
	}

	/** Draws the entity through the renderer, its transform already applied. */
	public abstract void render(DeviceRenderer renderer);

	/** Applies the entity's transform and draws it, if visible. */
	public void draw(DeviceRenderer renderer)
	{
		if (!isVisible())
		{
			return;
		}
		// Only a GlContext is given the model matrix; any other renderer reaches render with no
		// transform set by this method.
		if (renderer instanceof GlContext)
		{
			((GlContext) renderer).setModelMatrix(getTransformer().computeMatrix());
		}
		render(renderer);
	}

	public int getOcclusionIndex()
	{
		return occlusionIndex;
	}

	public void setOcclusionIndex(int occlusionIndex)
	{
		this.occlusionIndex = occlusionIndex;
	}

	/** The entity hides nothing any more: full alpha, no occluder index. */
	public void clearOcclusion()
	{
		occlusionIndex = -1;
		occlusionAlpha = 1.0f;
	}

	/**
	 * Handler told with the renderer before the entity draws its geometries; only entities that
	 * draw geometries themselves (Entity3D) have one.
	 */
	public void setPreRenderHandler(NullHandler handler)
	{
	}

	/** Handler told with the renderer after the entity draws its geometries (see above). */
	public void setPostRenderHandler(NullHandler handler)
	{
	}

	@Override
	public void accept(DeviceRenderer renderer)
	{
		draw(renderer);
	}

	/** Draws the entity with a shader effect, the technique of it and its parameters. */
	public void setEffect(AbstractLoadable effect, int technique, MetricsSink params)
	{
		this.effect = effect;
		this.technique = technique;
		this.effectParams = params;
	}

	public final void setContent(AbstractLoadable effect, int technique, MetricsSink params)
	{
		setEffect(effect, technique, params);
	}

	/** Same as setEffect. */
	public final void bindProperties(AbstractLoadable effect, int technique, MetricsSink params)
	{
		setEffect(effect, technique, params);
	}

	public final void setRenderLayer(RenderLayers layer)
	{
		renderLayer = layer.getLayer();
	}

	/** Sets the render flags (bit 1: may be hidden by others, bit 2: may hide others). */
	public final void setRenderFlag(int flag)
	{
		// Replaces every flag at once; a single bit is not ORed in.
		renderFlags = flag;
	}

	public final AbstractLoadable getContent()
	{
		return effect;
	}

	public final int getContentType()
	{
		return technique;
	}

	public final MetricsSink getState()
	{
		return effectParams;
	}

	/** The child entities; a leaf entity has none and gives null. */
	public ArrayList<Entity> getChildren()
	{
		return null;
	}

	/** The entity's own transform: the first of its transformer, added on first use. */
	public final Transform getTransform()
	{
		final BatchTransformer t = getTransformer();
		// Transform 0 is created on the first call, and later calls return that same object.
		if (t.getTransformCount() == 0)
		{
			t.addTransform(new Transform());
		}
		return t.getTransform(0);
	}
}
