package com.bratenor.baseImpl.graphics.script.function.world;

import org.keplerproject.luajava.LuaState;

import com.bratenor.wakfu.client.WakfuClientInstance;

import unnamed.DisplayContext;
import unnamed.JavaFunction;
import unnamed.LoadingScreenParams;
import unnamed.OptionSpec;
import unnamed.LuaValueType;
import unnamed.WorldLoadingScreen;

/**
 * Lua "setVideoLoading(videoName, fadeDuration, soundId)": shows the world loading screen with the given video (from the videos path), on the
 * whole window, fading over fadeDuration (0 when not given) with the loading sound soundId (none
 * when not given); the screen is kept as the scripts' last loading screen (LoadingScreenParams).
 */
public class SetVideoLoading extends JavaFunction {
    private static final OptionSpec[] PARAMS = { new OptionSpec("videoName", null, LuaValueType.STRING, false), new OptionSpec("fadeDuration", null, LuaValueType.INTEGER, true), new OptionSpec("soundId", null, LuaValueType.INTEGER, true) };
    private static final OptionSpec[] RESULTS = {};

    public SetVideoLoading(final LuaState state) {
        super(state);
    }

    @Override
    public String getName() {
        return "setVideoLoading";
    }

    @Override
    public OptionSpec[] getParameters() {
        return PARAMS;
    }

    @Override
    public OptionSpec[] getResults() {
        return RESULTS;
    }

    @Override
    public void run(final int paramCount) {
        final String name = getParamString(0);
        // Missing arguments fall back to 0: no fade, and sound id 0 for no loading sound.
        final int fadeDuration = paramCount > 1 ? getParamInt(1) : 0;
        final int soundId = paramCount > 2 ? getParamInt(2) : 0;
        final DisplayContext display = WakfuClientInstance.getDisplayContext();
        // The same values go to the screen below; the video name fills the video slot and the
        // picture slot stays null, the reverse of setLoading.
        LoadingScreenParams.getInstance().set(display.getWidth(), display.getHeight(), fadeDuration, null, name, soundId);
        final WorldLoadingScreen screen = WorldLoadingScreen.getInstance();
        screen.configure(display.getWidth(), display.getHeight(), fadeDuration, null, name, soundId);
        // The screen is configured before it is shown, so show uses this call's size, video and
        // sound.
        screen.show();
    }
}
