/*
 * Stores every material's colours in one static float array shared by all instances, with seven
 * floats per material: RGBA colour at offset 0 and specular RGB at offset 4. Checking a material
 * out takes a free slot from the index pool under the class lock, grows the array when the pool is
 * full, and fills the slot with white and no specularity. Checking it in returns the slot. The
 * getters, setters and comparisons then read or write that slot in place. Three shared materials
 * are checked out once when the class loads.
 */
package com.bratenor.framework.graphics.engine.material;

import unnamed.AbstractObjectFactory;
import unnamed.FreeIndexPool;
import unnamed.PoolableResource;

public final class Material extends PoolableResource
{
    private static final int COLOR_OFFSET = 0;
    private static final int SPECULAR_OFFSET = 4;

    private static final int RGBA_COUNT = 4;
    private static final int RGB_COUNT = 3;
    private static final int STRIDE = RGBA_COUNT + RGB_COUNT;

    public static final Material WHITE;
    public static final Material WHITE_NO_EMISSION;
    public static final Material BLACK_OPAQUE;

    /**
     * Template copied into every newly checked-out slot, so a new material starts as opaque white
     * with zero specular until set otherwise.
     */
    private static final float[] DEFAULT_VALUES = new float[]
    {
            // Solid white
            1, 1, 1, 1,

            // No specularity
            0, 0, 0
    };

    private static final FreeIndexPool indexPool = new FreeIndexPool(15000);

    /**
     * Backing store for all instances, STRIDE floats per pool slot. resize replaces this reference
     * with a larger copy.
     */
    private static float[] values = new float[STRIDE * indexPool.getSize()];

    public static final ObjectFactory FACTORY = new ObjectFactory();

    static {
        WHITE = FACTORY.checkOut();
        WHITE.setColorRgba(1, 1, 1, 1);
        WHITE.setSpecularRgb(1, 1, 1);

        WHITE_NO_EMISSION = FACTORY.checkOut();
        WHITE_NO_EMISSION.setColorRgba(1, 1, 1, 1);
        WHITE_NO_EMISSION.setSpecularRgb(0, 0, 0);

        BLACK_OPAQUE = FACTORY.checkOut();
        BLACK_OPAQUE.setColorRgba(0, 0, 0, 1);
        BLACK_OPAQUE.setSpecularRgb(0, 0, 0);
    }

    private final Object lock = new Object();

    /**
     * Offset in floats into values, not the pool slot: slot 3 gives 21, so colour fills 21..24 and
     * specular fills 25..27.
     */
    private int index;

    Material()
    {
    }

    private final float[] colorCache = new float[RGBA_COUNT];

    /**
     * The same per-instance array is returned each time and overwritten by the next call, so
     * callers must copy it if they keep it.
     */
    @Deprecated
    public float[] getColor()
    {
        copyColorTo(colorCache);
        return colorCache;
    }

    private final float[] specularCache = new float[RGB_COUNT];

    @Deprecated
    public float[] getSpecular()
    {
        copySpecularTo(specularCache);
        return specularCache;
    }

    /**
     * The GL ambient colour: the specular RGB, which the light adds, with the colour's alpha.
     */
    public void getAmbientColor(final float[] out)
    {
        System.arraycopy(values, index + SPECULAR_OFFSET, out, 0, RGB_COUNT);
        out[3] = values[index + COLOR_OFFSET + 3];
    }

    /**
     * Compares against the same mix that getAmbientColor builds, using exact float equality.
     */
    public boolean isAmbientColor(final float[] rgba)
    {
        return values[index + SPECULAR_OFFSET] == rgba[0] && values[index + SPECULAR_OFFSET + 1] == rgba[1]
            && values[index + SPECULAR_OFFSET + 2] == rgba[2] && values[index + COLOR_OFFSET + 3] == rgba[3];
    }

    /**
     * The GL diffuse colour: the RGBA colour.
     */
    public void getDiffuseColor(final float[] out)
    {
        System.arraycopy(values, index + COLOR_OFFSET, out, 0, RGBA_COUNT);
    }

    public boolean isDiffuseColor(final float[] rgba)
    {
        for (int i = 0; i < RGBA_COUNT; i++) {
            if (values[index + COLOR_OFFSET + i] != rgba[i]) {
                return false;
            }
        }
        return true;
    }

