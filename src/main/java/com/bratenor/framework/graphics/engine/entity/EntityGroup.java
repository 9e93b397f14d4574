package com.bratenor.framework.graphics.engine.entity;

import java.util.ArrayList;

import unnamed.AbstractObjectFactory;
import unnamed.GlRenderState;
import unnamed.DeviceRenderer;

/**
 * Entity made of child entities, drawn in the order they were added. A child's transformer hangs
 * under the group's, so moving the group moves its children. The group holds one reference to
 * each child.
 */
public class EntityGroup extends Entity
{
	public static final ObjectFactory FACTORY = new ObjectFactory();
	/**
	 * POOL is the same object as FACTORY.
	 */
	public static final ObjectFactory POOL = FACTORY;

	/** Screen bounds of the group's content. */
	public int screenXMin;
	public int screenXMax;
	public int screenYMin;
	public int screenYMax;
	public float altitude;
	public float displayScale;
	public short frameIndex;
	public long data;
	/** The animated action the group shows, if any. */
	public Object actionResult;

	private final ArrayList<Entity> children = new ArrayList<Entity>(2);
	private EntityGroup parent;
	private GlRenderState renderState;

	protected EntityGroup()
	{
	}

	public final void addChild(Entity child)
	{
		// The reference is taken before the child is linked; detachChild gives it back.
		child.addReference();
		if (child instanceof EntityGroup)
		{
			((EntityGroup) child).parent = this;
		}
		getTransformer().addChild(child.getTransformer());
		children.add(child);
	}

	public final void removeChild(Entity child)
	{
		// A child the group does not hold is left untouched, its reference included.
		if (!children.remove(child))
		{
			return;
		}
		detachChild(child);
	}

	public final void removeAllChildren()
	{
		// Every child is detached before the list is cleared, so each reference is given back
		// once.
		for (int i = 0, size = children.size(); i < size; ++i)
		{
			detachChild(children.get(i));
		}
		children.clear();
	}

	/**
	 * Undoes addChild: the parent link, then the transformer link, then the reference, last.
	 */
	private void detachChild(Entity child)
	{
		if (child instanceof EntityGroup)
		{
			((EntityGroup) child).parent = null;
		}
		child.getTransformer().detach();
		child.removeReference();
	}

	public final ArrayList<Entity> getChildren()
	{
		// This is the live list, not a copy. Changes made through it skip the references and
		// transformer links addChild keeps.
		return children;
	}

	public final ArrayList<Entity> getEntities()
	{
		return children;
	}

	public final EntityGroup getParent()
	{
		return parent;
	}

	/** Ends a run of additions: the children's transforms are computed again. */
	public final void finish()
	{
		refresh();
	}

	@Override
	public void setColor(float r, float g, float b, float a)
	{
		for (int i = 0, size = children.size(); i < size; ++i)
		{
			children.get(i).setColor(r, g, b, a);
		}
	}

	@Override
	public void update(float seconds)
	{
		for (int i = 0, size = children.size(); i < size; ++i)
		{
			children.get(i).update(seconds);
		}
	}

	/** The GL state set before the children draw (null: none). */
	public void setRenderState(GlRenderState renderState)
	{
		this.renderState = renderState;
	}

	public GlRenderState getRenderState()
	{
		return renderState;
	}

	@Override
	public void render(DeviceRenderer renderer)
	{
		if (renderState != null)
		{
			// The state is applied once, before any child draws.
			renderState.apply(renderer);
		}
		for (int i = 0, size = children.size(); i < size; ++i)
		{
			children.get(i).draw(renderer);
		}
	}

	@Override
	public void resetDefaults()
	{
		super.resetDefaults();
		screenXMin = screenXMax = screenYMin = screenYMax = 0;
		altitude = 0.0f;
		// displayScale goes back to 1, not 0; the other fields go to zero or null.
		displayScale = 1.0f;
		frameIndex = 0;
		data = 0L;
		actionResult = null;
		parent = null;
		renderState = null;
	}

	@Override
	public void releaseResources()
	{
		// The children are released before the superclass and the action.
		removeAllChildren();
		actionResult = null;
		super.releaseResources();
	}

	public static final class ObjectFactory extends AbstractObjectFactory<EntityGroup>
	{
		ObjectFactory()
		{
			super(EntityGroup.class);
		}

		@Override
		public EntityGroup create()
		{
			return new EntityGroup();
		}
	}
}
