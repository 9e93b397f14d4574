package com.bratenor.wakfu.client.core.script;

import org.keplerproject.luajava.LuaState;

import unnamed.BehaviourSource;
import unnamed.FunctionLibrary;
import unnamed.JavaFunction;
import unnamed.OptionSpec;
import unnamed.LuaValueType;

/**
 * Lua function library exposing the current monster's behaviour state under the name "Behaviour";
 * every function reads from the single behaviourSource given at construction.
 */
public class MonsterBehaviourFunctionsLibrary extends FunctionLibrary {
    static final OptionSpec[] monsterIdParams;
    static final OptionSpec[] targetParams;
    static final OptionSpec[] positionParams;
    static final OptionSpec[] isOnFightParams;
    final BehaviourSource behaviourSource;

    @Override
    public final String getName() {
        return "Behaviour";
    }

    @Override
    public String getDescription() {
        return "NO Description<br/>Please Dev... implement me!";
    }

    public MonsterBehaviourFunctionsLibrary(final BehaviourSource behaviourSource) {
        super();
        this.behaviourSource = behaviourSource;
    }

    @Override
    public JavaFunction[] createFunctions(final LuaState luaState) {
        // Each call builds new function objects bound to this library and the given Lua state, so
        // functions are never shared across states.
        return new JavaFunction[] {
                new MonsterBehaviourFunctionsLibrary$GetMonster(this, luaState), new MonsterBehaviourFunctionsLibrary$GetTarget(this, luaState), new MonsterBehaviourFunctionsLibrary$GetResourcePosition(this, luaState), new MonsterBehaviourFunctionsLibrary$IsMonsterOnFight(this, luaState)
        };    }

    @Override
    public JavaFunction[] createGlobalFunctions(final LuaState luaState) {
        // Returns null rather than an empty array; this library registers no global functions.
        return null;
    }

    static {
        monsterIdParams = new OptionSpec[] { new OptionSpec("monsterId", null, LuaValueType.LONG, false) };
        targetParams = new OptionSpec[] { new OptionSpec("monsterId", null, LuaValueType.LONG, false) };
        // Two results in this order: x first, then y, matching the order getResourcePosition
        // pushes them.
        positionParams = new OptionSpec[] { new OptionSpec("posX", null, LuaValueType.INTEGER, false), new OptionSpec("posY", null, LuaValueType.INTEGER, false) };
        isOnFightParams = new OptionSpec[] { new OptionSpec("isOnFight", null, LuaValueType.BOOLEAN, false) };
    }
}
