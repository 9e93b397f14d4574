package com.bratenor.wakfu.client.core.script.fightLibrary.cast;

import org.keplerproject.luajava.LuaState;

import unnamed.FunctionLibrary;
import unnamed.JavaFunction;
import unnamed.TargetCell;

/**
 * Lua function library of a cast action's script, under the name "Cast": its functions read the
 * one cell given at construction, the cell the action aims at.
 */
public class CastFunctionsLibrary extends FunctionLibrary {
    private final TargetCell cell;

    public CastFunctionsLibrary(final TargetCell cell) {
        super();
        this.cell = cell;
    }

    @Override
    public final String getName() {
        return "Cast";
    }

    @Override
    public String getDescription() {
        return "Fonctions de la cellule visée par l'action";
    }

    @Override
    public JavaFunction[] createFunctions(final LuaState luaState) {
        // This GetPosition is this package's own class, which reads the target cell.
        // MonsterActionFunctionsLibrary's nested one is a different class.
        return new JavaFunction[] { new GetPosition(luaState, this.cell) };
    }

    @Override
    public JavaFunction[] createGlobalFunctions(final LuaState luaState) {
        // No global functions; everything is reached under "Cast".
        return null;
    }
}
