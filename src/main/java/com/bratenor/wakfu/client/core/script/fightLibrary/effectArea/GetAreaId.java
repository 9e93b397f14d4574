/*
 * Exposes a Lua-callable function named getAreaId that takes no arguments and returns the id of
 * the EffectArea bound at construction as its one LONG result.
 */
package com.bratenor.wakfu.client.core.script.fightLibrary.effectArea;

import org.keplerproject.luajava.LuaState;

import unnamed.EffectArea;
import unnamed.JavaFunction;
import unnamed.OptionSpec;
import unnamed.LuaValueType;

final class GetAreaId
extends JavaFunction {
    private static final String NAME = "getAreaId";
    private static final String description = "Permet de r?cup?rer l'id de la zone associ?e de l'action";
    private static final OptionSpec[] resultParams = new OptionSpec[]{new OptionSpec("areaId", null, LuaValueType.LONG, false)};
    /**
     * Fixed per instance, so each function object answers for just one area.
     */
    private final EffectArea effectArea;

    GetAreaId(LuaState luaState, EffectArea effectArea) {
        super(luaState);
        this.effectArea = effectArea;
    }

    @Override
    public String getName() {
        return GetAreaId.NAME;
    }

    @Override
    public OptionSpec[] getParameters() {
        // Returns null rather than an empty array, so no parameters are declared.
        return null;
    }

    @Override
    public OptionSpec[] getResults() {
        return resultParams;
    }

    @Override
    public void run(int argCount) {
        // argCount is ignored, and the id is read from the area on every call rather than cached.
        this.addReturnValue(this.effectArea.getAreaId());
    }

    @Override
    public String getDescription() {
        return description;
    }
}
