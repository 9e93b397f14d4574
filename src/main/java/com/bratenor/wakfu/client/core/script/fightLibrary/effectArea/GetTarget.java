/*
 * Exposes a Lua-callable function named getTarget that takes no arguments and returns, as one LONG
 * result named targetId, the target id of the EffectArea given at construction.
 */
package com.bratenor.wakfu.client.core.script.fightLibrary.effectArea;

import org.keplerproject.luajava.LuaState;

import unnamed.EffectArea;
import unnamed.JavaFunction;
import unnamed.OptionSpec;
import unnamed.LuaValueType;

final class GetTarget
extends JavaFunction {
    private static final String NAME = "getTarget";
    private static final String description = "Permet de r?cup?rer l'id du personnage qui a activ? la zone";
    private static final OptionSpec[] resultParams = new OptionSpec[]{new OptionSpec("targetId", null, LuaValueType.LONG, false)};
    /**
     * Set once in the constructor, tying this function to a single area.
     */
    private final EffectArea effectArea;

    GetTarget(LuaState luaState, EffectArea effectArea) {
        super(luaState);
        this.effectArea = effectArea;
    }

    @Override
    public String getName() {
        return GetTarget.NAME;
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
        // Any arguments passed from Lua are ignored, and the target id is fetched afresh on each
        // call.
        this.addReturnValue(this.effectArea.getTargetId());
    }

    @Override
    public String getDescription() {
        return description;
    }
}
