/*
 * Converts between primitive arrays and their boxed wrapper arrays in both directions, joins
 * primitive arrays into strings, and tests an int array for a value. Each boxing and unboxing
 * converter follows one pattern: a null array gives null, an empty array gives one of the shared
 * zero-length constants declared at the bottom, and any other array is copied element by element,
 * in index order, into a new array of the same length. Unboxing comes in a strict form that
 * rejects null elements and a lenient form that substitutes a caller-supplied value. toObjectArray
 * picks the matching boxing method from the runtime array type, so a caller can treat any array as
 * Object[].
 */
package unnamed;

public class ArrayUtils2
{

    /**
     * Private and empty, so the class cannot be instantiated from outside and is used only through
     * its static members.
     */
    private ArrayUtils2()
    {
    }

    /**
     * Boxes each boolean into a new Boolean[]; null input gives null and zero-length input gives
     * EMPTY_BOOLEAN_OBJECT_ARRAY instead of a fresh array.
     */
    public static Boolean[] toBooleanObjectArray(boolean[] array)
    {
        if(array == null)
            return null;
        int length = array.length;
        // Every empty input yields this same shared instance, so callers must not expect a
        // distinct array from each call.
        if(length == 0)
            return EMPTY_BOOLEAN_OBJECT_ARRAY;
        Boolean result[] = new Boolean[length];
        // Boolean.valueOf hands back Boolean.TRUE or Boolean.FALSE, so no new wrapper objects are
        // created per element.
        for(int i = 0; i < length; i++)
            result[i] = Boolean.valueOf(array[i]);

        return result;
    }

    /**
     * Same pattern for bytes, with EMPTY_BYTE_OBJECT_ARRAY for empty input.
     */
    public static Byte[] toByteObjectArray(byte[] array)
    {
        if(array == null)
            return null;
        int length = array.length;
        if(length == 0)
            return EMPTY_BYTE_OBJECT_ARRAY;
        Byte result[] = new Byte[length];
        for(int i = 0; i < length; i++)
            result[i] = Byte.valueOf(array[i]);

        return result;
    }

    /**
     * Same pattern for chars, with EMPTY_CHARACTER_OBJECT_ARRAY for empty input.
     */
    public static Character[] toCharacterObjectArray(char[] array)
    {
        if(array == null)
            return null;
        int length = array.length;
        if(length == 0)
            return EMPTY_CHARACTER_OBJECT_ARRAY;
        Character result[] = new Character[length];
        for(int i = 0; i < length; i++)
            result[i] = Character.valueOf(array[i]);

        return result;
    }

    /**
     * Same pattern for doubles, with EMPTY_DOUBLE_OBJECT_ARRAY for empty input.
     */
    public static Double[] toDoubleObjectArray(double[] array)
    {
        if(array == null)
            return null;
        int length = array.length;
        if(length == 0)
            return EMPTY_DOUBLE_OBJECT_ARRAY;
        Double result[] = new Double[length];
        for(int i = 0; i < length; i++)
            result[i] = Double.valueOf(array[i]);

        return result;
    }

    /**
     * Same pattern for floats, with EMPTY_FLOAT_OBJECT_ARRAY for empty input.
     */
    public static Float[] toFloatObjectArray(float[] array)
    {
        if(array == null)
            return null;
        int length = array.length;
        if(length == 0)
            return EMPTY_FLOAT_OBJECT_ARRAY;
        Float result[] = new Float[length];
        for(int i = 0; i < length; i++)
            result[i] = Float.valueOf(array[i]);

        return result;
    }

    /**
     * Same pattern for ints, with EMPTY_INTEGER_OBJECT_ARRAY for empty input.
     */
    public static Integer[] toIntegerObjectArray(int[] array)
    {
        if(array == null)
            return null;
        int length = array.length;
        if(length == 0)
            return EMPTY_INTEGER_OBJECT_ARRAY;
        Integer result[] = new Integer[length];
        // Integer.valueOf reuses cached instances for at least -128 to 127, so boxing {5, 5} gives
        // the same object twice while large values may give distinct objects; compare the results
        // with equals, not ==.
        for(int i = 0; i < length; i++)
            result[i] = Integer.valueOf(array[i]);

        return result;
    }

