package com.bratenor.baseImpl.graphics.script.function.world;

import org.keplerproject.luajava.LuaState;

import unnamed.Color2;
import unnamed.JavaFunction;
import unnamed.OptionSpec;
import unnamed.LuaValueType;
import unnamed.WorldPictos;

/**
 * Lua "setPictoColor(red, green, blue, alpha)": sets the colour of the pictograms (WorldPictos).
 */
public class SetPictoColor extends JavaFunction {
    private static final OptionSpec[] PARAMS = { new OptionSpec("red", "0 to 1", LuaValueType.NUMBER, false), new OptionSpec("green", "0 to 1", LuaValueType.NUMBER, false), new OptionSpec("blue", "0 to 1", LuaValueType.NUMBER, false), new OptionSpec("alpha", "0 to 1, 1 when not given", LuaValueType.NUMBER, true) };
    private static final OptionSpec[] RESULTS = {};

    public SetPictoColor(final LuaState state) {
        super(state);
    }

    @Override
    public String getName() {
        return "setPictoColor";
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
        // Each channel is narrowed from double to float and not clamped. Alpha is read only when a
        // fourth argument is given; otherwise it is 1, so setPictoColor(1, 0, 0) gives opaque red.
        WorldPictos.INSTANCE.setColor(new Color2((float) getParamNumber(0), (float) getParamNumber(1), (float) getParamNumber(2), paramCount > 3 ? (float) getParamNumber(3) : 1.0F));
    }
}
