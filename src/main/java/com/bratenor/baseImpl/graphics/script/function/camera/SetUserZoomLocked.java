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
 * Lua "setUserZoomLocked(locked)": forbids (true) or allows again (false) the player to zoom the camera.
 */
public class SetUserZoomLocked extends JavaFunction
{
    private static final OptionSpec[] PARAMS = { new OptionSpec("locked", "locked", LuaValueType.BOOLEAN, false) };
    private static final OptionSpec[] RESULTS = {};

    public SetUserZoomLocked(final LuaState luaState)
    {
        super(luaState);
    }

    @Override
    public String getName()
    {
        return "setUserZoomLocked";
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
        // The flag is passed unchanged. Only player zoom is concerned, not zoom set by scripts
        // through setZoomFactor or zoomOn.
        camera.setUserZoomLocked(this.getParamBool(0));
    }
}
