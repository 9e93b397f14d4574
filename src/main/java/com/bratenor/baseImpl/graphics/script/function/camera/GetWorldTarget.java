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
 * Lua "getWorldTarget()": the world point the camera looks at, as x, y, z.
 */
public class GetWorldTarget extends JavaFunction
{
    private static final OptionSpec[] PARAMS = {};
    private static final OptionSpec[] RESULTS = { new OptionSpec("x", "world x", LuaValueType.NUMBER, false), new OptionSpec("y", "world y", LuaValueType.NUMBER, false), new OptionSpec("z", "altitude", LuaValueType.NUMBER, false) };

    public GetWorldTarget(final LuaState luaState)
    {
        super(luaState);
    }

    @Override
    public String getName()
    {
        return "getWorldTarget";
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
        // A missing scene or camera raises a Lua error, so a script never gets fewer than three
        // values back.
        final InteractiveScene scene = CameraFunctionsLibrary.getInstance().getCamera();
        final Camera camera = scene == null ? null : scene.getIsoCamera();
        if (camera == null) {
            throw new LuaException("Pas de caméra pour " + this.getName());
        }
        // Floats are widened to double for Lua. The order x, y, altitude must match RESULTS.
        this.addReturnValue((double) camera.getX());
        this.addReturnValue((double) camera.getY());
        this.addReturnValue((double) camera.getAltitude());
    }
}
