package com.bratenor.wakfu.client.core.script.video;

import org.apache.log4j.Logger;
import org.keplerproject.luajava.LuaState;

import unnamed.JavaFunction;
import unnamed.LuaArgument;
import unnamed.LuaScriptContext;
import unnamed.LuaTable;
import unnamed.OptionSpec;
import unnamed.LuaValueType;
import unnamed.VideoCinematicController;

/**
 * Lua "addVideoStopOrEndCallback": has a function of the calling script called when the cinematic
 * stops or ends (at once when none plays); the parameters after the function name are handed to it.
 */
class AddVideoStopOrEndCallback extends JavaFunction {
   private static final Logger LOGGER = Logger.getLogger(AddVideoStopOrEndCallback.class);
   /**
    * funcName is required. params is optional and is handed on to the called function.
    */
   private static final OptionSpec[] PARAMS = new OptionSpec[]{new OptionSpec("funcName", null, LuaValueType.STRING, false), new OptionSpec("params", null, LuaValueType.OBJECT, true)};
   private static final OptionSpec[] RESULTS = new OptionSpec[0];

   AddVideoStopOrEndCallback(LuaState state) {
      super(state);
   }

   @Override
   public String getName() {
      return "addVideoStopOrEndCallback";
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
      final String funcName = this.getParamString(0);
      // Every parameter from the second on, passed unchanged to the script function.
      final LuaArgument[] args = this.getParamArguments(1);
      final LuaScriptContext context = this.getScriptContext();
      // Without a script context there is no script to call back. The error is logged and no
      // callback is registered.
      if (context == null) {
         LOGGER.error("addVideoStopOrEndCallback : aucun script pour appeler " + funcName);
         return;
      }
      // The lambda captures this context, so the later call reaches the script that registered it.
      // No tables are passed.
      VideoCinematicController.INSTANCE.playThen(() -> context.call(funcName, args, new LuaTable[0]));
   }
}
