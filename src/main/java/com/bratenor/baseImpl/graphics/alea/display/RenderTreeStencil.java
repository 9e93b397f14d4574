/*
 * Draws a frame's entities as a chain of pooled nodes linked through parent, using stencil passes
 * to mask a large entity (footprint over 1) against the small entities found below it. add keeps
 * the first entity on the head node and passes each later one down the chain through attachChild,
 * which links covering and covered nodes, turns unlinked small entities into leafEntities and
 * appends any other node at the tail. render walks the chain from the head with renderTree, then
 * draws the entities queued by addEntity with no masking. The static stencilRef is shared by all
 * nodes, and resetTree resets it and returns the chain's tail to FACTORY.
 */
package com.bratenor.baseImpl.graphics.alea.display;

import com.bratenor.framework.graphics.engine.entity.Entity;

import java.util.ArrayList;
import java.util.HashSet;

import javax.media.opengl.GL;

import org.apache.log4j.Logger;

import unnamed.AbstractObjectFactory;
import unnamed.GlStateCache;
import unnamed.PooledObject;
import unnamed.RenderStructure;
import unnamed.DeviceRenderer;
import unnamed.StencilState;
import unnamed.StencilStateCache;

public class RenderTreeStencil extends PooledObject implements RenderStructure
{
    /**
     * Shared pool for every node: add borrows child nodes from it, and attachChild and resetTree
     * hand them back through release.
     */
    public static final ObjectFactory FACTORY = new ObjectFactory();
    protected static final Logger logger = Logger.getLogger(RenderTreeStencil.class);

    private Entity entity;
    /**
     * Nodes of small entities that attachChild found overlapping and below this node's large
     * entity; each of them lists this node in its covering.
     */
    private final ArrayList<RenderTreeStencil> covered = new ArrayList<RenderTreeStencil>(1);
    /**
     * The large-entity nodes this node was placed under, filled in the same step that fills their
     * covered lists.
     */
    private final ArrayList<RenderTreeStencil> covering = new ArrayList<RenderTreeStencil>(1);
    /**
     * Earlier covered nodes at this node's exact worldX/worldY, folded into it; they are drawn
     * with it in every stencil pass.
     */
    private final ArrayList<RenderTreeStencil> nested = new ArrayList<RenderTreeStencil>(1);
    /**
     * Small entities that cover nothing and are covered by nothing; their nodes went back to the
     * pool, and renderTree draws them with Entity.render after this node's passes.
     */
    private final ArrayList<Entity> leafEntities = new ArrayList<Entity>();

    /**
     * Static, so every node of every chain shares it. After a reset it runs 254, 252, ..., 4 and
     * wraps back to 254 instead of reaching 2 or 0, the values the covered pass and the erase pass
     * write.
     */
    private static short stencilRef = 1;

    /**
     * The next node of the chain: renderTree and collectEntities continue through it, and
     * resetTree releases it.
     */
    private RenderTreeStencil parent;
    private final ArrayList<Entity> entities = new ArrayList<Entity>();

    @Override
    public void clear()
    {
        entities.clear();
        resetTree();
    }

    @Override
    public void add(Entity newEntity, int i)
    {
        // The first entity becomes this node's own; each later one gets a fresh node, which is
        // tested against every node from here to the tail before it is kept or released.
        if (entity == null)
        {
            entity = newEntity;
            return;
        }

        RenderTreeStencil child = FACTORY.borrowObject();
        child.entity = newEntity;

        attachChild(child);
    }

    @Override
    public void addEntity(Entity entity)
    {
        entities.add(entity);
    }

    @Override
    public void render(DeviceRenderer renderer)
    {
        // The stencil passes set GL state directly through StencilStateCache, so the renderer's
        // flushState runs before them.
        GlStateCache.getInstance().setScissorEnable(false);

        renderer.flushState();
        renderTree(renderer);

        final int size = entities.size();
        for (int i = 0; i < size; i++)
        {
            renderer.accept(entities.get(i));
        }
    }

    @Override
    public void collectEntities(HashSet<Entity> entities)
    {
        // Takes this node's leaves and queued entities, then the tail's, and this node's own
        // entity last; the HashSet drops repeats.
        entities.addAll(leafEntities);
        entities.addAll(this.entities);

        if (parent != null)
        {
            parent.collectEntities(entities);
        }

        if (entity != null)
        {
            entities.add(entity);
        }
    }

    @Override
    protected void onCheckOut()
    {
    }

    @Override
    protected void onCheckIn()
    {
        // Emptying the node on its return to the pool also resets and releases its whole tail.
        clear();
    }

