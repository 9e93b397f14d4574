/*
 * A hidden admin command that takes no arguments, always reports itself valid, and on execution
 * hands the clear-console action singleton to the game context.
 */
package com.bratenor.wakfu.client.console.command.admin.commands;

import unnamed.AdminCommandInfo;
import unnamed.ClearConsoleAction;
import unnamed.GameContext;

@AdminCommandInfo(
        name = "",
        syntax = "",
        description = "",
        hidden = true
)
public final class ClearConsoleCommand extends AdminCommand {
    @Override
    public boolean isValid() {
        return true;
    }

    @Override
    public void execute() {
        GameContext.getInstance().apply(ClearConsoleAction.getInstance());
    }
}
