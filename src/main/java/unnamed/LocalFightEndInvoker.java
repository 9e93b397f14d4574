/*
 * A board-map visitor that calls a named script function with fixed arguments on each visit; the
 * visited map and the stored end object take no part.
 */
package unnamed;

import com.bratenor.wakfu.client.core.script.function.context.InvokeAtLocalFightEnd;

public class LocalFightEndInvoker implements BoardMapVisitor {
    final LuaScriptContext target;
    final String functionName;
    final LuaArgument[] arguments;
    final InvokeAtLocalFightEnd end;

    public LocalFightEndInvoker(final InvokeAtLocalFightEnd end, final LuaScriptContext target, final String functionName, final LuaArgument[] arguments) {
        this.end = end;
        this.target = target;
        this.functionName = functionName;
        this.arguments = arguments;
    }

    @Override
    public void visit(final BoardMap map) {
        // A new empty LuaTable array goes with every call.
        this.target.call(this.functionName, this.arguments, new LuaTable[0]);
    }
}
