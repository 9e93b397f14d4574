/*
 * Base for Lua-callable Java functions that act on one ActionGroup, fixed at construction and
 * shared with subclasses.
 */
package com.bratenor.framework.script.libraries.scriptedAction;

import org.keplerproject.luajava.LuaState;

import unnamed.ActionGroup;
import unnamed.JavaFunction;

abstract class ActionGroupFunction extends JavaFunction{
	protected final ActionGroup actionGroup;

	public ActionGroupFunction(LuaState state,ActionGroup actionGroup){
		super(state);
		this.actionGroup=actionGroup;
	}
}
