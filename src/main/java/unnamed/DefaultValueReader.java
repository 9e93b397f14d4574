/*
 * Turns strings into boxed primitive values chosen by a requested class, and renders those values
 * as Java source literals. readValue passes a null element map to readValueIn, which picks a
 * NumberParser method by wrapper or primitive class. formatLiteral calls readValue and then adds a
 * cast and a suffix, using toPrimitiveClass to find the primitive name. The two static helpers map
 * each primitive class, void included, to its wrapper and back.
 */
package unnamed;

public class DefaultValueReader implements Converter<Object>
{
    /**
     * Returned by getValueType, so this converter reports Object as its value type.
     */
    public static final Class<Object> objectClass = Object.class;

    /**
     * Returns null whatever text it is given.
     */
    @Override
    public Object readNothing(String nothing)
    {
        return null;
    }

    @Override
    public Object readValue(Class<? extends Object> clazz, String s)
    {
        // readValueIn never reads its element argument, so passing null here gives the same result
        // as passing a map.
        return readValueIn(clazz, s, null);
    }

    @Override
    public Object readValueIn(Class<? extends Object> clazz, String s,
    	ElementMap element)
    {
        // Each branch accepts both the wrapper and the primitive class, so (int.class, "42") and
        // (Integer.class, "42") both go to NumberParser.getInt.
        if (Boolean.class.equals(clazz)
			||	boolean.class .equals(clazz))
        {
           return NumberParser.getBoolean(s);
        }
        if (Byte.class.equals(clazz)
        	|| byte.class .equals(clazz))
        {
           return NumberParser.getByte(s);
        }
        if (Short.class.equals(clazz)
        	|| short.class .equals(clazz))
        {
           return NumberParser.getShort(s);
        }
        if (Integer.class.equals(clazz)
        	|| int.class .equals(clazz))
        {
           return NumberParser.getInt(s);
        }
        if (Long.class.equals(clazz)
        	|| long.class .equals(clazz))
        {
           return NumberParser.getLong(s);
        }
        if (Float.class.equals(clazz)
        	|| float.class .equals(clazz))
        {
           return NumberParser.getFloat(s);
        }
        if (Double.class.equals(clazz)
        	|| double.class .equals(clazz))
        {
           return NumberParser.getDouble(s);
        }
        // Every other class falls through to null without throwing, char, Character and String
        // included.
        return null;
    }
    @Override
    public Class<Object> getValueType()
    {
    	return objectClass;
    }

    /**
     * Compares against each primitive TYPE constant in turn; a non-primitive class such as
     * String.class gives null, and a null argument throws NullPointerException at the first equals
     * call.
     */
    public static Class<?> toWrapperClass(Class<?> primitive)
    {
        if (primitive.equals(Boolean.TYPE))
        {
            return Boolean.class;
        }
        else if (primitive.equals(Double.TYPE))
        {
            return Double.class;
        }
        else if (primitive.equals(Float.TYPE))
        {
            return Float.class;
        }
        else if (primitive.equals(Short.TYPE))
        {
            return Short.class;
        }
        else if (primitive.equals(Integer.TYPE))
        {
            return Integer.class;
        }
        else if (primitive.equals(Long.TYPE))
        {
            return Long.class;
        }
        else if (primitive.equals(Character.TYPE))
        {
            return Character.class;
        }
        else if (primitive.equals(Byte.TYPE))
        {
            return Byte.class;
        }
        else if (primitive.equals(Void.TYPE))
        {
            return Void.class;
        }
        return null;
    }


    /**
     * Inverse of toWrapperClass, e.g. Integer.class gives int.class; any class that is not a
     * wrapper gives null.
     */
    public static Class<?> toPrimitiveClass(Class<?> wrapper)
    {
        if (wrapper.equals(Boolean.class))
        {
            return Boolean.TYPE;
        }
        else if (wrapper.equals(Double.class))
        {
            return Double.TYPE;
        }
        else if (wrapper.equals(Float.class))
        {
            return Float.TYPE;
        }
        else if (wrapper.equals(Short.class))
        {
            return Short.TYPE;
        }
        else if (wrapper.equals(Integer.class))
        {
            return Integer.TYPE;
        }
        else if (wrapper.equals(Long.class))
        {
            return Long.TYPE;
        }
        else if (wrapper.equals(Character.class))
        {
            return Character.TYPE;
        }
        else if (wrapper.equals(Byte.class))
        {
            return Byte.TYPE;
        }
        else if (wrapper.equals(Void.class))
        {
            return Void.TYPE;
        }
        return null;
    }

    @Override
    public boolean isCacheable()
    {
		return true;
	}
	@Override
	public boolean isEditable()
	{
		return true;
	}
	@Override
	public String formatLiteral(SourceWriter w, TextureLoader loader, Class<? extends Object> cl, String value,
		ElementMapRegistry loc)
	{
		// The parsed value picks the branch below: numeric classes give a Number, Boolean gives a
		// Boolean, and unhandled classes give null.
		Object o = this.readValue(cl, value);
		String res = null;
		if(o instanceof Number)
		{
			// Adds a cast to the primitive type so the generated literal has the requested type.
			// For example, Short with "5" gives "(short)5". For the primitive float class, getName
			// gives "float", so the output is "(float)1.5f".
			res = "(" + (cl.isPrimitive() ? cl : toPrimitiveClass(cl)).getName() + ")" + String.valueOf(o);
			// The suffix goes after the cast and number, so Long with "7" becomes "(long)7L";
			// double and the integer types narrower than long get no suffix.
			if(cl.equals(Long.class)
				|| cl.equals(Long.TYPE))
			{
				res += "L";
			}
			if(cl.equals(Float.class)
				|| cl.equals(Float.TYPE))
			{
				res += "f";
			}
		}
		else if(cl.equals(Character.class)
			|| cl.equals(Character.TYPE))
		{
			// readValue gives null for char, so this test must come before the null check; the
			// text is wrapped in quotes as given, "a" becoming "'a'".
			res = "'" + value + "'";
		}
		else if(o == null)
		{
			// Reached by any class that readValueIn does not handle, e.g. String, which yields the
			// literal null.
			res = "null";
		}
		else
		{
			// Reached for Boolean, producing "true" or "false".
			res = o.toString();
		}
		// The class is registered as an import in every branch, primitives and null results
		// included.
		w.addImport(cl);
		return res;
	}
}
