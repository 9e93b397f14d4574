package com.bratenor.wakfu.client.core.script;

import org.keplerproject.luajava.LuaState;

import unnamed.LuaValueType;
import unnamed.TutorialTooltipManager;
import unnamed.OptionSpec;
import unnamed.JavaFunction;

class TutorialFunctionsLibrary$EnableTutorialTooltips extends JavaFunction {
	public TutorialFunctionsLibrary$EnableTutorialTooltips(LuaState stateLua) {
		super(stateLua);
	}

	@Override
	public String getName() {
		return "enableTutorialTooltips";
	}

	@Override
	public OptionSpec[] getParameters() {
		// Single boolean parameter "enable" at index 0, which execute reads with getParamBool(0).
		return new OptionSpec[]{new OptionSpec("enable",null, LuaValueType.BOOLEAN,false)};
	}

	@Override
	public OptionSpec[] getResults() {
		return null;
	}

	@Override
	public void run(int nbRet) {
		// Switches tutorial tooltips globally on or off; nothing is returned to the script.
		TutorialTooltipManager.getInstance().setEnabled(getParamBool(0));
	}
}
