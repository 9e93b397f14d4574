package com.bratenor.wakfu.client.core.script.video;

import org.apache.log4j.Logger;
import org.keplerproject.luajava.LuaState;

import unnamed.GameContext;
import unnamed.JavaFunction;
import unnamed.Messages;
import unnamed.OptionSpec;
import unnamed.ResourceFiles;
import unnamed.LuaValueType;
import unnamed.VideoCinematicController;

/**
 * Lua "startVideoLoading": gets the cinematic of the given name ready. The video dialog opens (the
 * world scene leaves the view and the sounds fade out) with the video of that name, taken from the
 * videos path; playCinematicVideo then plays it.
 */
class StartVideoLoading extends JavaFunction {
   private static final Logger LOGGER = Logger.getLogger(StartVideoLoading.class);
   private static final OptionSpec[] PARAMS = new OptionSpec[]{new OptionSpec("videoName", null, LuaValueType.STRING, false)};
   private static final OptionSpec[] RESULTS = new OptionSpec[0];

   StartVideoLoading(LuaState state) {
      super(state);
   }

   @Override
   public String getName() {
      return "startVideoLoading";
   }

   @Override
   public OptionSpec[] getParameters() {
      return PARAMS;
   }

   @Override
   public OptionSpec[] getResults() {
      return RESULTS;
   }

   @Override
   public void run(int paramCount) {
      final String videoName = this.getParamString(0);
      // videosPath is a format pattern, and String.format puts the video name into it.
      // resolveZipPath then gives the resource path.
      final String videosPath = Messages.getString("videosPath");
      // When the pattern is missing, the error is logged and no path is set. A later
      // playCinematicVideo then plays whatever path was set before.
      if (videosPath == null) {
         LOGGER.error("Impossible de r\u00e9cup\u00e9rer le chemin vers les videos");
         return;
      }
      VideoCinematicController.INSTANCE.setVideoPath(ResourceFiles.resolveZipPath(String.format(videosPath, videoName)));
      // Adding the controller as a frame is what opens the dialog. The path is set first so the
      // dialog opens on this video.
      GameContext.getInstance().addFrame(VideoCinematicController.INSTANCE);
   }
}
