/*
 * Registers a Lua library of video functions: one shared instance gives its name and, for each Lua
 * state, builds three function objects bound to that state, with no global functions.
 */
package com.bratenor.wakfu.client.core.script.video;

import org.jetbrains.annotations.Nullable;
import org.keplerproject.luajava.LuaState;

import unnamed.JavaFunction;
import unnamed.FunctionLibrary;

public final class VideoFunctionLibrary extends FunctionLibrary {
   private static final String LIBRARY_NAME = "Video";
   private static final String LIBRARY_DESCRIPTION = "Fournit les fonctions liées à l'utilisation de la video dans le script LUA";
   public static final VideoFunctionLibrary INSTANCE = new VideoFunctionLibrary();

   /**
    * The private constructor keeps INSTANCE the only instance.
    */
   private VideoFunctionLibrary() {
   }

   @Override
   @Nullable
   public String getName() {
      return "Video";
   }

   @Override
   public String getDescription() {
      return "Fournit les fonctions liées à l'utilisation de la video dans le script LUA";
   }

   @Override
   @Nullable
   public JavaFunction[] createFunctions(LuaState pState) {
      // Each call makes new function objects tied to the given state, so states never share them.
      return new JavaFunction[]{new StartVideoLoading(pState), new AddVideoStopOrEndCallback(pState), new PlayCinematicVideo(pState)};
   }

   @Override
   @Nullable
   public JavaFunction[] createGlobalFunctions(LuaState pState) {
      // Returns null, so this library offers no global functions.
      return null;
   }
}