    /**
     * Same pattern for longs, with EMPTY_LONG_OBJECT_ARRAY for empty input.
     */
    public static Long[] toLongObjectArray(long[] array)
    {
        if(array == null)
            return null;
        int length = array.length;
        if(length == 0)
            return EMPTY_LONG_OBJECT_ARRAY;
        Long result[] = new Long[length];
        for(int i = 0; i < length; i++)
            result[i] = Long.valueOf(array[i]);

        return result;
    }

    /**
     * Same pattern for shorts, with EMPTY_SHORT_OBJECT_ARRAY for empty input.
     */
    public static Short[] toShortObjectArray(short[] array)
    {
        if(array == null)
            return null;
        int length = array.length;
        if(length == 0)
            return EMPTY_SHORT_OBJECT_ARRAY;
        Short result[] = new Short[length];
        for(int i = 0; i < length; i++)
            result[i] = Short.valueOf(array[i]);

        return result;
    }

    /**
     * Unboxes into a new boolean[]; null input gives null, empty gives EMPTY_BOOLEAN_ARRAY, and
     * the first null element aborts the whole call, discarding the partly filled result. Use
     * toPrimitiveWithDefault when nulls are expected.
     */
    public static boolean[] toPrimitive(Boolean array[])
    {
        if(array == null)
            return null;
        int length = array.length;
        if(length == 0)
            return EMPTY_BOOLEAN_ARRAY;
        boolean result[] = new boolean[length];
        for(int i = 0; i < length; i++)
        {
            Boolean b = array[i];
            // Checked explicitly so a null element raises IllegalArgumentException rather than the
            // NullPointerException that booleanValue() would throw.
            if(b == null)
                throw new IllegalArgumentException("array element is null.");
            result[i] = b.booleanValue();
        }

        return result;
    }

    /**
     * Strict byte unboxing; a null element throws IllegalArgumentException and empty input gives
     * EMPTY_BYTE_ARRAY.
     */
    public static byte[] toPrimitive(Byte array[])
    {
        if(array == null)
            return null;
        int length = array.length;
        if(length == 0)
            return EMPTY_BYTE_ARRAY;
        byte result[] = new byte[length];
        for(int i = 0; i < length; i++)
        {
            Byte b = array[i];
            if(b == null)
                throw new IllegalArgumentException("array element is null.");
            result[i] = b.byteValue();
        }

        return result;
    }

    /**
     * Strict char unboxing; a null element throws IllegalArgumentException and empty input gives
     * EMPTY_CHAR_ARRAY.
     */
    public static char[] toPrimitive(Character array[])
    {
        if(array == null)
            return null;
        int length = array.length;
        if(length == 0)
            return EMPTY_CHAR_ARRAY;
        char result[] = new char[length];
        for(int i = 0; i < length; i++)
        {
            Character c = array[i];
            if(c == null)
                throw new IllegalArgumentException("array element is null.");
            result[i] = c.charValue();
        }

        return result;
    }

    /**
     * Strict double unboxing; a null element throws IllegalArgumentException and empty input gives
     * EMPTY_DOUBLE_ARRAY.
     */
    public static double[] toPrimitive(Double array[])
    {
        if(array == null)
            return null;
        int length = array.length;
        if(length == 0)
            return EMPTY_DOUBLE_ARRAY;
        double result[] = new double[length];
        for(int i = 0; i < length; i++)
        {
            Double d = array[i];
            if(d == null)
                throw new IllegalArgumentException("array element is null.");
            result[i] = d.doubleValue();
        }

        return result;
    }

    /**
     * Strict float unboxing; a null element throws IllegalArgumentException and empty input gives
     * EMPTY_FLOAT_ARRAY.
     */
    public static float[] toPrimitive(Float array[])
    {
        if(array == null)
            return null;
        int length = array.length;
        if(length == 0)
            return EMPTY_FLOAT_ARRAY;
        float result[] = new float[length];
        for(int i = 0; i < length; i++)
        {
            Float f = array[i];
            if(f == null)
                throw new IllegalArgumentException("array element is null.");
            result[i] = f.floatValue();
        }

        return result;
    }

