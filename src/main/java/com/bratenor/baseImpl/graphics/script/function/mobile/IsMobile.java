/*
 * Exposes to Lua scripts a function named isMobile that takes one long id and pushes one boolean,
 * true exactly when EntityManager returns an entity for it. Unlike isAnimatedElement, it never
 * consults WorldEntityManager.
 */
package com.bratenor.baseImpl.graphics.script.function.mobile;

import org.apache.log4j.Logger;
import org.keplerproject.luajava.LuaState;

import unnamed.EntityManager;
import unnamed.JavaFunction;
import unnamed.OptionSpec;
import unnamed.LuaValueType;

public class IsMobile extends JavaFunction {
    private static final Logger log = Logger.getLogger(IsMobile.class);

    private static final String NAME = "isMobile";
    private static final OptionSpec[] inputParams = { new OptionSpec("mobileId", null, LuaValueType.LONG, false) };
    private static final OptionSpec[] outputParams = { new OptionSpec("isMobile", null, LuaValueType.BOOLEAN, false) };

    public IsMobile(LuaState state) {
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
    public final OptionSpec[] getResults() {
        return outputParams;
    }

    @Override
    public void run(int nbArgs) {
        long mobileId = getLong(0);
        // An id known only to WorldEntityManager yields false here.
        pushBoolean(EntityManager.getInstance().getById(mobileId) != null);
    }

}
