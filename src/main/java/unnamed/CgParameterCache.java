/*
 * Pairs a Cg parameter and its name with the last scalar and array values recorded for it, so a
 * new value can be compared with the recorded one before it is stored again.
 */
package unnamed;

import com.sun.opengl.cg.CGparameter;

/**
 * A Cg parameter together with the last value and array stored for it.
 */
class CgParameterCache {
    public final CGparameter parameter;
    public final String m_name;
    /**
     * Starts at 0.0f, so matchesValue(0f) is true before anything is stored.
     */
    private float cachedValue;
    private float[] cachedArray;

    CgParameterCache(final String m_name, final CGparameter parameter) {
        this.m_name = m_name;
        this.parameter = parameter;
    }

    public boolean matchesValue(final float value) {
        // Exact float comparison: NaN never matches, and 0.0f matches -0.0f.
        return this.cachedValue == value;
    }

    public void setCachedValue(final float cachedValue) {
        this.cachedValue = cachedValue;
    }

    public boolean matchesArray(final float[] source, final int offset, final int length) {
        if (this.cachedArray == null) {
            return false;
        }
        for (int i = 0; i < length; ++i) {
            if (this.cachedArray[i] != source[offset + i]) {
                return false;
            }
        }
        return true;
    }

    public void cacheArray(final float[] source, final int offset, final int length) {
        // Sized by the first call's length and reused after; a later, longer length throws
        // ArrayIndexOutOfBoundsException.
        if (this.cachedArray == null) {
            this.cachedArray = new float[length];
        }
        for (int i = 0; i < length; ++i) {
            this.cachedArray[i] = source[offset + i];
        }
    }

}
