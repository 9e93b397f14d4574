/*
 * Render listener that, when the display entity whose id equals messageId is removed, calls the
 * named Lua function in the stored script context with the stored arguments.
 */
package unnamed;

import com.bratenor.baseImpl.graphics.script.function.mobile.AddMobileDestructionCallback;

public class MessageCallbackHandler implements RenderListener {

	final long messageId;
	final LuaScriptContext handler;
	final String name;
	final LuaArgument[] args;
	final AddMobileDestructionCallback destructionCallback;
	
	public MessageCallbackHandler(AddMobileDestructionCallback destructionCallback, long messageId, LuaScriptContext handler, String name, LuaArgument[] args) {
		this.destructionCallback = destructionCallback;
		this.messageId = messageId;
		this.handler = handler;
		this.name = name;
		this.args = args;
	}

	@Override
	public void onEntityRemoved(DisplayEntity entity) {
		// Make sure this is the right message object
		if(entity.getId() != messageId)
			return;
		// An empty LuaTable array goes as the third argument.
		handler.invoke(name, args, new LuaTable[0]);
	}
}
