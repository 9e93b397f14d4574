package unnamed;

import com.bratenor.wakfu.client.ui.script.UIFunctionsLibrary;

/**
 * Watches texts and, when the unload name arrives, runs the script handler once and removes the
 * registration stored under that name.
 */
public class DialogUnloadWatcher implements TextListener
{
    final LuaScriptContext context;
    final String dialogId;
    final LuaArgument[] params;
    final String unloadName;

    private final ScriptEventHandler dialogHandle;
    final UIFunctionsLibrary.AddDialogUnloadedListener listener;

    public DialogUnloadWatcher(final UIFunctionsLibrary.AddDialogUnloadedListener listener, final LuaScriptContext context, final String dialogId, final LuaArgument[] args, final String unloadName)
    {
        this.listener = listener;
        this.context = context;
        this.dialogId = dialogId;
        this.params = args;
        this.unloadName = unloadName;
        // Built once, so every matching text fires the same handler with the same context, dialog
        // id and arguments.
        this.dialogHandle = new ScriptEventHandler(this.context, this.dialogId, this.params);
    }

    @Override
    public void onText(final String s)
    {
        // Other texts are ignored. A null text throws NullPointerException here.
        if (s.equals(this.unloadName))
        {
            this.dialogHandle.fireWithoutEvent();
            // The registration is removed by unload name, only after the handler has run.
            DialogRegistry.getInstance().unregisterUnloadListener(this.unloadName);
        }
    }
}
