/*
 * Script listener that ignores start and end, and logs each error with the script name given at
 * construction, the error type and the message.
 */
package unnamed;

final class ScriptErrorHandler implements FightListener
{
    final String scriptName;
    
    ScriptErrorHandler(String scriptName)
    {
        this.scriptName = scriptName;
    }
    
    @Override
    public void onStart(final LuaScriptContext script)
    {
    }
    
    @Override
    public void onError(final LuaScriptContext script, final ScriptErrorType type, final String message)
    {
        ScriptLog.logger.error("[LD] Erreur dans le scrip " + this.scriptName + " Erreur[" + type + " : " + message + "]");
    }
    
    @Override
    public void onEnd(final LuaScriptContext script)
    {
    }
}
