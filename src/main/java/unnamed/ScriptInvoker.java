/*
 * Holds a Lua function name, its script context and arguments. run calls that function with an
 * empty return-value array, discarding any result. A null script or name is rejected only when
 * assertions are enabled.
 */
package unnamed;

public final class ScriptInvoker
{
    private final String functionName;
    private final LuaScriptContext script;
    private final LuaArgument[] args;

    public ScriptInvoker(String functionName, LuaScriptContext script, LuaArgument[] args)
    {
        assert script != null : "BubbleClosedListener avec un script null";
        assert functionName != null : "BubbleClosedListener avec une fonction nulle";

        this.functionName = functionName;
        this.args = args;
        this.script = script;
    }

    public void run()
    {
        this.script.callFunction(this.functionName, this.args, new LuaReturnValue[0]);
    }
}
