package com.bratenor.wakfu.client.core.script;

import org.keplerproject.luajava.LuaState;

import unnamed.JavaFunction;
import unnamed.OptionSpec;
import unnamed.LuaValueType;

/**
 * Lua "getEvolvedBreedId"; takes no parameters and always pushes one integer taken straight from
 * evolutionSource.
 */
class MonsterEvolutionFunctionsLibrary$GetEvolvedBreedId extends JavaFunction
{
    final MonsterEvolutionFunctionsLibrary library;

    @Override
    public String getName() {
        return "getEvolvedBreedId";
    }

    @Override
    public OptionSpec[] getParameters() {
        return null;
    }

    @Override
    public final OptionSpec[] getResults() {
        return new OptionSpec[] { new OptionSpec("breedId", null, LuaValueType.INTEGER, false) };
    }

    @Override
    public void run(final int paramCount) {
        this.addReturnInt(this.library.evolutionSource.getEvolvedBreedId());
    }

    MonsterEvolutionFunctionsLibrary$GetEvolvedBreedId(final MonsterEvolutionFunctionsLibrary library, final LuaState luaState) {
        super(luaState);
        this.library = library;
    }
}
