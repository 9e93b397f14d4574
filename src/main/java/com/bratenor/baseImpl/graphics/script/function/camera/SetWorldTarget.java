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
 * Lua "setWorldTarget(x, y, z)": moves the camera to a world point (the move is interpolated), no longer following anything.
 */
public class SetWorldTarget extends JavaFunction
{
    private static final OptionSpec[] PARAMS = { new OptionSpec("x", "world x", LuaValueType.NUMBER, false), new OptionSpec("y", "world y", LuaValueType.NUMBER, false), new OptionSpec("z", "altitude", LuaValueType.NUMBER, false) };
    private static final OptionSpec[] RESULTS = {};

    public SetWorldTarget(final LuaState luaState)
    {
        super(luaState);
    }

    @Override
    public String getName()
    {
        return "setWorldTarget";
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
        final InteractiveScene scene = CameraFunctionsLibrary.getInstance().getCamera();
        final Camera camera = scene == null ? null : scene.getIsoCamera();
        if (camera == null) {
            throw new LuaException("Pas de caméra pour " + this.getName());
        }
        // Tracking is cleared first, so the camera no longer follows a mobile once it has moved.
        camera.setTrackedObject(null);
        // Only the target position is set, not the screen center. That is what separates this from
        // setCamera, which jumps straight to the point.
        camera.setPosition((float) this.getParamNumber(0), (float) this.getParamNumber(1), (float) this.getParamNumber(2));
    }
}
