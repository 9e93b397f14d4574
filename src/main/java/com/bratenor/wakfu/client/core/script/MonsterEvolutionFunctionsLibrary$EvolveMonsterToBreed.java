package com.bratenor.wakfu.client.core.script;

import org.keplerproject.luajava.LuaState;

import unnamed.JavaFunction;
import unnamed.NonPlayerCharacter;
import unnamed.OptionSpec;
import unnamed.LuaValueType;

/**
 * Lua "evolveMonsterToBreed(breedId)"; reinitializes the current monster as the given breed and
 * returns nothing.
 */
class MonsterEvolutionFunctionsLibrary$EvolveMonsterToBreed extends JavaFunction
{
    final MonsterEvolutionFunctionsLibrary library;

    @Override
    public String getName() {
        return "evolveMonsterToBreed";
    }

    @Override
    public OptionSpec[] getParameters() {
        return new OptionSpec[] { new OptionSpec("breedId", null, LuaValueType.INTEGER, false) };
    }

    @Override
    public final OptionSpec[] getResults() {
        return null;
    }

    @Override
    public void run(final int paramCount) {
        // The integer is narrowed to short, so values outside -32768..32767 wrap; for example
        // 65537 becomes 1.
        final short breedId = (short)this.getParamInt(0);
        final NonPlayerCharacter nonPlayerCharacter = this.library.evolutionSource.getMonster();
        // With no monster the call does nothing and reports nothing back to the script.
        if (nonPlayerCharacter != null) {
            nonPlayerCharacter.reinitialize(breedId, this.library.evolutionSource.getEvolutionContext());
        }
    }

    MonsterEvolutionFunctionsLibrary$EvolveMonsterToBreed(final MonsterEvolutionFunctionsLibrary library, final LuaState luaState) {
        super(luaState);
        this.library = library;
    }
}
