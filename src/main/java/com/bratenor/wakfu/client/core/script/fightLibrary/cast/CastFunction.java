/*
 * Base for Lua functions tied to one target cell, which is fixed at construction and kept in a
 * final field for subclasses.
 */
package com.bratenor.wakfu.client.core.script.fightLibrary.cast;

import org.keplerproject.luajava.LuaState;

import unnamed.TargetCell;
import unnamed.JavaFunction;

abstract class CastFunction extends JavaFunction {
    protected final TargetCell cell;

    CastFunction(LuaState luaState, TargetCell cell) {
        super(luaState);
        this.cell = cell;
    }
}
