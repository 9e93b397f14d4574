package com.bratenor.baseImpl.graphics.script.function.world;

import org.keplerproject.luajava.LuaState;

import unnamed.Color2;
import unnamed.JavaFunction;
import unnamed.OptionSpec;
import unnamed.LuaValueType;
import unnamed.WorldPictos;

/**
 * Lua "setPictoLayerAlpha(layer, alpha)": sets the alpha of one layer of the pictograms (WorldPictos).
 */
public class SetPictoLayerAlpha extends JavaFunction {
    private static final OptionSpec[] PARAMS = { new OptionSpec("layer", null, LuaValueType.INTEGER, false), new OptionSpec("alpha", "0 to 1", LuaValueType.NUMBER, false) };
    private static final OptionSpec[] RESULTS = {};

    public SetPictoLayerAlpha(final LuaState state) {
        super(state);
    }

    @Override
    public String getName() {
        return "setPictoLayerAlpha";
    }

    @Override
    public OptionSpec[] getParameters() {
        return PARAMS;
    }

    @Override
    public OptionSpec[] getResults() {
        return RESULTS;
    }

    @Override
    public void run(final int paramCount) {
        // The layer index is passed on unchecked, so its valid range is whatever WorldPictos
        // accepts; alpha is narrowed from double to float without clamping.
        WorldPictos.INSTANCE.setLayerAlpha(getParamInt(0), (float) getParamNumber(1));
    }
}