    /**
     * Copies all seven floats from o's slot into this slot inside the shared array. Copying a
     * material onto itself rewrites the same values.
     */
    public void copyFrom(final Material o)
    {
        System.arraycopy(values, o.index, values, index, STRIDE);
    }

    /*
     * Color
     */

    public void copyColorTo(final float[] dest)
    {
        System.arraycopy(values, COLOR_OFFSET + index, dest, 0, RGBA_COUNT);
    }

    public boolean colorEquals(final float[] other)
    {
        final int only = COLOR_OFFSET + index;
        return values[only] == other[0] &&
               values[only + 1] == other[1] &&
               values[only + 2] == other[2] &&
               values[only + 3] == other[3];
    }

    public void getColorInto(final float[] color)
    {
        System.arraycopy(values, COLOR_OFFSET + index, color, 0, RGBA_COUNT);
    }

    public void setColor(final float[] color)
    {
        System.arraycopy(color, 0, values, COLOR_OFFSET + index, RGBA_COUNT);
    }

    public void setRgb(final float[] color)
    {
        System.arraycopy(color, 0, values, COLOR_OFFSET + index, RGB_COUNT);
    }

    public void setColorRgba(final float red, final float green, final float blue, final float alpha)
    {
        final int only = COLOR_OFFSET + index;
        values[only] = red;
        values[only + 1] = green;
        values[only + 2] = blue;
        values[only + 3] = alpha;
    }

    public void multiplyRgb(final float red, final float green, final float blue)
    {
        final int only = COLOR_OFFSET + index;
        values[only] *= red;
        values[only + 1] *= green;
        values[only + 2] *= blue;
    }

    /*
     * Specular
     */

    public void copySpecularTo(final float[] dest)
    {
        System.arraycopy(values, SPECULAR_OFFSET + index, dest, 0, RGB_COUNT);
    }

    public boolean specularEquals(final float[] other)
    {
        final int only = SPECULAR_OFFSET + index;
        return values[only] == other[0] &&
               values[only + 1] == other[1] &&
               values[only + 2] == other[2];
    }

    public void readSpecular(final float[] dest)
    {
        System.arraycopy(values, SPECULAR_OFFSET + index, dest, 0, RGB_COUNT);
    }

    public void setSpecular(final float[] specular)
    {
        System.arraycopy(specular, 0, values, SPECULAR_OFFSET + index, RGB_COUNT);
    }

    public void setSpecularRgb(final float red, final float green, final float blue)
    {
        final int only = SPECULAR_OFFSET + index;
        values[only] = red;
        values[only + 1] = green;
        values[only + 2] = blue;
    }

    /*
     * Other
     */

    public boolean valuesEqual(final Material material)
    {
        if (material.index == this.index) {
            return true;
        }

        final int localIndex = this.index;
        final int matIndex = material.index;

        for (int i = 0; i < STRIDE; i++) {
            if (values[i + localIndex] != values[i + matIndex]) {
                return false;
            }
        }

        return true;
    }

    @Override
    protected void onCheckOut()
    {
        synchronized (Material.class) {
            int index = indexPool.allocate();
            // The pool reports a full pool as -1. After growing by 1000 slots the second allocate
            // is expected to succeed.
            if (index == -1) {
                resize();
                index = indexPool.allocate();
            }
            // Stores slot times STRIDE so that accessors can add the component offset directly.
            this.index = index * STRIDE;
            System.arraycopy(DEFAULT_VALUES, 0, values, this.index, STRIDE);
        }
    }

    @Override
    protected void onCheckIn()
    {
        synchronized (Material.class) {
            // Turns the float offset back into the pool slot, for example 21 / 7 = 3.
            indexPool.release(index / STRIDE);
        }
    }

    /**
     * Called only from onCheckOut while the class lock is held. Existing slots keep their
     * positions, so indexes held by live materials stay valid after the copy.
     */
    private static void resize()
    {
        indexPool.resize(indexPool.getSize() + 1000);

        final float[] newPositions = new float[STRIDE * indexPool.getSize()];
        System.arraycopy(values, 0, newPositions, 0, values.length);

        values = newPositions;
    }

    public static final class ObjectFactory extends AbstractObjectFactory<Material>
    {
        public ObjectFactory()
        {
            super(Material.class);
        }

        @Override
        public Material create()
        {
            return new Material();
        }
    }
}
