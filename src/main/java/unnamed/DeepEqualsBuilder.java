/*
 * Compares two objects field by field through reflection, walking from a chosen class up through
 * its superclasses. Each field comparison feeds one boolean kept by a builder instance. That
 * boolean starts true and, once false, makes every later compare call return at once. Arrays are
 * compared element by element according to their type; other values use equals. A per-thread set
 * of pairs records which object pairs are in the middle of compareFields, so a nested
 * reflectionEquals on the same pair skips its fields instead of looping.
 */
package unnamed;

import java.lang.reflect.AccessibleObject;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.Collection;
import java.util.HashSet;
import java.util.Set;

public class DeepEqualsBuilder
	implements Builder<Boolean>
{
	/**
	 * Each thread has its own set, or null when no comparison is running on that thread.
	 */
	private static final ThreadLocal<Set<ObjectPair<IdentityKey, IdentityKey>>> visitedPairs = new ThreadLocal();

	static Set<ObjectPair<IdentityKey, IdentityKey>> getVisited()
	{
		// Returns null when this thread has nothing marked; every caller checks for that.
		return (Set)visitedPairs.get();
	}

	static ObjectPair<IdentityKey, IdentityKey> pairKey(Object lhs, Object rhs)
	{
		return ObjectPair.of(new IdentityKey(lhs), new IdentityKey(rhs));
	}

	static boolean isVisited(Object lhs, Object rhs)
	{
		Set pairs = getVisited();
		ObjectPair pair = pairKey(lhs, rhs);
		// The reversed pair is checked too, so comparing (b, a) while (a, b) is being compared
		// also counts as visited.
		ObjectPair swappedPair = ObjectPair.of(pair.getSecond(), pair.getFirst());

		return (pairs != null) && ((pairs.contains(pair)) || (pairs.contains(swappedPair)));
	}

	static void markVisited(Object lhs, Object rhs)
	{
		synchronized (DeepEqualsBuilder.class)
		{
			// The set is created lazily on the first mark for this thread.
			if (getVisited() == null)
			{
				visitedPairs.set(new HashSet());
			}
		}

		getVisited().add(pairKey(lhs, rhs));
	}

	static void unmarkVisited(Object lhs, Object rhs)
	{
		Set pairs = getVisited();
		if (pairs != null)
		{
			// Only the (lhs, rhs) order is removed, which matches what markVisited added.
			pairs.remove(pairKey(lhs, rhs));
			synchronized (DeepEqualsBuilder.class)
			{
				pairs = getVisited();
				// Once the set is empty the ThreadLocal entry is dropped, so getVisited returns
				// null again on this thread.
				if ((pairs != null) && (pairs.isEmpty()))
					visitedPairs.remove();
			}
		}
	}

	/**
	 * The running result. The compare methods and setEqual only ever turn it from true to false;
	 * setEqualFlag and reset can turn it back to true.
	 */
	private boolean equal = true;

	public static boolean reflectionEquals(Object lhs, Object rhs, Collection<String> excludeFields)
	{
		return reflectionEquals(lhs, rhs, ReflectiveToStringBuilder.toStringArray(excludeFields));
	}

	public static boolean reflectionEquals(Object lhs, Object rhs, String... excludeFields)
	{
		// Transient fields are skipped, and with a null stop class the walk goes up to Object.
		return reflectionEquals(lhs, rhs, false, null, excludeFields);
	}

	public static boolean reflectionEquals(Object lhs, Object rhs, boolean testTransients)
	{
		return reflectionEquals(lhs, rhs, testTransients, null, new String[0]);
	}

	/**
	 * Returns true for the same reference. Returns false if exactly one side is null, or if
	 * neither object's class accepts the other as an instance.
	 */
	public static boolean reflectionEquals(Object lhs, Object rhs, boolean testTransients, Class<?> reflectUpToClass, String... excludeFields)
	{
		if (lhs == rhs)
		{
			return true;
		}
		if ((lhs == null) || (rhs == null))
		{
			return false;
		}

		Class lhsClass = lhs.getClass();
		Class rhsClass = rhs.getClass();
		Class testClass;
		// The more specific class is chosen. For example, with lhs an A and rhs a B where B
		// extends A, testClass ends as B. If B declares a field that is compared, Field.get on the
		// A instance throws IllegalArgumentException, and the catch below turns that into false.
		if (lhsClass.isInstance(rhs))
		{
			testClass = lhsClass;
			if (!rhsClass.isInstance(lhs))
			{
				testClass = rhsClass;
			}
		}
        else if (rhsClass.isInstance(lhs))
		{
			testClass = rhsClass;
			// This branch is reached only when lhsClass.isInstance(rhs) was false, so this test
			// always passes and testClass becomes lhsClass, the subclass.
			if (!lhsClass.isInstance(rhs))
			{
				testClass = lhsClass;
			}
		}
        else
        return false;

		DeepEqualsBuilder equalsBuilder = new DeepEqualsBuilder();
		try
		{
			compareFields(lhs, rhs, testClass, equalsBuilder, testTransients, excludeFields);

	        // The test checks testClass before moving up, so the stop class's own fields are
	        // compared too. With no stop class, the walk ends after Object.
	        while ((testClass.getSuperclass() != null) && (testClass != reflectUpToClass))
			{
		        testClass = testClass.getSuperclass();
		        compareFields(lhs, rhs, testClass, equalsBuilder, testTransients, excludeFields);
			}
		}
		catch (IllegalArgumentException e)
		{
			// This covers Field.get being handed an object of a different class, as in the
			// subclass case above.
			return false;
		}
		return equalsBuilder.isEqual();
	}

	private static void compareFields(Object lhs, Object rhs, Class<?> clazz, DeepEqualsBuilder equalsBuilder, boolean testTransients, String[] excludeFields)
	{
		// A pair that is already marked adds nothing, and the running result stays as it is.
		if (isVisited(lhs, rhs))
		{
			return;
		}
		try
		{
			// Marking happens inside the try, so the finally block unmarks the pair even when a
			// field comparison throws.
			markVisited(lhs, rhs);
			Field[] fields = clazz.getDeclaredFields();
			AccessibleObject.setAccessible(fields, true);
			// The loop stops at the first field that makes the result false.
			for (int i = 0; (i < fields.length) && (equalsBuilder.equal); ++i)
			{
				Field f = fields[i];
				// A field is skipped if its name is excluded, if its name contains '$', if it is
				// transient (unless testTransients is set), or if it is static.
				if ((!ArrayUtils.contains(excludeFields, f.getName())) && (f.getName().indexOf('$') == -1) && ((testTransients) || (!Modifier.isTransient(f.getModifiers()))) && (!Modifier.isStatic(f.getModifiers())))
				{
					try
					{
						equalsBuilder.compare(f.get(lhs), f.get(rhs));
					}
					catch (IllegalAccessException e)
					{
						// The checked exception is rethrown as an InternalError, which
						// reflectionEquals does not catch.
						throw new InternalError("Unexpected IllegalAccessException");
					}

				}
			}

		}
		finally
		{
			unmarkVisited(lhs, rhs);
		}
	}

	public DeepEqualsBuilder setEqual(boolean equal)
	{
		// Once the result is false, it stays false: setEqual(true) on a false result changes
		// nothing.
		if (!this.equal)
		{
			return this;
		}
		this.equal = equal;
		return this;
	}

	/**
	 * Handles same reference, nulls, non-arrays through equals, arrays of different runtime
	 * classes, and then sends each array to the overload for its element type.
	 */
	public DeepEqualsBuilder compare(Object lhs, Object rhs)
	{
		if (!this.equal)
		{
			return this;
		}
		if (lhs == rhs)
		{
			return this;
		}

		if ((lhs == null) || (rhs == null))
		{
			setEqualFlag(false);
			return this;
		}
		Class lhsClass = lhs.getClass();
		if (!lhsClass.isArray())
		{
			// Assigning directly is the same as AND here, because the method has already returned
			// if the result was false.
			this.equal = lhs.equals(rhs);
		}
		else if (lhs.getClass() != rhs.getClass())
		{
			// For example, an int[] against a long[], or a String[] against an Object[], is
			// unequal without any element being read.
			setEqualFlag(false);
		}
		else if ((lhs instanceof long[]))
		{
			compare((long[])lhs, (long[])rhs);
		}
		else if ((lhs instanceof int[]))
		{
			compare((int[])lhs, (int[])rhs);
		}
		else if ((lhs instanceof short[]))
		{
			compare((short[])lhs, (short[])rhs);
		}
		else if ((lhs instanceof char[]))
		{
			compare((char[])lhs, (char[])rhs);
		}
		else if ((lhs instanceof byte[]))
		{
			compare((byte[])lhs, (byte[])rhs);
		}
		else if ((lhs instanceof double[]))
		{
			compare((double[])lhs, (double[])rhs);
		}
		else if ((lhs instanceof float[]))
		{
			compare((float[])lhs, (float[])rhs);
		}
		else if ((lhs instanceof boolean[]))
		{
			compare((boolean[])lhs, (boolean[])rhs);
		}
		else
		{
			// Any array left is an array of references, so this cast holds. Nested arrays such as
			// int[][] recurse through compare(Object, Object) for each element.
			compare((Object[])lhs, (Object[])rhs);
		}

		return this;
	}

	public DeepEqualsBuilder compare(long lhs, long rhs)
	{
		if (!this.equal)
		{
			return this;
		}
		this.equal = (lhs == rhs);
		return this;
	}

	public DeepEqualsBuilder compare(int lhs, int rhs)
	{
		if (!this.equal)
		{
			return this;
		}
		this.equal = (lhs == rhs);
		return this;
	}

	public DeepEqualsBuilder compare(short lhs, short rhs)
	{
		if (!this.equal)
		{
			return this;
		}
		this.equal = (lhs == rhs);
		return this;
	}

	public DeepEqualsBuilder compare(char lhs, char rhs)
	{
		if (!this.equal)
		{
			return this;
		}
		this.equal = (lhs == rhs);
		return this;
	}

	public DeepEqualsBuilder compare(byte lhs, byte rhs)
	{
		if (!this.equal)
		{
			return this;
		}
		this.equal = (lhs == rhs);
		return this;
	}

	public DeepEqualsBuilder compare(double lhs, double rhs)
	{
		if (!this.equal)
		{
			return this;
		}
		// Double.doubleToLongBits turns every NaN into one pattern, so NaN equals NaN, while 0.0
		// and -0.0 have different bits and compare unequal.
		return compare(Double.doubleToLongBits(lhs), Double.doubleToLongBits(rhs));
	}

	public DeepEqualsBuilder compare(float lhs, float rhs)
	{
		if (!this.equal)
		{
			return this;
		}
		// Same rule for floats: every NaN is equal to any other NaN, and 0.0F and -0.0F are
		// unequal.
		return compare(Float.floatToIntBits(lhs), Float.floatToIntBits(rhs));
	}

	public DeepEqualsBuilder compare(boolean lhs, boolean rhs)
	{
		if (!this.equal)
		{
			return this;
		}
		this.equal = (lhs == rhs);
		return this;
	}

	public DeepEqualsBuilder compare(Object[] lhs, Object[] rhs)
	{
		if (!this.equal)
		{
			return this;
		}
		if (lhs == rhs)
		{
			return this;
		}

		if ((lhs == null) || (rhs == null))
		{
			setEqualFlag(false);
			return this;
		}
		// Arrays of different lengths are unequal without any element being read. Two empty arrays
		// leave the result unchanged.
		if (lhs.length != rhs.length)
		{
			setEqualFlag(false);
			return this;
		}
		for (int i = 0; (i < lhs.length) && (this.equal); ++i)
		{
			compare(lhs[i], rhs[i]);
		}
		return this;
	}

	public DeepEqualsBuilder compare(long[] lhs, long[] rhs)
	{
		if (!this.equal)
		{
			return this;
		}
		if (lhs == rhs)
		{
			return this;
		}

		if ((lhs == null) || (rhs == null))
		{
			setEqualFlag(false);
			return this;
		}
		if (lhs.length != rhs.length)
		{
			setEqualFlag(false);
			return this;
		}
		for (int i = 0; (i < lhs.length) && (this.equal); ++i)
		{
			compare(lhs[i], rhs[i]);
		}
		return this;
	}

	public DeepEqualsBuilder compare(int[] lhs, int[] rhs)
	{
		if (!this.equal)
		{
			return this;
		}
		if (lhs == rhs)
		{
			return this;
		}

		if ((lhs == null) || (rhs == null))
		{
			setEqualFlag(false);
			return this;
		}
		if (lhs.length != rhs.length)
		{
			setEqualFlag(false);
			return this;
		}
		for (int i = 0; (i < lhs.length) && (this.equal); ++i)
		{
			compare(lhs[i], rhs[i]);
		}
		return this;
	}

	public DeepEqualsBuilder compare(short[] lhs, short[] rhs)
	{
		if (!this.equal)
		{
			return this;
		}
		if (lhs == rhs)
		{
			return this;
		}

		if ((lhs == null) || (rhs == null))
		{
			setEqualFlag(false);
			return this;
		}
		if (lhs.length != rhs.length)
		{
			setEqualFlag(false);
			return this;
		}
		for (int i = 0; (i < lhs.length) && (this.equal); ++i)
		{
			compare(lhs[i], rhs[i]);
		}
		return this;
	}

	public DeepEqualsBuilder compare(char[] lhs, char[] rhs)
	{
		if (!this.equal)
		{
			return this;
		}
		if (lhs == rhs)
		{
			return this;
		}

		if ((lhs == null) || (rhs == null))
		{
			setEqualFlag(false);
			return this;
		}
		if (lhs.length != rhs.length)
		{
			setEqualFlag(false);
			return this;
		}
		for (int i = 0; (i < lhs.length) && (this.equal); ++i)
		{
			compare(lhs[i], rhs[i]);
		}
		return this;
	}

	public DeepEqualsBuilder compare(byte[] lhs, byte[] rhs)
	{
		if (!this.equal)
		{
			return this;
		}
		if (lhs == rhs)
		{
			return this;
		}

		if ((lhs == null) || (rhs == null))
		{
			setEqualFlag(false);
			return this;
		}
		if (lhs.length != rhs.length)
		{
			setEqualFlag(false);
			return this;
		}
		for (int i = 0; (i < lhs.length) && (this.equal); ++i)
		{
			compare(lhs[i], rhs[i]);
		}
		return this;
	}

	public DeepEqualsBuilder compare(double[] lhs, double[] rhs)
	{
		if (!this.equal)
		{
			return this;
		}
		if (lhs == rhs)
		{
			return this;
		}

		if ((lhs == null) || (rhs == null))
		{
			setEqualFlag(false);
			return this;
		}
		if (lhs.length != rhs.length)
		{
			setEqualFlag(false);
			return this;
		}
		for (int i = 0; (i < lhs.length) && (this.equal); ++i)
		{
			compare(lhs[i], rhs[i]);
		}
		return this;
	}

	public DeepEqualsBuilder compare(float[] lhs, float[] rhs)
	{
		if (!this.equal)
		{
			return this;
		}
		if (lhs == rhs)
		{
			return this;
		}

		if ((lhs == null) || (rhs == null))
		{
			setEqualFlag(false);
			return this;
		}
		if (lhs.length != rhs.length)
		{
			setEqualFlag(false);
			return this;
		}
		for (int i = 0; (i < lhs.length) && (this.equal); ++i)
		{
			compare(lhs[i], rhs[i]);
		}
		return this;
	}

	public DeepEqualsBuilder compare(boolean[] lhs, boolean[] rhs)
	{
		if (!this.equal)
		{
			return this;
		}
		if (lhs == rhs)
		{
			return this;
		}

		if ((lhs == null) || (rhs == null))
		{
			setEqualFlag(false);
			return this;
		}
		if (lhs.length != rhs.length)
		{
			setEqualFlag(false);
			return this;
		}
		for (int i = 0; (i < lhs.length) && (this.equal); ++i)
		{
			compare(lhs[i], rhs[i]);
		}
		return this;
	}

	public boolean isEqual()
	{
		return this.equal;
	}

	@Override
	public Boolean build()
	{
		return Boolean.valueOf(isEqual());
	}

	/**
	 * Unlike setEqual, this overwrites the result unconditionally and can turn false back into
	 * true.
	 */
	protected void setEqualFlag(boolean equal)
	{
		this.equal = equal;
	}

	public void reset()
	{
		// Puts the result back to true so the same builder can be used for another comparison.
		this.equal = true;
	}
}
