package com.bratenor.wakfu.client.core.script;

import org.keplerproject.luajava.LuaState;

import unnamed.JavaFunction;
import unnamed.NonPlayerCharacter;
import unnamed.OptionSpec;

/**
 * Lua "isMonsterOnFight"; takes no parameters and answers whether the current monster is in a
 * fight.
 */
class MonsterBehaviourFunctionsLibrary$IsMonsterOnFight extends JavaFunction
{
    final MonsterBehaviourFunctionsLibrary library;

    @Override
    public String getName() {
        return "isMonsterOnFight";
    }

    @Override
    public OptionSpec[] getParameters() {
        return null;
    }

    @Override
    public final OptionSpec[] getResults() {
        return MonsterBehaviourFunctionsLibrary.isOnFightParams;
    }

    @Override
    public void run(final int paramCount) {
        final NonPlayerCharacter monster = this.library.behaviourSource.getMonster();
        // With no monster this yields nil rather than false, so Lua scripts should tell the two
        // apart.
        if (monster != null) {
            this.addReturnBoolean(monster.isInFight());
        }
        else {
            this.addReturnNil();
        }
    }

    MonsterBehaviourFunctionsLibrary$IsMonsterOnFight(final MonsterBehaviourFunctionsLibrary library, final LuaState luaState) {
        super(luaState);
        this.library = library;
    }
}
