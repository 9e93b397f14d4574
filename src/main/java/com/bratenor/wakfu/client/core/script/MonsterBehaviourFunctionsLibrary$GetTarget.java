package com.bratenor.wakfu.client.core.script;

import org.keplerproject.luajava.LuaState;

import unnamed.Action;
import unnamed.JavaFunction;
import unnamed.OptionSpec;

/**
 * Lua "getTarget"; takes no parameters and yields the target's id as a long, or nil when there is
 * none.
 */
class MonsterBehaviourFunctionsLibrary$GetTarget extends JavaFunction
{
    final MonsterBehaviourFunctionsLibrary library;

    @Override
    public String getName() {
        return "getTarget";
    }

    @Override
    public OptionSpec[] getParameters() {
        return null;
    }

    @Override
    public final OptionSpec[] getResults() {
        // Shares the "monsterId" result spec with getMonster, so the declared result name is
        // monsterId even though the value is a target id.
        return MonsterBehaviourFunctionsLibrary.targetParams;
    }

    @Override
    public void run(final int paramCount) {
        final Action target = this.library.behaviourSource.getTarget();
        if (target != null) {
            this.addReturnLong(target.getId());
        }
        else {
            this.addReturnNil();
        }
    }

    MonsterBehaviourFunctionsLibrary$GetTarget(final MonsterBehaviourFunctionsLibrary library, final LuaState luaState) {
        super(luaState);
        this.library = library;
    }
}
