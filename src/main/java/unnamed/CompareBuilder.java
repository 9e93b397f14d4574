/*
 * Computes an ordering between two values as a negative, zero or positive int, keeping only the
 * first nonzero outcome across a chain of comparisons. Every instance compare method returns this
 * and does nothing once result is nonzero, so callers append comparisons in priority order and
 * read getResult or build at the end. The static reflection entry points walk the declared fields
 * of lhs's runtime class and then its superclasses, feeding each field pair into compareObjects.
 * compareWith sends arrays to the typed array comparisons and other values to Comparable.compareTo
 * or a supplied Comparator. Null sorts before non-null, and a shorter array sorts before a longer
 * one before any element is looked at.
 */
package unnamed;

import java.lang.reflect.AccessibleObject;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.Collection;
import java.util.Comparator;

public class CompareBuilder
    implements Builder<Integer>
{
    /**
     * Zero means every comparison so far was equal; once nonzero it is never changed by any
     * compare method.
     */
    private int result = 0;

    /**
     * Compares all non-static, non-transient fields of lhs's class and all of its superclasses,
     * with no exclusions.
     */
    public static int reflectionCompare(Object lhs, Object rhs) {
        return reflectionCompareClass(lhs, rhs, false, null, new String[0]);
    }

    /**
     * testTransients true also includes transient fields in the comparison.
     */
    public static int reflectionCompareFlagged(Object lhs, Object rhs, boolean testTransients) {
        return reflectionCompareClass(lhs, rhs, testTransients, null, new String[0]);
    }

    /**
     * Converts the names to an array through StringCollections and delegates to the varargs
     * variant.
     */
    public static int reflectionCompareExcluding(Object lhs, Object rhs, Collection<String> excludeFields) {
        return reflectionCompareFields(lhs, rhs, StringCollections.toStringArray(excludeFields));
    }

    public static int reflectionCompareFields(Object lhs, Object rhs, String... excludeFields) {
        return reflectionCompareClass(lhs, rhs, false, null, excludeFields);
    }

    public static int reflectionCompareClass(Object lhs, Object rhs, boolean testTransients, Class<?> reflectUpToClass, String... excludeFields) {
        // The same reference, including both null, counts as equal without any reflection.
        if (lhs == rhs) {
            return 0;
        }
        // Unlike the instance compare methods, which order null first, exactly one null argument
        // here throws.
        if (lhs == null || rhs == null) {
            throw new NullPointerException();
        }
        Class<?> lhsClass = lhs.getClass();
        // rhs may be lhs's class or a subclass of it, and is then compared only on lhs's fields;
        // with a Base lhs and a Derived rhs this passes, but the reverse order throws
        // ClassCastException.
        if (!lhsClass.isInstance(rhs))
        {
            throw new ClassCastException();
        }
        CompareBuilder compareBuilder = new CompareBuilder();
        appendFieldCompare(lhs, rhs, lhsClass,
                compareBuilder, testTransients, excludeFields);
        // The upper bound is inclusive: once lhsClass equals reflectUpToClass its fields have
        // already been appended and the walk stops; with null it runs through Object.
        while (lhsClass.getSuperclass() != null && lhsClass != reflectUpToClass) {
            lhsClass = lhsClass.getSuperclass();
            appendFieldCompare(lhs, rhs, lhsClass,
                    compareBuilder, testTransients, excludeFields);
        }
        return compareBuilder.getResult();
    }

    private static void appendFieldCompare(Object lhs, Object rhs, Class<?> clazz,
                                           CompareBuilder compareBuilder, boolean testTransients, String[] excludeFields) {
        // getDeclaredFields gives only this class's own fields, so inherited ones come from the
        // caller's superclass loop; the reflection API does not guarantee the order, which sets
        // field priority within one class.
        Field[] fields = clazz.getDeclaredFields();
        // Made accessible so f.get can read private fields.
        AccessibleObject.setAccessible(fields, true);
        // Stops as soon as a field differs, so later fields are never read.
        for (int i = 0; i < fields.length && compareBuilder.result == 0; i++) {
            Field f = fields[i];
            // skips excluded, synthetic ('$'), static and, unless requested, transient fields
            if (!ArrayUtils.contains(excludeFields, f
                    .getName())
                    && f.getName().indexOf('$') == -1
                    && (testTransients || !Modifier.isTransient(f
                    .getModifiers()))
                    && !Modifier.isStatic(f.getModifiers())) {
                try {
                    // Primitive fields arrive boxed from f.get, so they are ordered by the
                    // wrapper's compareTo rather than by the typed primitive methods.
                    compareBuilder.compareObjects(
                            f.get(lhs), f.get(rhs));
                } catch (IllegalAccessException e) {
                    // After setAccessible this exception is not expected, so it is raised as an
                    // error instead of a checked exception.
                    throw new InternalError("Unexpected IllegalAccessException");
                }
            }
        }
    }

    /**
     * Injects an outcome computed elsewhere, kept only if nothing differed earlier: from 0,
     * setResultIfZero(5) gives 5, and a following setResultIfZero(-2) leaves 5. The value is
     * stored as given, not reduced to -1 or 1.
     */
    public CompareBuilder setResultIfZero(int result) {
        if (this.result != 0) {
            return this;
        }
        this.result = result;
        return this;
    }

    /**
     * Uses natural ordering, so a non-array value that is not Comparable fails the cast in
     * compareWith.
     */
    public CompareBuilder compareObjects(Object lhs, Object rhs) {
        return compareWith(lhs, rhs, (Comparator<Object>)null);
    }

    /**
     * The comparator applies to non-array values and, through compareObjectArraysWith, to elements
     * of Object arrays at any depth; primitive arrays ignore it.
     */
    public CompareBuilder compareWith(Object lhs, Object rhs, Comparator<?> comparator) {
        if (result != 0) {
            return this;
        }
        if (lhs == rhs) {
            return this;
        }
        if (lhs == null) {
            result = -1;
            return this;
        }
        if (rhs == null) {
            result = 1;
            return this;
        }
        // Only lhs's array type picks the branch; rhs is cast to the same type.
        if (lhs.getClass().isArray()) {
            if (lhs instanceof long[]) {
                compareLongArrays((long[]) lhs, (long[]) rhs);
            } else if (lhs instanceof int[]) {
                compareIntArrays((int[]) lhs, (int[]) rhs);
            } else if (lhs instanceof short[]) {
                compareShortArrays((short[]) lhs, (short[]) rhs);
            } else if (lhs instanceof char[]) {
                compareCharArrays((char[]) lhs, (char[]) rhs);
            } else if (lhs instanceof byte[]) {
                compareByteArrays((byte[]) lhs, (byte[]) rhs);
            } else if (lhs instanceof double[]) {
                compareDoubleArrays((double[]) lhs, (double[]) rhs);
            } else if (lhs instanceof float[]) {
                compareFloatArrays((float[]) lhs, (float[]) rhs);
            } else if (lhs instanceof boolean[]) {
                compareBooleanArrays((boolean[]) lhs, (boolean[]) rhs);
            } else {
                compareObjectArraysWith((Object[])lhs, (Object[])rhs, comparator);
            }
        } else {
            // The compareTo or compare value is stored unchanged, so result can be any int, not
            // just -1, 0 or 1.
            if (comparator == null)
                result = ((Comparable<Object>) lhs).compareTo(rhs);
            else {
                result = ((Comparator<Object>) comparator).compare(lhs, rhs);
            }
        }
        return this;
    }

    public CompareBuilder compareLongs(long lhs, long rhs) {
        if (result != 0)
            return this;
        // A sign test instead of subtraction avoids overflow: Long.MIN_VALUE - 1 wraps to
        // Long.MAX_VALUE and would read as greater, while this gives -1.
        result = (lhs < rhs ? -1 : (lhs > rhs ? 1 : 0));
        return this;
    }

    public CompareBuilder compareInts(int lhs, int rhs) {
        if (result != 0) {
            return this;
        }
        result = (lhs < rhs ? -1 : (lhs > rhs ? 1 : 0));
        return this;
    }

    public CompareBuilder compareShorts(short lhs, short rhs) {
        if (result != 0) {
            return this;
        }
        result = (lhs < rhs ? -1 : (lhs > rhs ? 1 : 0));
        return this;
    }

    public CompareBuilder compareChars(char lhs, char rhs) {
        if (result != 0) {
            return this;
        }
        result = (lhs < rhs ? -1 : (lhs > rhs ? 1 : 0));
        return this;
    }

    public CompareBuilder compareBytes(byte lhs, byte rhs) {
        if (result != 0) {
            return this;
        }
        result = (lhs < rhs ? -1 : (lhs > rhs ? 1 : 0));
        return this;
    }

    public CompareBuilder compareDoubles(double lhs, double rhs) {
        if (result != 0) {
            return this;
        }
        // Double.compare puts -0.0 before 0.0 and NaN after every other value, with NaN equal to
        // NaN, where < and > would give 0 for any NaN.
        result = Double.compare(lhs, rhs);
        return this;
    }

    public CompareBuilder compareFloats(float lhs, float rhs) {
        if (result != 0) {
            return this;
        }
        result = Float.compare(lhs, rhs);
        return this;
    }

    public CompareBuilder compareBooleans(boolean lhs, boolean rhs) {
        if (result != 0) {
            return this;
        }
        if (lhs == rhs) {
            return this;
        }
        // false sorts before true.
        if (!lhs) {
            result = -1;
        } else {
            result = 1;
        }
        return this;
    }

    public CompareBuilder compareObjectArrays(Object[] lhs, Object[] rhs) {
        return compareObjectArraysWith(lhs, rhs, (Comparator<Object>)null);
    }

    /**
     * Length decides before contents: {9} against {1, 2} gives -1 because 1 < 2, even though 9 >
     * 1; equal lengths are then compared index by index until the first difference.
     */
    public CompareBuilder compareObjectArraysWith(Object[] lhs, Object[] rhs, Comparator<?> comparator) {
        if (result != 0)
            return this;
        if (lhs == rhs)
            return this;
        if (lhs == null) {
            result = -1;
            return this;
        }
        if (rhs == null) {
            result = 1;
            return this;
        }
        if (lhs.length != rhs.length) {
            result = (lhs.length < rhs.length ? -1 : 1);
            return this;
        }
        for (int i = 0; i < lhs.length && result == 0; i++) {
            // Each element goes through compareWith, so null elements and nested arrays follow the
            // same rules recursively.
            compareWith(lhs[i], rhs[i], comparator);
        }
        return this;
    }

    /**
     * Same identity, null, length-first and element-by-element rules as compareObjectArraysWith,
     * using compareLongs per element.
     */
    public CompareBuilder compareLongArrays(long[] lhs, long[] rhs) {
        if (result != 0)
            return this;
        if (lhs == rhs)
            return this;
        if (lhs == null) {
            result = -1;
            return this;
        }
        if (rhs == null) {
            result = 1;
            return this;
        }
        if (lhs.length != rhs.length) {
            result = (lhs.length < rhs.length ? -1 : 1);
            return this;
        }
        for (int i = 0; i < lhs.length && result == 0; i++) {
            compareLongs(lhs[i], rhs[i]);
        }
        return this;
    }

    public CompareBuilder compareIntArrays(int[] lhs, int[] rhs) {
        if (result != 0)
            return this;
        if (lhs == rhs)
            return this;
        if (lhs == null) {
            result = -1;
            return this;
        }
        if (rhs == null) {
            result = 1;
            return this;
        }
        if (lhs.length != rhs.length) {
            result = (lhs.length < rhs.length ? -1 : 1);
            return this;
        }
        for (int i = 0; i < lhs.length && result == 0; i++) {
            compareInts(lhs[i], rhs[i]);
        }
        return this;
    }

    public CompareBuilder compareShortArrays(short[] lhs, short[] rhs) {
        if (result != 0)
            return this;
        if (lhs == rhs)
            return this;
        if (lhs == null) {
            result = -1;
            return this;
        }
        if (rhs == null) {
            result = 1;
            return this;
        }
        if (lhs.length != rhs.length) {
            result = (lhs.length < rhs.length ? -1 : 1);
            return this;
        }
        for (int i = 0; i < lhs.length && result == 0; i++) {
            compareShorts(lhs[i], rhs[i]);
        }
        return this;
    }

    public CompareBuilder compareCharArrays(char[] lhs, char[] rhs) {
        if (result != 0)
            return this;
        if (lhs == rhs)
            return this;
        if (lhs == null) {
            result = -1;
            return this;
        }
        if (rhs == null) {
            result = 1;
            return this;
        }
        if (lhs.length != rhs.length) {
            result = (lhs.length < rhs.length ? -1 : 1);
            return this;
        }
        for (int i = 0; i < lhs.length && result == 0; i++) {
            compareChars(lhs[i], rhs[i]);
        }
        return this;
    }

    public CompareBuilder compareByteArrays(byte[] lhs, byte[] rhs) {
        if (result != 0)
            return this;
        if (lhs == rhs)
            return this;
        if (lhs == null) {
            result = -1;
            return this;
        }
        if (rhs == null) {
            result = 1;
            return this;
        }
        if (lhs.length != rhs.length) {
            result = (lhs.length < rhs.length ? -1 : 1);
            return this;
        }
        for (int i = 0; i < lhs.length && result == 0; i++) {
            compareBytes(lhs[i], rhs[i]);
        }
        return this;
    }

    public CompareBuilder compareDoubleArrays(double[] lhs, double[] rhs) {
        if (result != 0)
            return this;
        if (lhs == rhs)
            return this;
        if (lhs == null) {
            result = -1;
            return this;
        }
        if (rhs == null) {
            result = 1;
            return this;
        }
        if (lhs.length != rhs.length) {
            result = (lhs.length < rhs.length ? -1 : 1);
            return this;
        }
        // Each element goes through Double.compare, so NaN elements compare as equal to each
        // other.
        for (int i = 0; i < lhs.length && result == 0; i++) {
            compareDoubles(lhs[i], rhs[i]);
        }
        return this;
    }

    public CompareBuilder compareFloatArrays(float[] lhs, float[] rhs) {
        if (result != 0)
            return this;
        if (lhs == rhs)
            return this;
        if (lhs == null) {
            result = -1;
            return this;
        }
        if (rhs == null) {
            result = 1;
            return this;
        }
        if (lhs.length != rhs.length) {
            result = (lhs.length < rhs.length ? -1 : 1);
            return this;
        }
        for (int i = 0; i < lhs.length && result == 0; i++) {
            compareFloats(lhs[i], rhs[i]);
        }
        return this;
    }

    /**
     * Same rules as the other array methods; with equal lengths, the first index where lhs is
     * false and rhs true gives -1.
     */
    public CompareBuilder compareBooleanArrays(boolean[] lhs, boolean[] rhs) {
        if (result != 0)
            return this;
        if (lhs == rhs)
            return this;
        if (lhs == null) {
            result = -1;
            return this;
        }
        if (rhs == null) {
            result = 1;
            return this;
        }
        if (lhs.length != rhs.length) {
            result = (lhs.length < rhs.length ? -1 : 1);
            return this;
        }
        for (int i = 0; i < lhs.length && result == 0; i++) {
            compareBooleans(lhs[i], rhs[i]);
        }
        return this;
    }

    /**
     * The result can be any int when it came from compareTo, a Comparator or setResultIfZero;
     * callers should test its sign only.
     */
    public int getResult() {
        return result;
    }

    @Override
    public Integer build() {
        // Boxes the same value for the Builder interface.
        return getResult();
    }
}
