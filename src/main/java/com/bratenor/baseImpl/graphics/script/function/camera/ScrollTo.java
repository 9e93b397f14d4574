package com.bratenor.baseImpl.graphics.script.function.camera;

import org.keplerproject.luajava.LuaState;

import com.bratenor.baseImpl.graphics.script.CameraFunctionsLibrary;
import org.keplerproject.luajava.LuaException;
import unnamed.LuaScriptContext;
import unnamed.ScrollToCommand;
import unnamed.Camera;
import unnamed.InteractiveScene;
import unnamed.JavaFunction;
import unnamed.OptionSpec;
import unnamed.LuaValueType;

/**
 * Lua "scrollTo(x, y, z[, function, args...])": moves the camera to a world point; the named script function, when given, runs with the extra arguments once the view has moved.
 */
public class ScrollTo extends JavaFunction
{
    private static final OptionSpec[] PARAMS = { new OptionSpec("x", "world x", LuaValueType.NUMBER, false), new OptionSpec("y", "world y", LuaValueType.NUMBER, false), new OptionSpec("z", "altitude", LuaValueType.NUMBER, false), new OptionSpec("function", "script function", LuaValueType.STRING, true) };
    private static final OptionSpec[] RESULTS = {};

    public ScrollTo(final LuaState luaState)
    {
        super(luaState);
    }

    @Override
    public String getName()
    {
        return "scrollTo";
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
        // Tracking is cleared first, so the camera stops following anything before it gets the new
        // position.
        camera.setTrackedObject(null);
        camera.setPosition((float) this.getParamNumber(0), (float) this.getParamNumber(1), (float) this.getParamNumber(2));
        // Only a fourth argument asks for a callback. Without a calling script the callback is
        // dropped silently, but the camera has already been moved.
        if (paramCount > 3) {
            final LuaScriptContext script = this.getScriptContext();
            if (script != null) {
                // Arguments from index 4 on go to the named function. The command is handed to the
                // camera to run once the view has moved.
                camera.addRefreshable(new ScrollToCommand(this, camera, script, this.getParamString(3), this.getParamArguments(4)));
            }
        }
    }
}
