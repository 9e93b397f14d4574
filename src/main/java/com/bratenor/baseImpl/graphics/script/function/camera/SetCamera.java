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
 * Lua "setCamera(x, y, z)": puts the camera straight on a world point, no longer following anything.
 */
public class SetCamera extends JavaFunction
{
    private static final OptionSpec[] PARAMS = { new OptionSpec("x", "world x", LuaValueType.NUMBER, false), new OptionSpec("y", "world y", LuaValueType.NUMBER, false), new OptionSpec("z", "altitude", LuaValueType.NUMBER, false) };
    private static final OptionSpec[] RESULTS = {};

    public SetCamera(final LuaState luaState)
    {
        super(luaState);
    }

    @Override
    public String getName()
    {
        return "setCamera";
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
        // Narrowed to float once and reused, so the position and the screen center come from the
        // same values.
        final float x = (float) this.getParamNumber(0);
        final float y = (float) this.getParamNumber(1);
        final float z = (float) this.getParamNumber(2);
        // Tracking is cleared first, so no followed object stays attached after the jump.
        camera.setTrackedObject(null);
        camera.setPosition(x, y, z);
        // Unlike setWorldTarget, this also sets the screen center from the scene's projection of
        // the point. Screen x uses only x and y, while screen y also uses z.
        camera.setCenter(camera.getScene().getScreenX(x, y), camera.getScene().getScreenY(x, y, z));
    }
}