    /**
     * Strict int unboxing; a null element throws IllegalArgumentException and empty input gives
     * EMPTY_INT_ARRAY.
     */
    public static int[] toPrimitive(Integer array[])
    {
        if(array == null)
            return null;
        int length = array.length;
        if(length == 0)
            return EMPTY_INT_ARRAY;
        int result[] = new int[length];
        for(int i = 0; i < length; i++)
        {
            Integer integer = array[i];
            if(integer == null)
                throw new IllegalArgumentException("array element is null.");
            result[i] = integer.intValue();
        }

        return result;
    }

    /**
     * Strict long unboxing; a null element throws IllegalArgumentException and empty input gives
     * EMPTY_LONG_ARRAY.
     */
    public static long[] toPrimitive(Long array[])
    {
        if(array == null)
            return null;
        int length = array.length;
        if(length == 0)
            return EMPTY_LONG_ARRAY;
        long result[] = new long[length];
        for(int i = 0; i < length; i++)
        {
            Long l = array[i];
            if(l == null)
                throw new IllegalArgumentException("array element is null.");
            result[i] = l.longValue();
        }

        return result;
    }

    /**
     * Strict short unboxing; a null element throws IllegalArgumentException and empty input gives
     * EMPTY_SHORT_ARRAY.
     */
    public static short[] toPrimitive(Short array[])
    {
        if(array == null)
            return null;
        int length = array.length;
        if(length == 0)
            return EMPTY_SHORT_ARRAY;
        short result[] = new short[length];
        for(int i = 0; i < length; i++)
        {
            Short s = array[i];
            if(s == null)
                throw new IllegalArgumentException("array element is null.");
            result[i] = s.shortValue();
        }

        return result;
    }

    /**
     * Like toPrimitive, but each null element becomes valueIfNull instead of throwing; e.g. {TRUE,
     * null, FALSE} with valueIfNull false gives {true, false, false}. A null array still gives
     * null and an empty one EMPTY_BOOLEAN_ARRAY.
     */
    public static boolean[] toPrimitiveWithDefault(Boolean array[], boolean valueIfNull)
    {
        if(array == null)
            return null;
        int length = array.length;
        if(length == 0)
            return EMPTY_BOOLEAN_ARRAY;
        boolean result[] = new boolean[length];
        for(int i = 0; i < length; i++)
        {
            Boolean b = array[i];
            result[i] = b != null ? b.booleanValue() : valueIfNull;
        }

        return result;
    }

    /**
     * Lenient byte unboxing; null elements take valueIfNull.
     */
    public static byte[] toPrimitiveWithDefault(Byte array[], byte valueIfNull)
    {
        if(array == null)
            return null;
        int length = array.length;
        if(length == 0)
            return EMPTY_BYTE_ARRAY;
        byte result[] = new byte[length];
        for(int i = 0; i < length; i++)
        {
            Byte b = array[i];
            result[i] = b != null ? b.byteValue() : valueIfNull;
        }

        return result;
    }

    /**
     * Lenient char unboxing; null elements take valueIfNull.
     */
    public static char[] toPrimitiveWithDefault(Character array[], char valueIfNull)
    {
        if(array == null)
            return null;
        int length = array.length;
        if(length == 0)
            return EMPTY_CHAR_ARRAY;
        char result[] = new char[length];
        for(int i = 0; i < length; i++)
        {
            Character c = array[i];
            result[i] = c != null ? c.charValue() : valueIfNull;
        }

        return result;
    }

    /**
     * Lenient double unboxing; null elements take valueIfNull.
     */
    public static double[] toPrimitiveWithDefault(Double array[], double valueIfNull)
    {
        if(array == null)
            return null;
        int length = array.length;
        if(length == 0)
            return EMPTY_DOUBLE_ARRAY;
        double result[] = new double[length];
        for(int i = 0; i < length; i++)
        {
            Double d = array[i];
            result[i] = d != null ? d.doubleValue() : valueIfNull;
        }

        return result;
    }

