/*
 * Exposes to Lua scripts a function named isAnimatedElement that takes one long id and pushes one
 * boolean. The id is checked first against EntityManager and then, only if absent there, against
 * WorldEntityManager, so the result is true when either one holds it.
 */
package com.bratenor.baseImpl.graphics.script.function.mobile;

import org.apache.log4j.Logger;
import org.keplerproject.luajava.LuaState;

import unnamed.EntityManager;
import unnamed.JavaFunction;
import unnamed.OptionSpec;
import unnamed.LuaValueType;
import unnamed.WorldEntityManager;

public class IsAnimatedElement extends JavaFunction
{

	private static final Logger log = Logger.getLogger(IsAnimatedElement.class);

    private static final String NAME = "isAnimatedElement";
    /**
     * One LONG input, which run reads by position as argument 0.
     */
    private static final OptionSpec[] inputParams = { new OptionSpec("mobileId", null, LuaValueType.LONG, false) };
    private static final OptionSpec[] outputParams = { new OptionSpec("isAnimatedElement", null, LuaValueType.BOOLEAN, false) };

    public IsAnimatedElement(LuaState state)
    {
        super(state);
    }

    @Override
    public String getName()
    {
        return NAME;
    }

    @Override
    public OptionSpec[] getParameters()
    {
        return inputParams;
    }

    @Override
    public final OptionSpec[] getResults()
    {
        return outputParams;
    }

    @Override
    public void run(int nbArgs)
    {
        long mobileId = getLong(0);

        // A mobile counts as animated; otherwise look the id up among world entities
        if(EntityManager.getInstance().getById(mobileId) != null) {
            pushBoolean(true);
        } else {
            // Reached only when EntityManager has no entity for the id, so false means both
            // lookups returned null.
            pushBoolean(WorldEntityManager.getInstance().get(mobileId) != null);
        }

    }

}
