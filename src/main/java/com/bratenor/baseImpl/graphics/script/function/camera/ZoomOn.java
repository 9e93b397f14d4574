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
 * Lua "zoomOn(x, y, z[, zoomFactor])": moves the camera to a world point, no longer following anything, and sets the zoom factor when one is given.
 */
public class ZoomOn extends JavaFunction
{
    private static final OptionSpec[] PARAMS = { new OptionSpec("x", "world x", LuaValueType.NUMBER, false), new OptionSpec("y", "world y", LuaValueType.NUMBER, false), new OptionSpec("z", "altitude", LuaValueType.NUMBER, false), new OptionSpec("zoomFactor", "zoom factor", LuaValueType.NUMBER, true) };
    private static final OptionSpec[] RESULTS = {};

    public ZoomOn(final LuaState luaState)
    {
        super(luaState);
    }

    @Override
    public String getName()
    {
        return "zoomOn";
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
        // Tracking is cleared first, so the camera no longer follows a mobile.
        camera.setTrackedObject(null);
        camera.setPosition((float) this.getParamNumber(0), (float) this.getParamNumber(1), (float) this.getParamNumber(2));
        // The zoom factor is optional. With only three arguments the current zoom is kept.
        if (paramCount > 3) {
            camera.setZoomFactor((float) this.getParamNumber(3));
        }
    }
}
