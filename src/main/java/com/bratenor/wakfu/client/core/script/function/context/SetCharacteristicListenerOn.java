package com.bratenor.wakfu.client.core.script.function.context;

import org.apache.log4j.Logger;
import org.keplerproject.luajava.LuaState;

import unnamed.ActiveManager;
import unnamed.Characteristic;
import unnamed.CharacteristicListener;
import unnamed.CharacteristicListenerAction;
import unnamed.GameContext;
import unnamed.JavaFunction;
import unnamed.LuaScriptContext;
import unnamed.OptionSpec;
import unnamed.FighterCharacteristic;
import unnamed.LuaValueType;

/**
 * Lua "setCharacteristicListenerOn": has a function of the calling script called at each change of
 * one characteristic of the local player (given by its id), once only when asked
 * (CharacteristicListenerAction runs it and removes itself).
 */
public class SetCharacteristicListenerOn extends JavaFunction {
    private static final Logger logger = Logger.getLogger(SetCharacteristicListenerOn.class);
    /**
     * characteristicId and funcName are required, and removeAfterRun is optional.
     */
    private static final OptionSpec[] PARAMS = new OptionSpec[]{new OptionSpec("characteristicId", null, LuaValueType.INTEGER, false), new OptionSpec("funcName", null, LuaValueType.STRING, false), new OptionSpec("removeAfterRun", null, LuaValueType.BOOLEAN, true)};
    private static final OptionSpec[] RESULTS = new OptionSpec[0];

    public SetCharacteristicListenerOn(final LuaState luaState) {
        super(luaState);
    }

    /** The script that called the function, whose function a listener runs. */
    public static LuaScriptContext getScript(final SetCharacteristicListenerOn function) {
        return function.getScriptContext();
    }

    public static Logger getLogger() {
        return logger;
    }

    @Override
    public String getName() {
        return "setCharacteristicListenerOn";
    }

    @Override
    public OptionSpec[] getParameters() {
        return PARAMS;
    }

    @Override
    public final OptionSpec[] getResults() {
        return RESULTS;
    }

    @Override
    public void run(final int paramCount) {
        final FighterCharacteristic type = FighterCharacteristic.fromId(this.getParamInt(0));
        final String funcName = this.getParamString(1);
        // An omitted third parameter reads as false, so the listener runs at every change.
        final boolean removeAfterRun = paramCount > 2 && this.getParamBool(2);
        final ActiveManager player = GameContext.getInstance().getLocalPlayer();
        // An unknown id (fromId gives null) or no local player is only logged. No listener is
        // added and the script gets nothing back.
        if (type == null || player == null) {
            logger.error("setCharacteristicListenerOn : pas de caractéristique pour appeler " + funcName);
            return;
        }
        final Characteristic characteristic = player.getCharacteristic(type);
        // The listener keeps this function, to reach the calling script through getScript, and the
        // characteristic, so it can remove itself.
        characteristic.addListener((CharacteristicListener) new CharacteristicListenerAction(this, funcName, removeAfterRun, characteristic));
    }
}
