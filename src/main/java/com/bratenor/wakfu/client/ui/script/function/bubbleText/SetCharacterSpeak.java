package com.bratenor.wakfu.client.ui.script.function.bubbleText;

import org.keplerproject.luajava.LuaState;

import unnamed.JavaFunction;
import unnamed.Notice;
import unnamed.OptionSpec;
import unnamed.Scheduler;
import unnamed.SpeakTask;
import unnamed.LuaValueType;

/**
 * Script function making a character say a text: after the delay (ms, 0 at once) the line goes to
 * the chat under the speaker's name (SpeakTask).
 */
public class SetCharacterSpeak extends JavaFunction {
    private static final String NAME = "setCharacterSpeak";
    private static final OptionSpec[] inputParams = {
        new OptionSpec("speakerName", null, LuaValueType.STRING, false),
        new OptionSpec("text", null, LuaValueType.STRING, false),
        new OptionSpec("delay", null, LuaValueType.INTEGER, true) };
    private static final OptionSpec[] outputParams = {};

    public SetCharacterSpeak(final LuaState state) {
        super(state);
    }

    @Override
    public String getName() {
        return NAME;
    }

    @Override
    public OptionSpec[] getParameters() {
        return inputParams;
    }

    @Override
    public OptionSpec[] getResults() {
        return outputParams;
    }

    @Override
    public void run(final int paramCount) {
        // The line is built at call time, so the text is fixed when the script calls, not when the
        // delay runs out.
        final Notice line = new Notice(getParamString(0), getParamString(1));
        // delay is optional, and an omitted one means 0.
        final int delay = paramCount > 2 ? getParamInt(2) : 0;
        // A negative delay is clamped to 0: -500 runs at once, like 0.
        Scheduler.getInstance().schedule(new SpeakTask(this, line), Math.max(delay, 0), 1);
    }
}
