package com.bratenor.wakfu.client.core.script;

import org.keplerproject.luajava.LuaState;

import unnamed.JavaFunction;
import unnamed.MathUtil;
import unnamed.OptionSpec;

/**
 * Lua "getResourcePosition"; takes no parameters and always pushes exactly two integers, even when
 * no resource is set.
 */
class MonsterBehaviourFunctionsLibrary$GetResourcePosition extends JavaFunction
{
    final MonsterBehaviourFunctionsLibrary library;

    @Override
    public String getName() {
        return "getResourcePosition";
    }

    @Override
    public OptionSpec[] getParameters() {
        return null;
    }

    @Override
    public final OptionSpec[] getResults() {
        return MonsterBehaviourFunctionsLibrary.positionParams;
    }

    @Override
    public void run(final int paramCount) {
        // the position comes packed into a single long and is returned as x then y
        final long position = this.library.behaviourSource.getResourcePosition();
        // Push order must stay x then y to match positionParams; swapping the two calls swaps the
        // coordinates seen by scripts.
        this.addReturnInt(MathUtil.unpackX(position));
        this.addReturnInt(MathUtil.unpackY(position));
    }

    MonsterBehaviourFunctionsLibrary$GetResourcePosition(final MonsterBehaviourFunctionsLibrary library, final LuaState luaState) {
        super(luaState);
        this.library = library;
    }
}