    private void resetTree()
    {
        covered.clear();
        covering.clear();
        nested.clear();
        leafEntities.clear();
        entity = null;
        entities.clear();
        // The tail is reset before it is released; its own parent is already null by then, so the
        // clear and resetTree that its onCheckIn runs release nothing twice.
        if (parent != null)
        {
            parent.resetTree();
            parent.release();
            parent = null;
        }

        // This resets the shared counter for every chain, not only this one.
        stencilRef = 254;
    }

    private void renderTree(DeviceRenderer render)
    {
        // A node with no entity draws nothing and does not go on down the chain.
        if (entity == null)
        {
            return;
        }

        GL gl = (GL)render.getDevice();

        final int coveredCount = covered.size();
        final StencilStateCache stencilStateCache = StencilStateCache.getInstance();
        // Covered pass, for a large entity that has small entities under it.
        if (coveredCount != 0)
        {
            StencilState stencilState = new StencilState();
            // Write mask -2 leaves stencil bit 0 untouched; with GL_NEVER and colour writes off,
            // the covered nodes and their nested nodes draw nothing visible and only set the
            // stencil to 2 where they fall.
            stencilState.setMask(-2);
            stencilState.setEnabled(true);
            stencilState.setOp(GL.GL_REPLACE);
            stencilState.setFunc(GL.GL_NEVER, 2, -1);
            stencilState.setColorMask(false);

            stencilStateCache.applyState(gl, stencilState);

            for (int j = 0; j < coveredCount; j++)
            {
                RenderTreeStencil rt = covered.get(j);
                render.accept(rt.entity);
                final int count = rt.nested.size();
                for (int i = 0; i < count; i++)
                {
                    render.accept(rt.nested.get(i).entity);
                }
            }

            stencilState = new StencilState();
            stencilState.setEnabled(true);
            stencilState.setMask(0x00);
            // The large entity is now drawn only where the stencil is not 2, leaving the covered
            // areas to each covered node's own pass; mask 0 keeps the marks as they are.
            stencilState.setFunc(GL.GL_NOTEQUAL, 2, -1);
            stencilState.setOp(GL.GL_KEEP);
            stencilState.setColorMask(true);
            stencilStateCache.applyState(gl, stencilState);
            render.accept(entity);

            stencilStateCache.restoreState(gl, 2);
        }
        else
        {
            final int coveringCount = covering.size();
            // Covering pass, for a small node under one or more large entities.
            if (coveringCount != 0)
            {
                // The entity is drawn once in colour with the stencil state as it stands, then
                // again below to mark its area.
                render.accept(entity);

                final int nestedCount = nested.size();

                // Dessin du principal, que l'on stencil à stencilRef
                StencilState stencilState = new StencilState();
                stencilState.setEnabled(true);
                stencilState.setMask(-2);
                stencilState.setOp(GL.GL_REPLACE);
                stencilState.setFunc(GL.GL_NEVER, stencilRef, -1);
                stencilState.setColorMask(false);
                stencilStateCache.applyState(gl, stencilState);
                render.accept(entity);

                // dessiner imbriqué
                for (int i = 0; i < nestedCount; i++)
                {
                    render.accept(nested.get(i).entity);
                }

                stencilState = new StencilState();
                stencilState.setEnabled(true);
                stencilState.setMask(-2);
                stencilState.setOp(GL.GL_REPLACE);
                // Ref 0 erases the mark over covered nodes listed after this one in a covering
                // node's covered list, leaving those areas to those nodes.
                stencilState.setFunc(GL.GL_NEVER, 0, -1);
                stencilState.setColorMask(false);
                stencilStateCache.applyState(gl, stencilState);

                for (int j = 0; j < coveringCount; j++)
                {
                    int navig = -1;
                    final RenderTreeStencil rt = covering.get(j);
                    final int coveredCount1 = rt.covered.size();
                    for (int i = 0; i < coveredCount1; i++)
                    {
                        // Example: with rt.covered [A, this, B, C], navig is 2 and only B, C and
                        // their nested nodes are erased; if this node is not in the list, nothing
                        // is.
                        if (rt.covered.get(i) == this)
                        {
                            navig = i + 1;
                            break;
                        }
                    }

                    if (navig != -1)
                    {
                        for (int i = navig; i < coveredCount1; i++)
                        {
                            RenderTreeStencil coveredNode = rt.covered.get(i);
                            render.accept(coveredNode.entity);
                            final int count = coveredNode.nested.size();
                            for (int i2 = 0; i2 < count; i2++)
                            {
                                render.accept(coveredNode.nested.get(i2).entity);
                            }
                        }
                    }
                }

                stencilState = new StencilState();
                stencilState.setEnabled(true);
                stencilState.setMask(0x00);
                stencilState.setOp(GL.GL_KEEP);
                // Compare mask -2 ignores bit 0 as the writes did, so each covering entity is
                // redrawn in colour only where this node's mark survived.
                stencilState.setFunc(GL.GL_EQUAL, stencilRef, -2);
                stencilState.setColorMask(true);
                stencilStateCache.applyState(gl, stencilState);

                for (int i = 0; i < coveringCount; i++)
                {
                    render.accept(covering.get(i).entity);
                }

                // declage stencilRef
                stencilRef -= 2;
                // Example: 6 steps to 4 and is kept; 4 steps to 2 and wraps to 254.
                if (stencilRef <= 2)
                {
                    stencilRef = 254;
                }

                stencilStateCache.restoreState(gl, 3);
            }
            else
            {
                render.accept(entity);
            }
        }

        final int counts = leafEntities.size();
        for (int j = 0; j < counts; j++)
        {
            // Leaves are drawn after this node's passes and before the tail's.
            leafEntities.get(j).render(render);
        }

        if (parent != null)
        {
            // Recursing here makes render from the head reach every node of the chain in the order
            // they joined it.
            parent.renderTree(render);
        }
    }

