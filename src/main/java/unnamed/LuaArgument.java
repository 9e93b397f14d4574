/*
 * Wraps one value passed between Java and Lua, tagged at construction with a LuaValueType chosen
 * from its runtime class. Float becomes a Double NUMBER, Short and Byte become Integer INTEGER,
 * Character becomes a one-character STRING, and any unmatched class is an OBJECT. pushToLua pushes
 * the stored value onto a LuaState according to that tag, and fromLua reads a stack slot back into
 * a new wrapper.
 */
package unnamed;

import org.keplerproject.luajava.LuaException;
import org.keplerproject.luajava.LuaState;

/**
 * Encapsulates a value exchanged between Java and a Lua script.
 */
public final class LuaArgument {

	/**
	 * Valeur de l'argument
	 */
	private final Object value;

	/**
	 * Type de l'argument
	 */
	private final LuaValueType type;

	/**
	 * Crée une nouveau {@link LuaArgument}
	 *
	 * @param value	Valeur de l'argument
	 */
	public LuaArgument(final Object value)
	{
		// A null value is tagged NULL, so pushToLua pushes nil for it.
		if(value == null)
        {
			this.type = LuaValueType.NULL;
			this.value = value;
		}
        else if(value instanceof String)
        {
			this.type = LuaValueType.STRING;
			this.value = value;
		}
        else if(value instanceof Boolean)
        {
			this.type = LuaValueType.BOOLEAN;
			this.value = value;
		}
        else if(value instanceof Double)
        {
			this.type = LuaValueType.NUMBER;
			this.value = value;
		}
        else if(value instanceof Integer)
        {
			this.type = LuaValueType.INTEGER;
			this.value = value;
		}
        else if(value instanceof Long)
        {
			this.type = LuaValueType.LONG;
			this.value = value;
		}
        else if(value instanceof Float)
        {
			this.type = LuaValueType.NUMBER;
			// Stored as a Double because pushToLua's NUMBER case casts to Double; a raw Float
			// would fail that cast.
			this.value = ((Float)value).doubleValue();
		}
        else if(value instanceof Short)
        {
			this.type = LuaValueType.INTEGER;
			// Widened to Integer because the INTEGER case in pushToLua casts to Integer.
			this.value = ((Short)value).intValue();
		}
        else if(value instanceof Byte)
        {
			this.type = LuaValueType.INTEGER;
			this.value = ((Byte)value).intValue();
		}
        else if(value instanceof Character)
        {
			this.type = LuaValueType.STRING;
			this.value = ((Character)value).toString();
		}
        else
        {
			this.type = LuaValueType.OBJECT;
			this.value = value;
		}
	}

	/**
	 * Retourne le type de l'argument
	 */
	public LuaValueType getType() {
		return type;
	}

	/**
	 * Retourne la valeur de l'argument
	 */
	public Object getValue() {
		return value;
	}

    public void pushToLua(final LuaState luaState) {
        switch(getType())
        {
		case BOOLEAN:
            luaState.pushBoolean((Boolean) getValue());
			break;
		case INTEGER:
            luaState.pushNumber(((Integer) getValue()).intValue());
			break;
		case LONG:
			// LONG values go to Lua as Java objects, not as Lua numbers.
			luaState.pushJavaObject(getValue());
			break;
		case NUMBER:
            luaState.pushNumber(((Double) getValue()).doubleValue());
			break;
		case STRING:
            luaState.pushString((String) getValue());
			break;
		case NULL:
            luaState.pushNil();
			break;
		case OBJECT:
			luaState.pushJavaObject(getValue());
			break;
		}
	}

	/**
	 * Same as pushToLua.
	 */
	public void pushTo(final LuaState luaState) {
		pushToLua(luaState);
	}

	public static LuaArgument fromLua(final LuaState luaState, final int pos) {
		// Lua also reports numbers as strings, so this test must come before isString. toNumber
		// yields a double, so every numeric slot, whole or not, comes back as a NUMBER argument.
		if (luaState.isNumber(pos)) {
			return new LuaArgument(luaState.toNumber(pos));
		} else if (luaState.isBoolean(pos)) {
			return new LuaArgument(luaState.toBoolean(pos));
		} else if (luaState.isString(pos)) {
			return new LuaArgument(luaState.toString(pos));
		} else if (luaState.isObject(pos)) {
			return new LuaArgument(luaState.toJavaObject(pos));
		} else if (luaState.isNil(pos)) {
			return new LuaArgument(null);
		}
		// A slot matching none of the checks raises LuaException.
		throw new LuaException("Valeur de type inconnu dans un script Lua");
	}
}
