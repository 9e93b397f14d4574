/*
 * Lua function getPosition, which takes no arguments and returns the X, Y and Z coordinates of the
 * cell given at construction as three integer results.
 */
package com.bratenor.wakfu.client.core.script.fightLibrary.cast;

import org.keplerproject.luajava.LuaState;

import unnamed.LuaValueType;
import unnamed.TargetCell;
import unnamed.OptionSpec;

final class GetPosition extends CastFunction {
	private static final String NAME = "getPosition";
	private static final String DESCRIPTION = "Permet de r?cup?rer les coordonn?es de la cellule cibl?e par l'action";

	/**
	 * Order posX, posY, posZ must match the order run pushes the three return values.
	 */
	private static final OptionSpec[] outputs =
		{new OptionSpec("posX", null, LuaValueType.INTEGER, false),
		 new OptionSpec("posY", null, LuaValueType.INTEGER, false),
		 new OptionSpec("posZ", null, LuaValueType.INTEGER, false)};

	 GetPosition(LuaState luaState, TargetCell cell) {
		super(luaState, cell);
	}

	@Override
	public String getName() {
		return NAME;
	}

	@Override
	public OptionSpec[] getParameters() {
        return null;
    }

	@Override
	public final OptionSpec[] getResults() {
		// The same static array is returned for every instance and every call, so all GetPosition
		// objects report identical result names.
		return outputs;
	}

    @Override
	public void run(int nbRet) {
		// Each call appends one return value, so Lua receives X first, then Y, then Z.
		addReturnValue(cell.getX());
		addReturnValue(cell.getY());
		addReturnValue(cell.getZ());
    }

	@Override
	public String getDescription() {
		return DESCRIPTION;
	}
}
