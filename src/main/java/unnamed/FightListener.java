/*
 * Callbacks for a Lua script context's start, end and errors.
 */
package unnamed;

public interface FightListener {
   void onError(LuaScriptContext context, ScriptErrorType errorType, String message);

   void onStart(LuaScriptContext context);

   void onEnd(LuaScriptContext context);
}
