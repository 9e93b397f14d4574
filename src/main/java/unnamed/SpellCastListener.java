/*
 * Runs a named Lua function in a script context each time a given character casts a given spell.
 * Each cast reported to onSpellCast is checked against the stored caster id and spell id. On a
 * match, the stored arguments are passed and an empty table array is passed. Interrupted casts and
 * resets do nothing.
 */
package unnamed;

import com.bratenor.wakfu.client.core.script.FightEventFunctionsLibrary$SpellCastCallback;

public class SpellCastListener implements SpellCastObserver

{
    final long targetId;
    final long spellId;
    final LuaScriptContext executor;
    final String functionName;
    final LuaArgument[] arguments;
    final FightEventFunctionsLibrary$SpellCastCallback callback;
   
    public SpellCastListener(FightEventFunctionsLibrary$SpellCastCallback callback, long targetId, long spellId, LuaScriptContext executor, String functionName, LuaArgument[] arguments)
         
     {
        this.callback = callback;
        this.targetId = targetId;
        this.spellId = spellId;
        this.executor = executor;
        this.functionName = functionName;
        this.arguments = arguments;
     }
    
    @Override
    public void onSpellCast(CharacterBase caster, long castSpellId)
    
    
    {
        // Both ids must match. If spell 7 is stored and the same caster casts spell 5, the
        // function is not called.
        if (caster.getId() == this.targetId && castSpellId == this.spellId) {
            this.executor.callFunction(this.functionName, this.arguments, new LuaTable[0]);
        }
    }
    
    @Override
    public void onCastInterrupted(CharacterBase caster)
    
    
    {
    }
    
    @Override
    public void onReset()
    
    
    {
    }
}
