package unnamed;

import com.bratenor.wakfu.client.ui.script.UIFunctionsLibrary;

/**
 * Watches texts and, when the dialog id arrives, runs the script handler once and removes the
 * registration stored under that name.
 */
public class DialogUnloadWatcher implements TextListener
{
    final LuaScriptContext context;
    final String functionName;
    final LuaArgument[] params;
    final String dialogId;

    private final ScriptEventHandler dialogHandle;
    final UIFunctionsLibrary.AddDialogUnloadedListener listener;

    public DialogUnloadWatcher(final UIFunctionsLibrary.AddDialogUnloadedListener listener, final LuaScriptContext context, final String functionName, final LuaArgument[] args, final String dialogId)
    {
        this.listener = listener;
        this.context = context;
        this.functionName = functionName;
        this.params = args;
        this.dialogId = dialogId;
        // Built once, so every matching text fires the same handler with the same context, function
        // name and arguments.
        this.dialogHandle = new ScriptEventHandler(this.context, this.functionName, this.params);
    }

    @Override
    public void onText(final String s)
    {
        // Other texts are ignored. A null text throws NullPointerException here.
        if (s.equals(this.dialogId))
        {
            this.dialogHandle.fireWithoutEvent();
            // The registration is removed by dialog id, only after the handler has run.
            DialogRegistry.getInstance().unregisterUnloadListener(this.dialogId);
        }
    }
}
