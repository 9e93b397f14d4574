/*
 * Scheduled call of a named Lua function with fixed arguments. tick compares the script context's
 * current tick with nextRun, runs execute when due, and moves nextRun on by interval until the
 * repeat count runs out. execute resolves a "library.function" name by fetching the library table
 * from the globals and then its field, or looks up a plain name directly in the globals. It then
 * calls the function in protected mode, logs unknown names, empties the Lua stack and resumes the
 * context according to its state.
 */
package unnamed;

import java.util.ArrayList;

import org.keplerproject.luajava.LuaState;

public final class LuaFunctionTask implements TimedAction {

   private final String functionName;

   private final int interval;

   /**
    * Runs left before tick reports the task as finished.
    */
   private int remaining;

   /**
    * Tick at which the next run is due; it starts at the creation tick plus the interval, so tick
    * 10 with interval 5 gives 15.
    */
   private int nextRun;

   private final LuaArgument[] args;

   private ArrayList<Event6> pendingTasks;

   public final int taskId;

   final LuaScriptContext luaScript;

   LuaFunctionTask(LuaScriptContext context, int interval, int repeatCount, String functionName, LuaArgument[] arguments) {
      this.luaScript = context;
      this.nextRun = context.currentTick;
      this.interval = interval;
      this.nextRun += interval;
      this.remaining = repeatCount;
      this.functionName = functionName;
      this.args = arguments;
      // The id is the shared counter's value after the increment, so each task created in one
      // context gets a new id.
      ++context.taskCounter;
      this.taskId = this.luaScript.taskCounter;
   }

   @Override
   public int getId() {
      return this.taskId;
   }

   @Override
   public void execute() {
      if(this.functionName.contains(".")) {
         // Only the first two parts are used, as the library name and the function name.
         String[] parts = StringUtils.split(this.functionName, '.');
         this.luaScript.luaState.pushString(parts[0]);
         this.luaScript.luaState.getTable(LuaState.LUA_GLOBALSINDEX.intValue());
         if(!this.luaScript.luaState.isTable(-1)) {
            LuaScriptContext.logger.error(parts[0] + " n\'est pas une librairie connue");
            // The lookup result that is not a table is popped before resuming, so the stack is
            // left as it was found.
            this.luaScript.luaState.remove(-1);
            switch(this.luaScript.state) {
            case READING_FUNCTIONS:
               this.luaScript.continueReadingFunctions();
               break;
            case RUNNING:
               this.luaScript.continueRunning();
               break;
            default:
            }

            return;
         }

         this.luaScript.luaState.pushString(parts[1]);
         this.luaScript.luaState.getTable(-2);
         // Removes the library table below the function, leaving only the function on top.
         this.luaScript.luaState.remove(-2);
      } else {
         this.luaScript.luaState.pushString(this.functionName);
         this.luaScript.luaState.getTable(LuaState.LUA_GLOBALSINDEX.intValue());
      }

      if(this.luaScript.isFunction()) {
         int argCount = this.args == null?0:this.args.length;

         for(int i = 0; i < argCount; ++i) {
            this.args[i].pushTo(this.luaScript.luaState);
         }

         // Results are requested with LUA_MULTRET but never read; the stack is emptied afterwards.
         if(this.luaScript.luaState.pcall(argCount, LuaState.LUA_MULTRET.intValue(), 0) != 0) {
            LuaScriptContext.reportError(this.luaScript, this.luaScript.luaState, ScriptErrorType.RUNTIME_ERROR);
         }
      } else {
         LuaScriptContext.logger.error("Fonction inconnue " + this.functionName + " dans le script " + this.luaScript.scriptName);
      }

      // Clears the whole stack, including results, an error value or a lookup result that is not a
      // function.
      this.luaScript.luaState.pop(this.luaScript.luaState.getTop());
      switch(this.luaScript.state) {
      case READING_FUNCTIONS:
         this.luaScript.continueReadingFunctions();
         break;
      case RUNNING:
         this.luaScript.continueRunning();
         break;
      default:
      }

   }

   boolean tick() {
      if(this.luaScript.currentTick >= this.nextRun) {
         this.execute();
         // -1 means the task repeats forever
         if(this.remaining == -1) {
            this.nextRun += this.interval;
         } else {
            --this.remaining;
            // With a repeat count of 3 the task runs on three due ticks and tick returns true
            // after the third; a count of 0 still runs once, because the decrement gives -1.
            if(this.remaining <= 0) {
               return true;
            }

            this.nextRun += this.interval;
         }
      }

      return false;
   }
}
