/*
 * Script listener that records the "execution_Time" argument of each loaded script context into a
 * caller-owned array; error and begin events are ignored.
 */
package unnamed;

public final class ExecutionTimeRecorder implements ScriptListener {
	final LuaArgument[] executionTimes;

	public ExecutionTimeRecorder(LuaArgument[] executionTimes)
	{
		this.executionTimes = executionTimes;
	}

	@Override
	public void onError(LuaScriptContext context, ScriptErrorType type, String message)
	{
	}

	@Override
	public void onBegin(LuaScriptContext context)
	{
	}

	@Override
	public void onLoad(LuaScriptContext context)
	{
		// Each load overwrites slot 0, so the array holds the value from the latest load.
		this.executionTimes[0] = context.getArgument("execution_Time");
	}
}
