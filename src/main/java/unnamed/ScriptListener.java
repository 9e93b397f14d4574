package unnamed;

/**
 * Follows a script: loaded, begun, and its errors with their type and message.
 */
public interface ScriptListener {
    /**
     * Called once the script is loaded, before onBegin.
     */
    void onLoad(LuaScriptContext context);

    void onBegin(LuaScriptContext context);

    void onError(LuaScriptContext context, ScriptErrorType type, String message);
}
