/*
 * Keeps a tree of nodes, each holding an ordered list of transforms and a cached 4x4 matrix that
 * is their product combined with the parent's matrix. Every setter that changes a transform, the
 * list or the parent calls markDirty, which flags the node and its whole subtree. computeMatrix
 * then rebuilds only flagged nodes, asking the parent to recompute first. Instances come from the
 * pooled FACTORY: the matrix is acquired in invalidateCache and released, together with the
 * children, in onCacheReset.
 */
package com.bratenor.framework.graphics.engine.transformer;

import com.bratenor.framework.kernel.core.maths.Matrix44;

import java.util.ArrayList;

import unnamed.AbstractObjectFactory;
import unnamed.MemoryObject;
import unnamed.Transform;

public class BatchTransformer extends MemoryObject
{
    public static final ObjectFactory FACTORY;
    /**
     * Static scratch matrix for the long-product loop in computeMatrix; one instance is shared by
     * every BatchTransformer.
     */
    private static final Matrix44 tempMatrix;
    private final ArrayList<Transform> transforms;
    private Matrix44 matrix;
    /**
     * True when matrix is stale; while a node is dirty its children are dirty too, which lets
     * markDirty stop early.
     */
    private boolean dirty;
    private final ArrayList<BatchTransformer> children;
    private BatchTransformer parent;
    
    BatchTransformer() {
        super();
        // Initial capacities of 2 transforms and 1 child match the sizes above which onCacheReset
        // trims the lists.
        this.transforms = new ArrayList<Transform>(2);
        this.children = new ArrayList<BatchTransformer>(1);
    }
    
    /** Same as markDirty: the transforms are computed again before the next draw. */
    public void setNeedsUpdate() {
        this.markDirty();
    }

    public void resetTransform(final int transformId) {
        this.getTransform(transformId).setIdentity();
        this.markDirty();
    }
    
    public void setTranslation(final int transformId, final float x, final float y) {
        final Transform transform = this.getTransform(transformId);
        // Exact float comparison: setting the same position leaves the node and its subtree clean;
        // z is always reset to 0.
        if (transform.getX() == x && transform.getY() == y) {
            return;
        }
        transform.setTranslation(x, y, 0.0f);
        this.markDirty();
    }
    
    public void setScale(final int transformId, final float x, final float y) {
        final Transform transform = this.getTransform(transformId);
        if (transform.getScaleX() == x && transform.getScaleY() == y) {
            return;
        }
        // The z scale is always set to 1, whatever it was before.
        transform.setScale(x, y, 1.0f);
        this.markDirty();
    }
    
    public final void addChild(final BatchTransformer child) {
        this.addChild(this.children.size(), child);
    }
    
    public final void addChild(final int index, final BatchTransformer child) {
        assert child != null : "Child can't be null";
        // Detaching first keeps a node in at most one children list; setParent then marks it and
        // its subtree dirty under the new parent.
        child.detach();
        child.setParent(this);
        this.children.add(index, child);
    }
    
    public final void removeChild(final BatchTransformer child) {
        assert child != null : "Child can't be null";
        // The parent link is cleared even if the child was not in this list, but the child is
        // released only when remove actually found it.
        child.setParent(null);
        if (this.children.remove(child)) {
            child.release();
        }
    }
    
    public final void removeChildAt(final int index) {
        assert index >= 0 && index < this.children.size() : "Index out of bound";
        this.removeChild(this.children.get(index));
    }
    
    public final void removeAllChildren() {
        // Each child is released, not just detached; the list is cleared once after the loop so
        // indices stay valid while iterating.
        for (int i = 0, size = this.children.size(); i < size; ++i) {
            final BatchTransformer child = this.children.get(i);
            child.setParent(null);
            child.release();
        }
        this.children.clear();
    }
    
    public final void addTransform(final Transform transform) {
        this.transforms.add(transform);
        this.markDirty();
    }
    
    public final void addTransform(final int index, final Transform transform) {
        this.transforms.add(index, transform);
        this.markDirty();
    }
    
    public final void addTransformation(final Transform transform) {
        this.addTransform(transform);
    }
    
    public final void addTransformer(final Transform transform) {
        this.addTransform(transform);
    }
    
    public final Transform getTransformation(final int index) {
        return this.getTransform(index);
    }
    
    public final Transform getTransform(final int index) {
        return this.transforms.get(index);
    }

    public final int getTransformCount() {
        return this.transforms.size();
    }
    
    public final void setTransform(final int index, final Transform transform) {
        this.transforms.set(index, transform);
        this.markDirty();
    }
    
    /** Makes the transform the only one. */
    public final void setTransform(final Transform transform) {
        // Clearing then adding leaves a list of exactly one transform, and addTransform marks the
        // node dirty.
        this.transforms.clear();
        this.addTransform(transform);
    }
    
