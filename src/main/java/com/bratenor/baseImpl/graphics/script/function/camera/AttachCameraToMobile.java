package com.bratenor.baseImpl.graphics.script.function.camera;

import org.keplerproject.luajava.LuaState;

import com.bratenor.baseImpl.graphics.script.CameraFunctionsLibrary;
import unnamed.EntityManager;
import org.keplerproject.luajava.LuaException;
import unnamed.Followable;
import unnamed.Camera;
import unnamed.InteractiveScene;
import unnamed.JavaFunction;
import unnamed.OptionSpec;
import unnamed.LuaValueType;

/**
 * Lua "attachCameraToMobile(mobileId)": the camera follows the mobile; false when no mobile has this id.
 */
public class AttachCameraToMobile extends JavaFunction
{
    private static final OptionSpec[] PARAMS = { new OptionSpec("mobileId", "mobile id", LuaValueType.LONG, false) };
    private static final OptionSpec[] RESULTS = { new OptionSpec("attached", "whether a mobile was found", LuaValueType.BOOLEAN, false) };

    public AttachCameraToMobile(final LuaState luaState)
    {
        super(luaState);
    }

    @Override
    public String getName()
    {
        return "attachCameraToMobile";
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
        // getCamera gives the scene, not the camera, so the iso camera is taken from it. A missing
        // scene and a missing camera both end in the same Lua error.
        final InteractiveScene scene = CameraFunctionsLibrary.getInstance().getCamera();
        final Camera camera = scene == null ? null : scene.getIsoCamera();
        if (camera == null) {
            throw new LuaException("Pas de caméra pour " + this.getName());
        }
        // When the entity is absent or not Followable, the script gets false and the camera keeps
        // whatever it was tracking.
        final Object mobile = EntityManager.getInstance().getById(this.getLong(0));
        if (!(mobile instanceof Followable)) {
            this.addReturnBoolean(false);
            return;
        }
        camera.setTrackedObject((Followable) mobile);
        this.addReturnBoolean(true);
    }
}
