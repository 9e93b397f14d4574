package com.bratenor.wakfu.client.core.script.video;

import org.keplerproject.luajava.LuaState;

import unnamed.JavaFunction;
import unnamed.OptionSpec;
import unnamed.VideoCinematicController;

/**
 * Lua "playCinematicVideo": plays the cinematic got ready by startVideoLoading.
 */
class PlayCinematicVideo extends JavaFunction {
   private static final OptionSpec[] RESULTS = new OptionSpec[0];

   PlayCinematicVideo(LuaState state) {
      super(state);
   }

   @Override
   public String getName() {
      return "playCinematicVideo";
   }

   @Override
   public OptionSpec[] getParameters() {
      // Takes no parameters.
      return null;
   }

   @Override
   public OptionSpec[] getResults() {
      return RESULTS;
   }

   @Override
   public void run(int paramCount) {
      // Plays the path that startVideoLoading last set on the shared controller, so
      // startVideoLoading must run first.
      VideoCinematicController.INSTANCE.playVideo();
   }
}
