/*
 * Gives evolution scripts three Lua-callable functions backed by the EvolutionSource passed to the
 * constructor. Two getters push the monster id and the evolved breed id straight from the source.
 * evolveMonsterToBreed takes a breed id and reinitialises the source's monster with that breed and
 * the source's evolution context. Unlike the behaviour library, the result and parameter specs
 * here are built anew on each call, and getMonster pushes an id without any nil case.
 */
package com.bratenor.wakfu.client.core.script;

import org.keplerproject.luajava.LuaState;

import unnamed.EvolutionSource;
import unnamed.FunctionLibrary;
import unnamed.JavaFunction;
import unnamed.LuaValueType;
import unnamed.NonPlayerCharacter;
import unnamed.OptionSpec;

public class MonsterEvolutionFunctionsLibrary extends FunctionLibrary {
    /**
     * All three functions read or act through this source when a script calls them, not when they
     * are created.
     */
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
        // Builds new function objects for the given LuaState on each call, and each one holds a
        // back reference to this library.
        return new JavaFunction[] { new GetMonster(this, luaState), new GetEvolvedBreedId(this, luaState), new EvolveMonsterToBreed(this, luaState) };
    }

    @Override
    public JavaFunction[] createGlobalFunctions(final LuaState luaState) {
        return null;
    }

    static class GetMonster extends JavaFunction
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
            // Allocates a new spec array on every call instead of sharing a static one.
            return new OptionSpec[] { new OptionSpec("monsterId", null, LuaValueType.LONG, false) };
        }

        @Override
        public void run(final int paramCount) {
            // No null check: whatever long the source reports is pushed, so the script always
            // receives a number.
            this.addReturnLong(this.library.evolutionSource.getMonsterId());
        }

        GetMonster(final MonsterEvolutionFunctionsLibrary library, final LuaState luaState) {
            super(luaState);
            this.library = library;
        }
    }

    static class GetEvolvedBreedId extends JavaFunction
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
            // Always pushes exactly one int and never nil.
            this.addReturnInt(this.library.evolutionSource.getEvolvedBreedId());
        }

        GetEvolvedBreedId(final MonsterEvolutionFunctionsLibrary library, final LuaState luaState) {
            super(luaState);
            this.library = library;
        }
    }

    static class EvolveMonsterToBreed extends JavaFunction
    {
        final MonsterEvolutionFunctionsLibrary library;

        @Override
        public String getName() {
            return "evolveMonsterToBreed";
        }

        @Override
        public OptionSpec[] getParameters() {
            // A single integer parameter, read at index 0 in run.
            return new OptionSpec[] { new OptionSpec("breedId", null, LuaValueType.INTEGER, false) };
        }

        @Override
        public final OptionSpec[] getResults() {
            return null;
        }

        @Override
        public void run(final int paramCount) {
            // The Lua integer is narrowed to short, so out-of-range values wrap: for example,
            // 40000 becomes 40000 − 65536 = −25536.
            final short breedId = (short)this.getParamInt(0);
            final NonPlayerCharacter nonPlayerCharacter = this.library.evolutionSource.getMonster();
            // With no monster the call does nothing and pushes nothing, which fits the null result
            // spec.
            if (nonPlayerCharacter != null) {
                // The evolution context is fetched at the moment of evolution and passed along
                // with the new breed.
                nonPlayerCharacter.reinitialize(breedId, this.library.evolutionSource.getEvolutionContext());
            }
        }

        EvolveMonsterToBreed(final MonsterEvolutionFunctionsLibrary library, final LuaState luaState) {
            super(luaState);
            this.library = library;
        }
    }
}
