package com.bratenor.wakfu.client.core.script;

import org.keplerproject.luajava.LuaState;

import unnamed.JavaFunction;
import unnamed.NonPlayerCharacter;
import unnamed.OptionSpec;

/**
 * Lua "getMonster" for behaviour scripts; takes no parameters and yields the monster id or nil.
 */
class MonsterBehaviourFunctionsLibrary$GetMonster extends JavaFunction
{
    final MonsterBehaviourFunctionsLibrary library;

    @Override
    public String getName() {
        return "getMonster";
    }

    @Override
    public OptionSpec[] getParameters() {
        return null;
    }

    @Override
    public final OptionSpec[] getResults() {
        return MonsterBehaviourFunctionsLibrary.monsterIdParams;
    }

    @Override
    public void run(final int paramCount) {
        final NonPlayerCharacter monster = this.library.behaviourSource.getMonster();
        // With no current monster the script gets nil, so Lua callers must check for nil before
        // using the id.
        if (monster != null) {
            this.addReturnLong(monster.getId());
        }
        else {
            this.addReturnNil();
        }
    }

    MonsterBehaviourFunctionsLibrary$GetMonster(final MonsterBehaviourFunctionsLibrary library, final LuaState luaState) {
        super(luaState);
        this.library = library;
    }
}