    /**
     * Lenient float unboxing; null elements take valueIfNull.
     */
    public static float[] toPrimitiveWithDefault(Float array[], float valueIfNull)
    {
        if(array == null)
            return null;
        int length = array.length;
        if(length == 0)
            return EMPTY_FLOAT_ARRAY;
        float result[] = new float[length];
        for(int i = 0; i < length; i++)
        {
            Float f = array[i];
            result[i] = f != null ? f.floatValue() : valueIfNull;
        }

        return result;
    }

    /**
     * Lenient int unboxing; e.g. {1, null, 3} with valueIfNull -1 gives {1, -1, 3}.
     */
    public static int[] toPrimitiveWithDefault(Integer array[], int valueIfNull)
    {
        if(array == null)
            return null;
        int length = array.length;
        if(length == 0)
            return EMPTY_INT_ARRAY;
        int result[] = new int[length];
        for(int i = 0; i < length; i++)
        {
            Integer i1 = array[i];
            result[i] = i1 != null ? i1.intValue() : valueIfNull;
        }

        return result;
    }

    /**
     * Lenient long unboxing; null elements take valueIfNull.
     */
    public static long[] toPrimitiveWithDefault(Long array[], long valueIfNull)
    {
        if(array == null)
            return null;
        int length = array.length;
        if(length == 0)
            return EMPTY_LONG_ARRAY;
        long result[] = new long[length];
        for(int i = 0; i < length; i++)
        {
            Long l = array[i];
            result[i] = l != null ? l.longValue() : valueIfNull;
        }

        return result;
    }

    /**
     * Lenient short unboxing; null elements take valueIfNull.
     */
    public static short[] toPrimitiveWithDefault(Short array[], short valueIfNull)
    {
        if(array == null)
            return null;
        int length = array.length;
        if(length == 0)
            return EMPTY_SHORT_ARRAY;
        short result[] = new short[length];
        for(int i = 0; i < length; i++)
        {
            Short s = array[i];
            result[i] = s != null ? s.shortValue() : valueIfNull;
        }

        return result;
    }

    /**
     * Builds delimiter, then the elements with suffix between each pair, then prefix: delimiter
     * opens the string, suffix separates, and prefix closes it. A null array throws
     * IllegalArgumentException; booleans are written as "true" and "false".
     */
    public static String join(boolean array[], String delimiter, String prefix, String suffix)
    {
        if(array == null)
            throw new IllegalArgumentException("Array argument null.");
        int length = array.length;
        // An empty array gives just delimiter + prefix; a null delimiter or prefix shows up as the
        // text "null" here and in the appends below.
        if(length == 0)
            return delimiter + prefix;
        StringBuilder joinedString = new StringBuilder();
        joinedString.append(delimiter);
        for(int i = 0; i < length; i++)
        {
            joinedString.append(array[i]);
            joinedString.append(suffix);
        }

        // The loop writes suffix after every element, so the last one is cut off here; e.g. {1, 2,
        // 3} with delimiter "[", suffix ", " and prefix "]" builds "[1, 2, 3, ", trims to "[1, 2,
        // 3" and ends as "[1, 2, 3]". suffix must be non-null for a non-empty array because its
        // length is read.
        joinedString.setLength(joinedString.length() - suffix.length());
        joinedString.append(prefix);
        return joinedString.toString();
    }

    /**
     * Same layout as the boolean join; bytes print as signed decimals, so (byte)200 appears as
     * -56.
     */
    public static String join(byte array[], String delimiter, String prefix, String suffix)
    {
        if(array == null)
            throw new IllegalArgumentException("Array argument null.");
        int length = array.length;
        if(length == 0)
            return delimiter + prefix;
        StringBuilder joinedString = new StringBuilder();
        joinedString.append(delimiter);
        for(int i = 0; i < length; i++)
        {
            joinedString.append(array[i]);
            joinedString.append(suffix);
        }

        joinedString.setLength(joinedString.length() - suffix.length());
        joinedString.append(prefix);
        return joinedString.toString();
    }

