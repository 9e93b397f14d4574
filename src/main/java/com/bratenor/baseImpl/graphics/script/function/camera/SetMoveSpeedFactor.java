package com.bratenor.baseImpl.graphics.script.function.camera;

import org.keplerproject.luajava.LuaState;

import com.bratenor.baseImpl.graphics.script.CameraFunctionsLibrary;
import org.keplerproject.luajava.LuaException;
import unnamed.Camera;
import unnamed.InteractiveScene;
import unnamed.JavaFunction;
import unnamed.OptionSpec;
import unnamed.LuaValueType;

/**
 * Lua "setMoveSpeedFactor(factor)": speed of the camera moves (1 is the normal speed).
 */
public class SetMoveSpeedFactor extends JavaFunction
{
    private static final OptionSpec[] PARAMS = { new OptionSpec("factor", "speed factor", LuaValueType.NUMBER, false) };
    private static final OptionSpec[] RESULTS = {};

    public SetMoveSpeedFactor(final LuaState luaState)
    {
        super(luaState);
    }

    @Override
    public String getName()
    {
        return "setMoveSpeedFactor";
    }

    @Override
    public OptionSpec[] getParameters()
    {
        return PARAMS;
    }

    @Override
    public OptionSpec[] getResults()
    {
        return RESULTS;
    }

    @Override
    public void run(final int paramCount)
    {
        // A missing scene or camera raises a Lua error.
        final InteractiveScene scene = CameraFunctionsLibrary.getInstance().getCamera();
        final Camera camera = scene == null ? null : scene.getIsoCamera();
        if (camera == null) {
            throw new LuaException("Pas de caméra pour " + this.getName());
        }
        // The factor is narrowed to float and passed as is. No range is checked here, so zero or
        // negative values reach the camera unchanged.
        camera.setMoveSpeedFactor((float) this.getParamNumber(0));
    }
}