    public final void clear() {
        // Detaches from the parent and releases all children; with an empty list the next computed
        // local matrix is identity.
        this.detach();
        this.removeAllChildren();
        this.transforms.clear();
        this.markDirty();
    }
    
    public final Matrix44 getMatrix() {
        return this.computeMatrix();
    }
    
    /**
     * Marks the matrix to be computed again, after a transform changed in place.
     */
    public final void updateMatrix() {
        this.markDirty();
    }
    
    public final void invalidate() {
        this.markDirty();
    }
    
    public final Matrix44 computeMatrix() {
        // A clean node returns its own matrix instance, which later recomputation overwrites in
        // place.
        if (!this.dirty) {
            return this.matrix;
        }
        final int len = this.transforms.size();
        if (len == 0) {
            this.matrix.setIdentity();
        }
        else if (len > 4) {
            // Accumulate from the last transform backwards: matrix = transforms[i] * matrix
            this.matrix.setToProduct(this.transforms.get(len - 2).computeMatrix(), this.transforms.get(len - 1).computeMatrix());
            // For len 5 this gives t3*t4, then t2*(t3*t4), then t1*…, then t0*…, i.e.
            // t0*t1*t2*t3*t4, the same order as the fixed-size cases below.
            for (int i = len - 3; i >= 0; --i) {
                // The running product is copied out so setToProduct never writes into one of its
                // own operands.
                BatchTransformer.tempMatrix.copyFrom(this.matrix);
                this.matrix.setToProduct(this.transforms.get(i).computeMatrix(), BatchTransformer.tempMatrix);
            }
        }
        else {
            switch (len) {
                case 4: {
                    this.matrix.setToProductOf4(this.transforms.get(0).computeMatrix(), this.transforms.get(1).computeMatrix(), this.transforms.get(2).computeMatrix(), this.transforms.get(3).computeMatrix());
                    break;
                }
                case 3: {
                    this.matrix.setToProductOf3(this.transforms.get(0).computeMatrix(), this.transforms.get(1).computeMatrix(), this.transforms.get(2).computeMatrix());
                    break;
                }
                case 2: {
                    this.matrix.setToProduct(this.transforms.get(0).computeMatrix(), this.transforms.get(1).computeMatrix());
                    break;
                }
                case 1: {
                    this.matrix.copyFrom(this.transforms.get(0).computeMatrix());
                    break;
                }
            }
        }
        if (this.parent != null) {
            // An identity local matrix, including the empty-list case, just takes the parent's
            // matrix, skipping a multiply that would give the same result.
            if (this.matrix.isIdentity()) {
                // parent.computeMatrix clears the parent's dirty flag before this node clears its
                // own, which the assertion in clearDirty checks.
                this.matrix.copyFrom(this.parent.computeMatrix());
            }
            else {
                this.matrix.multiplyBy(this.parent.computeMatrix());
            }
        }
        this.clearDirty();
        return this.matrix;
    }
    
    @Override
    protected void invalidateCache() {
        if (this.matrix == null) {
            // The matrix is acquired here only when absent and released in onCacheReset, so it is
            // null between a reset and the next invalidateCache.
            this.matrix = Matrix44.objectFactory.acquireNew();
        }
        this.markDirty();
    }
    
    @Override
    protected void onCacheReset() {
        final int numChild = this.children.size();
        this.removeAllChildren();
        // Lists are trimmed only when they grew beyond their initial capacity.
        if (numChild > 1) {
            this.children.trimToSize();
        }
        final int numTransform = this.transforms.size();
        this.transforms.clear();
        if (numTransform > 2) {
            this.transforms.trimToSize();
        }
        this.parent = null;
        this.matrix.release();
        this.matrix = null;
    }
    
    /**
     * Takes this node out of its parent's children, without releasing it.
     */
    public final void detach() {
        if (this.parent != null) {
            this.parent.children.remove(this);
            this.setParent(null);
        }
    }
    
    private void setParent(final BatchTransformer parent) {
        this.parent = parent;
        this.markDirty();
    }
    
    public void markDirty() {
        // Stopping at an already dirty node is valid because its subtree was flagged when it
        // became dirty, and a child is never clean while its parent is dirty.
        if (this.dirty) {
            return;
        }
        this.dirty = true;
        for (int i = 0, size = this.children.size(); i < size; ++i) {
            this.children.get(i).markDirty();
        }
    }
    
    private void clearDirty() {
        this.dirty = false;
        // Holds because computeMatrix recomputes the parent before clearing this node.
        assert this.parent == null || !this.parent.dirty;
    }
    
    static {
        FACTORY = new ObjectFactory();
        tempMatrix = Matrix44.objectFactory.acquire();
    }

    public static final class ObjectFactory extends AbstractObjectFactory<BatchTransformer>
    {
        public ObjectFactory() {
            super(BatchTransformer.class);
        }

        @Override
        public BatchTransformer createInstance() {
            return new BatchTransformer();
        }
    }
}