    /**
     * Same layout; chars are written as the characters themselves, not their numeric codes, so
     * {'a', 'b'} with suffix "," gives delimiter + "a,b" + prefix.
     */
    public static String join(char array[], String delimiter, String prefix, String suffix)
    {
        if(array == null)
            throw new IllegalArgumentException("Array argument null.");
        int length = array.length;
        if(length == 0)
            return delimiter + prefix;
        StringBuilder joinedString = new StringBuilder();
        joinedString.append(delimiter);
        for(int i = 0; i < length; i++)
        {
            joinedString.append(array[i]);
            joinedString.append(suffix);
        }

        joinedString.setLength(joinedString.length() - suffix.length());
        joinedString.append(prefix);
        return joinedString.toString();
    }

    /**
     * Same layout; doubles use their Double.toString form, so 1 appears as "1.0".
     */
    public static String join(double array[], String delimiter, String prefix, String suffix)
    {
        if(array == null)
            throw new IllegalArgumentException("Array argument null.");
        int length = array.length;
        if(length == 0)
            return delimiter + prefix;
        StringBuilder joinedString = new StringBuilder();
        joinedString.append(delimiter);
        for(int i = 0; i < length; i++)
        {
            joinedString.append(array[i]);
            joinedString.append(suffix);
        }

        joinedString.setLength(joinedString.length() - suffix.length());
        joinedString.append(prefix);
        return joinedString.toString();
    }

    /**
     * Same layout; floats use their Float.toString form, so 0.5f appears as "0.5".
     */
    public static String join(float array[], String delimiter, String prefix, String suffix)
    {
        if(array == null)
            throw new IllegalArgumentException("Array argument null.");
        int length = array.length;
        if(length == 0)
            return delimiter + prefix;
        StringBuilder joinedString = new StringBuilder();
        joinedString.append(delimiter);
        for(int i = 0; i < length; i++)
        {
            joinedString.append(array[i]);
            joinedString.append(suffix);
        }

        joinedString.setLength(joinedString.length() - suffix.length());
        joinedString.append(prefix);
        return joinedString.toString();
    }

    /**
     * Same layout, writing each int in decimal.
     */
    public static String join(int array[], String delimiter, String prefix, String suffix)
    {
        if(array == null)
            throw new IllegalArgumentException("Array argument null.");
        int length = array.length;
        if(length == 0)
            return delimiter + prefix;
        StringBuilder joinedString = new StringBuilder();
        joinedString.append(delimiter);
        for(int i = 0; i < length; i++)
        {
            joinedString.append(array[i]);
            joinedString.append(suffix);
        }

        joinedString.setLength(joinedString.length() - suffix.length());
        joinedString.append(prefix);
        return joinedString.toString();
    }

    /**
     * Same layout, writing each long in decimal.
     */
    public static String join(long array[], String delimiter, String prefix, String suffix)
    {
        if(array == null)
            throw new IllegalArgumentException("Array argument null.");
        int length = array.length;
        if(length == 0)
            return delimiter + prefix;
        StringBuilder joinedString = new StringBuilder();
        joinedString.append(delimiter);
        for(int i = 0; i < length; i++)
        {
            joinedString.append(array[i]);
            joinedString.append(suffix);
        }

        joinedString.setLength(joinedString.length() - suffix.length());
        joinedString.append(prefix);
        return joinedString.toString();
    }

    /**
     * Same layout, writing each short in decimal.
     */
    public static String join(short array[], String delimiter, String prefix, String suffix)
    {
        if(array == null)
            throw new IllegalArgumentException("Array argument null.");
        int length = array.length;
        if(length == 0)
            return delimiter + prefix;
        StringBuilder joinedString = new StringBuilder();
        joinedString.append(delimiter);
        for(int i = 0; i < length; i++)
        {
            joinedString.append(array[i]);
            joinedString.append(suffix);
        }

        joinedString.setLength(joinedString.length() - suffix.length());
        joinedString.append(prefix);
        return joinedString.toString();
    }

