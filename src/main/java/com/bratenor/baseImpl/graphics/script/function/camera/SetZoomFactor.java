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
 * Lua "setZoomFactor(factor)": sets the zoom factor of the camera (1 is no zoom).
 */
public class SetZoomFactor extends JavaFunction
{
    private static final OptionSpec[] PARAMS = { new OptionSpec("zoomFactor", "zoom factor", LuaValueType.NUMBER, false) };
    private static final OptionSpec[] RESULTS = {};

    public SetZoomFactor(final LuaState luaState)
    {
        super(luaState);
    }

    @Override
    public String getName()
    {
        return "setZoomFactor";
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
        // Narrowed to float and passed unchanged. No range is checked here, so zero or negative
        // values reach the camera.
        camera.setZoomFactor((float) this.getParamNumber(0));
    }
}
