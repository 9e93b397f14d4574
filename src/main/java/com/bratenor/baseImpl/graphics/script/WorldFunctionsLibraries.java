/*
 * Registers a scripting function library named "World": one shared instance hands out seven fresh
 * function objects, each built around the LuaState passed in, and supplies no global functions.
 * Callers reach it only through getInstance, since the constructor is private.
 */
package com.bratenor.baseImpl.graphics.script;

import com.bratenor.baseImpl.graphics.script.function.world.RunOnFadeIn;
import com.bratenor.baseImpl.graphics.script.function.world.RunOnFadeOut;
import com.bratenor.baseImpl.graphics.script.function.world.SetLoading;
import com.bratenor.baseImpl.graphics.script.function.world.SetPictoAlpha;
import com.bratenor.baseImpl.graphics.script.function.world.SetPictoColor;
import com.bratenor.baseImpl.graphics.script.function.world.SetPictoLayerAlpha;
import com.bratenor.baseImpl.graphics.script.function.world.SetVideoLoading;

import org.apache.log4j.Logger;
import org.keplerproject.luajava.LuaState;

import unnamed.JavaFunction;
import unnamed.FunctionLibrary;

public class WorldFunctionsLibraries extends FunctionLibrary
{
    @SuppressWarnings("unused")
    private static final Logger logger = Logger.getLogger(WorldFunctionsLibraries.class);

    /**
     * Private so the static instance field stays the only object of this class.
     */
    private WorldFunctionsLibraries()
    {
    }

    public static WorldFunctionsLibraries getInstance()
    {
        return instance;
    }
    
    @Override
    public JavaFunction[] createFunctions(LuaState l)
    {
        // Builds new objects on every call, so each LuaState gets its own set rather than sharing
        // one.
        return new JavaFunction[]{new RunOnFadeIn(l), new RunOnFadeOut(l), new SetPictoAlpha(l), new SetPictoLayerAlpha(l), new SetPictoColor(l),
            new SetLoading(l), new SetVideoLoading(l) };
    }

    @Override
    public JavaFunction[] createGlobalFunctions(LuaState l)
    {
        // Returns null rather than an empty array, so callers must check for null before using the
        // result.
        return null;
    }

    @Override
    public final String getName()
    {
        return "World";
    }

    @Override
    public String getDescription()
    {
        return "NO Description<br/>Please Dev... implement me!";
    }
    
    /**
     * Set when the class loads, before any outside call to getInstance can run, so getInstance
     * returns this object even though the field is declared below it.
     */
    private static final WorldFunctionsLibraries instance = new WorldFunctionsLibraries();
    
    
}