    /**
     * Identical to the boolean join except that a null array returns defaultValue, which may
     * itself be null, instead of throwing; empty and non-empty arrays are handled exactly as in
     * join.
     */
    public static String joinWithNullDefault(boolean array[], String delimiter, String prefix, String suffix, String defaultValue)
    {
        if(array == null)
            return defaultValue;
        int length = array.length;
        if(length == 0)
            return delimiter + prefix;
        StringBuilder joinedString = new StringBuilder();
        joinedString.append(delimiter);
        for(int i = 0; i < length; i++)
        {
            joinedString.append(array[i]);
            joinedString.append(suffix);
        }

        joinedString.setLength(joinedString.length() - suffix.length());
        joinedString.append(prefix);
        return joinedString.toString();
    }

    /**
     * Null-tolerant form of the byte join.
     */
    public static String joinWithNullDefault(byte array[], String delimiter, String prefix, String suffix, String defaultValue)
    {
        if(array == null)
            return defaultValue;
        int length = array.length;
        if(length == 0)
            return delimiter + prefix;
        StringBuilder joinedString = new StringBuilder();
        joinedString.append(delimiter);
        for(int i = 0; i < length; i++)
        {
            joinedString.append(array[i]);
            joinedString.append(suffix);
        }

        joinedString.setLength(joinedString.length() - suffix.length());
        joinedString.append(prefix);
        return joinedString.toString();
    }

    /**
     * Null-tolerant form of the char join.
     */
    public static String joinWithNullDefault(char array[], String delimiter, String prefix, String suffix, String defaultValue)
    {
        if(array == null)
            return defaultValue;
        int length = array.length;
        if(length == 0)
            return delimiter + prefix;
        StringBuilder joinedString = new StringBuilder();
        joinedString.append(delimiter);
        for(int i = 0; i < length; i++)
        {
            joinedString.append(array[i]);
            joinedString.append(suffix);
        }

        joinedString.setLength(joinedString.length() - suffix.length());
        joinedString.append(prefix);
        return joinedString.toString();
    }

    /**
     * Null-tolerant form of the double join.
     */
    public static String joinWithNullDefault(double array[], String delimiter, String prefix, String suffix, String defaultValue)
    {
        if(array == null)
            return defaultValue;
        int length = array.length;
        if(length == 0)
            return delimiter + prefix;
        StringBuilder joinedString = new StringBuilder();
        joinedString.append(delimiter);
        for(int i = 0; i < length; i++)
        {
            joinedString.append(array[i]);
            joinedString.append(suffix);
        }

        joinedString.setLength(joinedString.length() - suffix.length());
        joinedString.append(prefix);
        return joinedString.toString();
    }

    /**
     * Null-tolerant form of the float join.
     */
    public static String joinWithNullDefault(float array[], String delimiter, String prefix, String suffix, String defaultValue)
    {
        if(array == null)
            return defaultValue;
        int length = array.length;
        if(length == 0)
            return delimiter + prefix;
        StringBuilder joinedString = new StringBuilder();
        joinedString.append(delimiter);
        for(int i = 0; i < length; i++)
        {
            joinedString.append(array[i]);
            joinedString.append(suffix);
        }

        joinedString.setLength(joinedString.length() - suffix.length());
        joinedString.append(prefix);
        return joinedString.toString();
    }

    /**
     * Null-tolerant form of the int join.
     */
    public static String joinWithNullDefault(int array[], String delimiter, String prefix, String suffix, String defaultValue)
    {
        if(array == null)
            return defaultValue;
        int length = array.length;
        if(length == 0)
            return delimiter + prefix;
        StringBuilder joinedString = new StringBuilder();
        joinedString.append(delimiter);
        for(int i = 0; i < length; i++)
        {
            joinedString.append(array[i]);
            joinedString.append(suffix);
        }

        joinedString.setLength(joinedString.length() - suffix.length());
        joinedString.append(prefix);
        return joinedString.toString();
    }

