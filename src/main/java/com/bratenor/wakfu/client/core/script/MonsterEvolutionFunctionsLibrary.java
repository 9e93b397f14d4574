package com.bratenor.wakfu.client.core.script;

import org.keplerproject.luajava.LuaState;

import unnamed.EvolutionSource;
import unnamed.FunctionLibrary;
import unnamed.JavaFunction;

/**
 * Lua function library exposing monster evolution under the name "Evolution"; all functions read
 * from the evolutionSource given at construction.
 */
public class MonsterEvolutionFunctionsLibrary extends FunctionLibrary {
    final EvolutionSource evolutionSource;

    @Override
    public final String getName() {
        return "Evolution";
    }

    @Override
    public String getDescription() {
        return "NO Description<br/>Please Dev... implement me!";
    }

    public MonsterEvolutionFunctionsLibrary(final EvolutionSource evolutionSource) {
        super();
        this.evolutionSource = evolutionSource;
    }

    @Override
    public JavaFunction[] createFunctions(final LuaState luaState) {
        // Fresh function objects are made per Lua state, each holding this library to reach
        // evolutionSource.
        return new JavaFunction[] { new MonsterEvolutionFunctionsLibrary$GetMonster(this, luaState), new MonsterEvolutionFunctionsLibrary$GetEvolvedBreedId(this, luaState), new MonsterEvolutionFunctionsLibrary$EvolveMonsterToBreed(this, luaState) };
    }

    @Override
    public JavaFunction[] createGlobalFunctions(final LuaState luaState) {
        // No global functions are registered here.
        return null;
    }
}
