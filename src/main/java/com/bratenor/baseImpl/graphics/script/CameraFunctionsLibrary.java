/*
 * Groups eleven camera script functions under the name "Camera", and builds a fresh set bound to
 * the given LuaState on each createFunctions call while offering no global functions. One shared
 * instance, reached through getInstance, also keeps an InteractiveScene field that stays null
 * until setCamera stores one.
 */
package com.bratenor.baseImpl.graphics.script;

import com.bratenor.baseImpl.graphics.script.function.camera.AttachCameraToMobile;
import com.bratenor.baseImpl.graphics.script.function.camera.GetWorldTarget;
import com.bratenor.baseImpl.graphics.script.function.camera.GetZoomFactor;
import com.bratenor.baseImpl.graphics.script.function.camera.ScrollTo;
import com.bratenor.baseImpl.graphics.script.function.camera.SetCamera;
import com.bratenor.baseImpl.graphics.script.function.camera.SetMoveSpeedFactor;
import com.bratenor.baseImpl.graphics.script.function.camera.SetUserZoomLocked;
import com.bratenor.baseImpl.graphics.script.function.camera.SetWorldTarget;
import com.bratenor.baseImpl.graphics.script.function.camera.SetZoomFactor;
import com.bratenor.baseImpl.graphics.script.function.camera.SetZoomSpeedFactor;
import com.bratenor.baseImpl.graphics.script.function.camera.ZoomOn;

import org.keplerproject.luajava.LuaState;

import unnamed.InteractiveScene;
import unnamed.JavaFunction;
import unnamed.FunctionLibrary;

public class CameraFunctionsLibrary extends FunctionLibrary
{
	private static final CameraFunctionsLibrary INSTANCE = new CameraFunctionsLibrary();
	/**
	 * Stays null until setCamera is called, and getCamera returns whatever was last stored,
	 * including null.
	 */
	private InteractiveScene camera = null;

	public InteractiveScene getCamera()
	{
		return this.camera;
	}

	public void setCamera(InteractiveScene cam)
	{
		this.camera = cam;
	}

	/**
	 * Protected rather than private, so subclasses can still be created alongside the shared
	 * INSTANCE.
	 */
	protected CameraFunctionsLibrary()
	{
	}

	@Override
	public JavaFunction[] createFunctions(LuaState state)
	{
		// New function objects are built on every call, so each LuaState passed in gets its own
		// instances.
		JavaFunction[] aiFunctions = { new SetCamera(state), new ZoomOn(state), new GetWorldTarget(state), new SetWorldTarget(state), new GetZoomFactor(state), new SetZoomFactor(state), new AttachCameraToMobile(state), new SetUserZoomLocked(state), new SetZoomSpeedFactor(state), new SetMoveSpeedFactor(state), new ScrollTo(state) };
		return aiFunctions;
	}

	@Override
	public JavaFunction[] createGlobalFunctions(LuaState state)
	{
		// Returns null, not an empty array, to signal that there are no global functions.
		return null;
	}

	@Override
	public final String getName()
	{
		return "Camera";
	}

	@Override
	public String getDescription()
	{
		return "NO Description<br/>Please Dev... implement me!";
	}

	public static CameraFunctionsLibrary getInstance()
	{
		return INSTANCE;
	}
}