    /**
     * Null-tolerant form of the long join.
     */
    public static String joinWithNullDefault(long array[], String delimiter, String prefix, String suffix, String defaultValue)
    {
        if(array == null)
            return defaultValue;
        int length = array.length;
        if(length == 0)
            return delimiter + prefix;
        StringBuilder joinedString = new StringBuilder();
        joinedString.append(delimiter);
        for(int i = 0; i < length; i++)
        {
            joinedString.append(array[i]);
            joinedString.append(suffix);
        }

        joinedString.setLength(joinedString.length() - suffix.length());
        joinedString.append(prefix);
        return joinedString.toString();
    }

    /**
     * Null-tolerant form of the short join.
     */
    public static String joinWithNullDefault(short array[], String delimiter, String prefix, String suffix, String defaultValue)
    {
        if(array == null)
            return defaultValue;
        int length = array.length;
        if(length == 0)
            return delimiter + prefix;
        StringBuilder joinedString = new StringBuilder();
        joinedString.append(delimiter);
        for(int i = 0; i < length; i++)
        {
            joinedString.append(array[i]);
            joinedString.append(suffix);
        }

        joinedString.setLength(joinedString.length() - suffix.length());
        joinedString.append(prefix);
        return joinedString.toString();
    }

    /**
     * Each of the eight primitive array types is boxed by its own converter; any other array is
     * cast to Object[] and returned as the same instance, not copied, so an int[][] comes back
     * as-is with its rows unboxed. A null argument fails with NullPointerException at getClass(),
     * and a non-array throws IllegalArgumentException.
     */
    public static Object[] toObjectArray(Object array)
    {
        if(!array.getClass().isArray())
            throw new IllegalArgumentException("argument is not an array.");
        if(array instanceof boolean[])
            return toBooleanObjectArray((boolean[])array);
        if(array instanceof byte[])
            return toByteObjectArray((byte[])array);
        if(array instanceof char[])
            return toCharacterObjectArray((char[])array);
        if(array instanceof double[])
            return toDoubleObjectArray((double[])array);
        if(array instanceof float[])
            return toFloatObjectArray((float[])array);
        if(array instanceof int[])
            return toIntegerObjectArray((int[])array);
        if(array instanceof long[])
            return toLongObjectArray((long[])array);
        if(array instanceof short[])
            return toShortObjectArray((short[])array);
        else
            return (Object[])array;
    }

    /**
     * Linear scan that stops at the first element equal to value; an empty array gives false and a
     * null array throws NullPointerException on source.length.
     */
    public static boolean contains(int source[], int value)
    {
        for(int i = 0; i < source.length; i++)
            if(source[i] == value)
                return true;

        return false;
    }

    /**
     * Public zero-length results returned by the unboxing methods for empty input; an empty array
     * has no slots to change, so one instance serves all of them.
     */
    public static final boolean EMPTY_BOOLEAN_ARRAY[] = new boolean[0];
    public static final byte EMPTY_BYTE_ARRAY[] = new byte[0];
    public static final char EMPTY_CHAR_ARRAY[] = new char[0];
    public static final double EMPTY_DOUBLE_ARRAY[] = new double[0];
    public static final float EMPTY_FLOAT_ARRAY[] = new float[0];
    public static final int EMPTY_INT_ARRAY[] = new int[0];
    public static final long EMPTY_LONG_ARRAY[] = new long[0];
    public static final short EMPTY_SHORT_ARRAY[] = new short[0];
    /**
     * Package-private counterparts returned by the boxing methods for empty input, and therefore
     * also by toObjectArray.
     */
    static final Boolean EMPTY_BOOLEAN_OBJECT_ARRAY[] = new Boolean[0];
    static final Byte EMPTY_BYTE_OBJECT_ARRAY[] = new Byte[0];
    static final Character EMPTY_CHARACTER_OBJECT_ARRAY[] = new Character[0];
    static final Double EMPTY_DOUBLE_OBJECT_ARRAY[] = new Double[0];
    static final Float EMPTY_FLOAT_OBJECT_ARRAY[] = new Float[0];
    static final Integer EMPTY_INTEGER_OBJECT_ARRAY[] = new Integer[0];
    static final Long EMPTY_LONG_OBJECT_ARRAY[] = new Long[0];
    static final Short EMPTY_SHORT_OBJECT_ARRAY[] = new Short[0];
}
