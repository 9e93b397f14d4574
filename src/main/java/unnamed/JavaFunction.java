package unnamed;

import java.util.ArrayList;

import org.apache.log4j.Logger;
import org.keplerproject.luajava.LuaException;
import org.keplerproject.luajava.LuaState;
import org.luaj.vm2.LuaError;
import org.luaj.vm2.LuaValue;
import org.luaj.vm2.Varargs;
import org.luaj.vm2.lib.VarArgFunction;

/**
 * A Java function that Lua scripts call by name. A call hands run the number of arguments; run
 * reads them by position (0 is the first) and adds its results, which go back to the script in
 * the order they were added. getParameters and getResults describe both lists; a call with fewer
 * arguments than the required parameters fails with a Lua error.
 */
public abstract class JavaFunction {
    protected static final Logger logger = Logger.getLogger(JavaFunction.class);

    protected final LuaState luaState;
    private final ArrayList<LuaArgument> returnValues = new ArrayList<>();
    private int base;
    private int paramCount;

    protected JavaFunction(final LuaState luaState) {
        this.luaState = luaState;
    }

    public abstract String getName();

    public String getDescription() {
        return "";
    }

    public abstract OptionSpec[] getParameters();

    public abstract OptionSpec[] getResults();

    public abstract void run(int paramCount);

    /**
     * Sets this function as the global of its name.
     */
    public void register() {
        // setGlobal pops the pushed function, so registering leaves the stack as it was.
        this.luaState.push(this.toLuaFunction());
        this.luaState.setGlobal(this.getName());
    }

    /**
     * The Lua function that calls this one.
     */
    public LuaValue toLuaFunction() {
        return new VarArgFunction() {
            @Override
            public Varargs invoke(final Varargs args) {
                return JavaFunction.this.call(args);
            }
        };
    }

    final Varargs call(final Varargs args) {
        // Saves the state of any call in progress, since run may call Lua that calls this function
        // again. The finally block restores that state, so the outer call still reads its own
        // arguments and results.
        final int previousBase = this.base;
        final int previousCount = this.paramCount;
        final ArrayList<LuaArgument> previousReturns = new ArrayList<>(this.returnValues);
        // The arguments are pushed above the current top, so position 0 sits at base + 1, because
        // Lua stack indexes start at 1.
        this.base = this.luaState.getTop();
        this.paramCount = args.narg();
        this.returnValues.clear();
        try {
            for (int i = 1; i <= this.paramCount; ++i) {
                this.luaState.push(args.arg(i));
            }
            this.checkParameterCount();
            this.run(this.paramCount);
            // Each result goes through the stack to be converted and is popped right away, so the
            // stack stays at its level while the results are built.
            final LuaValue[] results = new LuaValue[this.returnValues.size()];
            for (int i = 0; i < results.length; ++i) {
                this.returnValues.get(i).pushToLua(this.luaState);
                results[i] = this.luaState.getValue(-1);
                this.luaState.pop(1);
            }
            return LuaValue.varargsOf(results);
        } catch (LuaError e) {
            throw e;
        } catch (RuntimeException e) {
            logger.error("Erreur dans la fonction " + this.getName(), e);
            throw new LuaError(this.getName() + " : " + e.getMessage());
        } finally {
            // Drops everything pushed since the call began: the arguments and whatever run left on
            // the stack.
            this.luaState.pop(this.luaState.getTop() - this.base);
            this.base = previousBase;
            this.paramCount = previousCount;
            this.returnValues.clear();
            this.returnValues.addAll(previousReturns);
        }
    }

    private void checkParameterCount() {
        final OptionSpec[] parameters = this.getParameters();
        if (parameters == null) {
            return;
        }
        // Optional parameters are not counted, and a call with more arguments than parameters is
        // accepted.
        int required = 0;
        for (final OptionSpec parameter : parameters) {
            if (!parameter.isOptional()) {
                ++required;
            }
        }
        if (this.paramCount < required) {
            throw new LuaException("Nombre de paramètres incorrect pour " + this.getName() + " : " + this.paramCount + " au lieu de " + required);
        }
    }

    public int getParamCount() {
        return this.paramCount;
    }

    private int stackIndex(final int position) {
        // Valid positions run from 0 to paramCount - 1; with 3 arguments, position 2 maps to base
        // + 3.
        if (position < 0 || position >= this.paramCount) {
            throw new LuaException("Paramètre " + position + " absent dans l'appel de " + this.getName());
        }
        return this.base + position + 1;
    }

    public int getParamInt(final int position) {
        // Truncates toward zero: 2.7 gives 2 and -2.7 gives -2. Numbers beyond the int range clamp
        // to its bounds.
        return (int) this.getParamNumber(position);
    }

    public long getParamLong(final int position) {
        final int index = this.stackIndex(position);
        // A Java Number is read directly so a long keeps all 64 bits; through a double, 2^53 + 1
        // would come back as 2^53.
        final Object value = this.luaState.toJavaObject(index);
        if (value instanceof Number) {
            return ((Number) value).longValue();
        }
        return (long) this.getParamNumber(position);
    }

    public long getLong(final int position) {
        return this.getParamLong(position);
    }

    public double getParamNumber(final int position) {
        final int index = this.stackIndex(position);
        if (this.luaState.isNumber(index)) {
            return this.luaState.toNumber(index);
        }
        final Object value = this.luaState.toJavaObject(index);
        if (value instanceof Number) {
            return ((Number) value).doubleValue();
        }
        throw new LuaException("Le paramètre " + position + " de " + this.getName() + " n'est pas un nombre");
    }

    public boolean getParamBool(final int position) {
        final int index = this.stackIndex(position);
        if (!this.luaState.isBoolean(index)) {
            throw new LuaException("Le paramètre " + position + " de " + this.getName() + " n'est pas un booléen");
        }
        return this.luaState.toBoolean(index);
    }

    /**
     * The parameter as text (numbers are turned into text); null for nil.
     */
    public String getParamString(final int position) {
        final int index = this.stackIndex(position);
        if (this.luaState.isNil(index)) {
            return null;
        }
        if (!this.luaState.isString(index)) {
            throw new LuaException("Le paramètre " + position + " de " + this.getName() + " n'est pas une chaîne");
        }
        return this.luaState.toString(index);
    }

    /**
     * The parameters from the given position on, to hand back to a script function later.
     */
    public LuaArgument[] getParamArguments(final int from) {
        // A start at or past the argument count gives an empty array; with 3 arguments, from 1
        // gives positions 1 and 2.
        final int count = Math.max(0, this.paramCount - from);
        final LuaArgument[] arguments = new LuaArgument[count];
        for (int i = 0; i < count; ++i) {
            arguments[i] = LuaArgument.fromLua(this.luaState, this.stackIndex(from + i));
        }
        return arguments;
    }

    /**
     * The script calling this function (the one that runs in its Lua state), or null.
     */
    public LuaScriptContext getScriptContext() {
        return LuaScriptContext.getContext(this.luaState);
    }

    public void addReturnValue(final Object value) {
        this.returnValues.add(new LuaArgument(value));
    }

    public void addReturnNil() {
        this.addReturnValue(null);
    }

    public void addReturnInt(final int value) {
        this.addReturnValue(value);
    }

    public void addReturnLong(final long value) {
        this.addReturnValue(value);
    }

    public void addReturnBoolean(final boolean value) {
        this.addReturnValue(value);
    }

    /**
     * Same as addReturnBoolean.
     */
    public void pushBoolean(final boolean value) {
        this.addReturnBoolean(value);
    }
}