    private void attachChild(RenderTreeStencil child)
    {
        final Entity entity = child.entity;

        // This node takes the child as covered only when its own footprint is over 1, the child's
        // is not, the child's worldX and worldY each lie strictly within that footprint of this
        // entity, and isBelow holds; example: footprint 2 at x 5 takes a child at x 6 but not at x
        // 7.
        if (this.entity.footprint > 1.0f && !(entity.footprint > 1.0f) && isOverlapping(entity, this.entity, this.entity.footprint) && RenderTreeStencil.isBelow(entity, this.entity))
        {
            int size = this.covered.size();
            for (int i = 0; i < size; i++)
            {
                RenderTreeStencil covered = this.covered.get(i);
                // The first earlier covered node at the child's exact worldX/worldY is merged into
                // the child: the child takes it and its nested nodes and replaces it in covered,
                // so each spot keeps one covered node.
                if (covered.entity.worldX != entity.worldX || covered.entity.worldY != entity.worldY)
                {
                    continue;
                }

                child.nested.addAll(covered.nested);
                child.nested.add(covered);

                covered.nested.clear();
                covered.covering.remove(this);
                this.covered.remove(i);
                break;
            }

            child.covering.add(this);
            this.covered.add(child);
        }

        // Only the tail decides where the child stays; every other node hands it on after its own
        // test.
        if (this.parent == null)
        {
            // A small child that no node covers and that covers nothing becomes a leaf of the
            // tail, and since no list refers to its node, that node returns to the pool; any other
            // child becomes the new tail.
            if (!(entity.footprint > 1.0f) && child.covered.size() == 0 && child.covering.size() == 0)
            {
                this.leafEntities.add(entity);
                child.release();
            }
            else
            {
                this.parent = child;
            }
        }
        else
        {
            this.parent.attachChild(child);
        }
    }

    private static boolean isOverlapping(Entity entity, Entity other, float max)
    {
        // The strict test means a distance equal to max, the large entity's footprint, does not
        // overlap.
        if ((Math.abs(entity.worldX - other.worldX)) >= max)
        {
            return false;
        }
        if ((Math.abs(entity.worldY - other.worldY)) >= max)
        {
            return false;
        }

        return true;
    }

    private static boolean isBelow(Entity entity, Entity other)
    {
        // On the same worldX/worldY, entity only has to start under other's top. Elsewhere its
        // top must be at or under other's base: z 0, zHeight 3 against z 3 counts as below.
        if (entity.worldX == other.worldX && entity.worldY == other.worldY)
        {
            return entity.worldZ < other.worldZ + other.zHeight;
        }
        else
        {
            return entity.worldZ + entity.zHeight <= other.worldZ;
        }
    }

    public Entity getEntity()
    {
        return entity;
    }

    public RenderTreeStencil getParent()
    {
        return parent;
    }

    /**
     * The lists are returned as they are, so changes made through them change the node itself.
     */
    public ArrayList<RenderTreeStencil> getNested()
    {
        return nested;
    }

    public ArrayList<RenderTreeStencil> getCovering()
    {
        return covering;
    }

    public ArrayList<RenderTreeStencil> getCovered()
    {
        return covered;
    }

    public ArrayList<Entity> getLeafEntities()
    {
        return leafEntities;
    }

    public static final class ObjectFactory extends AbstractObjectFactory<RenderTreeStencil>
    {
        public ObjectFactory()
        {
            super(RenderTreeStencil.class);
        }

        @Override
        public RenderTreeStencil createObject()
        {
            return new RenderTreeStencil();
        }
    }
}
