package com.bratenor.wakfu.client.core.script;

import org.keplerproject.luajava.LuaState;

import unnamed.JavaFunction;
import unnamed.OptionSpec;
import unnamed.LuaValueType;

class MonsterEvolutionFunctionsLibrary$GetMonster extends JavaFunction
{
    final MonsterEvolutionFunctionsLibrary library;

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
        return new OptionSpec[] { new OptionSpec("monsterId", null, LuaValueType.LONG, false) };
    }

    @Override
    public void run(final int paramCount) {
        // Unlike the behaviour library's getMonster, this never returns nil; it pushes whatever id
        // evolutionSource reports.
        this.addReturnLong(this.library.evolutionSource.getMonsterId());
    }

    MonsterEvolutionFunctionsLibrary$GetMonster(final MonsterEvolutionFunctionsLibrary library, final LuaState luaState) {
        super(luaState);
        this.library = library;
    }
}
