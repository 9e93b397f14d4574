/*
 * Keeps entities in a pooled binary tree and draws them in tree order. The first entity inserted
 * becomes a node's root. When the root's footprint exceeds 1, later entities go to a near child if
 * either world coordinate is below the root's, and to a far child otherwise. With a small root,
 * small entities stay in the node until a large entity creates the far child, and every later
 * entity then goes to that child. Drawing visits pending entities, the near subtree, the root, the
 * small entities and the far subtree in that order, and renderAll then draws entities added with
 * addOnTop.
 */
package com.bratenor.baseImpl.graphics.alea.display;

import com.bratenor.framework.graphics.engine.entity.Entity;

import java.util.ArrayList;
import java.util.HashSet;

import unnamed.AbstractObjectFactory;
import unnamed.PooledObject;
import unnamed.RenderStructure;
import unnamed.DeviceRenderer;

public class RenderTree extends PooledObject implements RenderStructure
{
    public static final ObjectFactory objectFactory = new ObjectFactory();

    /**
     * Creates a new RenderTree object.
     */
    RenderTree()
    {
    }

    /**
     * Empties the node and hands both children back to the shared pool, leaving it ready for a new
     * root.
     */
    @Override
    public void clear()
    {
        entities.clear();

        if (nearChild != null)
        {
            nearChild.returnToPool();
            nearChild = null;
        }
        if (farChild != null)
        {
            farChild.returnToPool();
            farChild = null;
        }
        pendingEntities.clear();
        smallEntities.clear();
        rootEntity = null;
    }

    @Override
    public void insert(Entity entity, int depth)
    {
        if (rootEntity == null)
        {
            rootEntity = entity;
            rootIsLarge = isLargeEntity(rootEntity);
            rootX = rootEntity.worldX;
            rootY = rootEntity.worldY;

            rootX = Float.MAX_VALUE;
            rootY = Float.MAX_VALUE;
            return;
        }

        // Each insert into a child passes depth + 1, so depth counts levels below the node first
        // called.
        if (rootIsLarge)
        {
	        if (isBeforeRoot(entity))
	        {
		        if (nearChild == null)
		        {
		            nearChild = objectFactory.obtain();
		        }

		        nearChild.insert(entity, depth + 1);
	        }
	        else
	        {
		        if (farChild == null)
		        {
		            farChild = objectFactory.obtain();
		        }

		        farChild.insert(entity, depth + 1);
	        }
        }
        else
        {
	        if (farChild == null)
	        {
		        // Small entities beside a small root stay in this node; the first large one
		        // creates the far child.
		        if (!isLargeEntity(entity))
		        {
					smallEntities.add(entity);
		        }
		        else
		        {

			        if (farChild == null)
			        {
				        farChild = objectFactory.obtain();
			        }

			        farChild.insert(entity, depth + 1);
		        }
	        }
			else
			{
				// Once a far child exists, every entity goes there, small ones included.
				farChild.insert(entity, depth + 1);
				return;
			}
        }
    }


    /**
     * Appends entities in draw order, skipping the far subtree once depth exceeds maxDepth (1000).
     * The near subtree is called at the same depth, so only far steps count toward the limit.
     * addOnTop entities are not included.
     */
    public final void collectEntities(ArrayList<Entity> out, int depth)
    {


        for(int i=0;i<pendingEntities.size();i++)
        {
            out.add(pendingEntities.get(i));
        }

        if (nearChild != null)
        {
            nearChild.collectEntities(out, depth);
        }

        if (rootEntity != null)
        {
            out.add(rootEntity);
        }

        for(int i=0;i<smallEntities.size();i++)
        {
            out.add(smallEntities.get(i));
        }

        if (depth > maxDepth)
        {
            return;
        }

        if (farChild != null)
        {
            farChild.collectEntities(out, depth + 1);
        }
    }

    /**
     * Drawn by renderAll after the whole tree.
     */
    @Override
    public void addOnTop(Entity entity)
    {
        entities.add(entity);
    }

    @Override
    public void renderAll(DeviceRenderer renderer)
    {
        visitEntities(renderer);

        int l = entities.size();
        for (int i = 0; i < l; i++)
        {
            renderer.render(entities.get(i));
        }
    }

    /**
     * Gathers every entity of the subtree, addOnTop ones included, into the set, so order is lost
     * and duplicates merge.
     */
    @Override
    public void collectAll(HashSet<Entity> entities)
    {
	    entities.addAll(smallEntities);
	    entities.addAll(pendingEntities);
	    entities.addAll(this.entities);

        if (nearChild != null)
        {
            nearChild.collectAll(entities);
        }
        if (farChild != null)
        {
            farChild.collectAll(entities);
        }

        if (rootEntity != null)
        {
            entities.add(rootEntity);
        }
    }

    @Override
    protected void onObtain()
    {
    }

    @Override
    protected void onRelease()
    {
        clear();
    }

    /**
     * Same order as collectEntities, but with no depth limit.
     */
    private void visitEntities(DeviceRenderer renderer)
    {
		int l = pendingEntities.size();
		for (int i = 0; i < l; i++)
		{
			pendingEntities.get(i).draw(renderer);
		}

	    if (nearChild != null)
		{
			nearChild.visitEntities(renderer);
		}

        if (rootEntity != null)
        {
            rootEntity.draw(renderer);
        }

		l = smallEntities.size();

		for (int i = 0; i < l; i++)
        {
            smallEntities.get(i).draw(renderer);
        }

        if (farChild != null)
        {
            farChild.visitEntities(renderer);
        }
    }

    /**
     * Footprint 1 counts as small and 2 as large.
     */
    private boolean isLargeEntity(Entity entity)
    {
        return(entity.footprint > 1);
    }

    /**
     * Before the root when either x or y is smaller; equal on both axes counts as after.
     */
    private boolean isBeforeRoot(Entity entity)
    {
        if(entity.worldX < rootEntity.worldX)
        {
            return true;
        }
        if(entity.worldY < rootEntity.worldY)
        {
            return true;
        }
        return false;
    }

    private ArrayList<Entity> pendingEntities = new ArrayList<Entity>(0);



    private ArrayList<Entity> smallEntities = new ArrayList<Entity>(0);
    private RenderTree nearChild;

    private RenderTree farChild;

    private Entity rootEntity;
    private boolean rootIsLarge;
    private float rootX;
    private float rootY;

    private final ArrayList<Entity> entities = new ArrayList<Entity>();
    private static int maxDepth = 1000;

    private static final boolean DEBUG = true;

    public static final class ObjectFactory extends AbstractObjectFactory<RenderTree>
    {
        public ObjectFactory()
        {
            super(RenderTree.class);
        }

        @Override
        public RenderTree create()
        {
            return new RenderTree();
        }
    }
}
