package com.bratenor.baseImpl.graphics.script.function.world;

import org.keplerproject.luajava.LuaState;

import unnamed.Color2;
import unnamed.JavaFunction;
import unnamed.OptionSpec;
import unnamed.LuaValueType;
import unnamed.WorldPictos;

/**
 * Lua "setPictoAlpha(alpha)": sets the alpha of the pictograms over the world (WorldPictos).
 */
public class SetPictoAlpha extends JavaFunction {
    private static final OptionSpec[] PARAMS = { new OptionSpec("alpha", "0 to 1", LuaValueType.NUMBER, false) };
    private static final OptionSpec[] RESULTS = {};

    public SetPictoAlpha(final LuaState state) {
        super(state);
    }

    @Override
    public String getName() {
        return "setPictoAlpha";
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
        // The Lua number is a double narrowed to float and passed on unclamped, so a value outside
        // 0 to 1 reaches WorldPictos as given.
        WorldPictos.INSTANCE.setAlpha((float) getParamNumber(0));
    }
}
