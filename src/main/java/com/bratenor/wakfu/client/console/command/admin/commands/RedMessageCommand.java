/*
 * Admin command that strips one leading and one trailing double quote from its message and sends
 * the result as a string argument of an admin command message. Both isValid and execute reject an
 * empty message. Execute also needs a vicinity debug handler, and without one it prints an error
 * to the shell.
 */
package com.bratenor.wakfu.client.console.command.admin.commands;

import unnamed.AdminCommandInfo;
import unnamed.AdminCommandMessage;
import unnamed.GameContext;
import unnamed.VicinityDebugHandler;
import unnamed.ShellController;

@AdminCommandInfo(
        name = "redmessage | rm ",
        syntax = "&lt;\"message\"&gt;",
        description = "Send a red message to all people in a local proximity. It bypass all channels",
        hidden = false
)
public class RedMessageCommand extends AdminCommand {
    private String message;

    public RedMessageCommand(String message) {
        this.message = message;
    }

    @Override
    public boolean isValid() {
        // The message must be non-null, since isEmpty is called on it directly.
        return !this.message.isEmpty();
    }

    @Override
    public void execute() {
        // The emptiness test is repeated here, so calling execute without calling isValid first
        // still ends in the too-short error for an empty message.
        if (!this.message.isEmpty() && !this.message.contains("missing ESCAPED_STRING")) {
            VicinityDebugHandler handler = GameContext.getInstance().getVicinityDebugHandler();
            if (handler == null) {
                ShellController.getInstance().err("Pour acc\u00e9der \u00e0 ces commandes il faut \u00eatre connect\u00e9 !");
            } else {
                // Strip the surrounding double quotes
                if (this.message.indexOf(34) == 0) {
                    // The stripped text is written back into the field, so a second execute strips
                    // another pair of quotes if any remain.
                    this.message = this.message.substring(1);
                }

                // The isEmpty guard covers a message that was a single quote and is empty after
                // the first strip. For example, "hi" becomes hi" and then hi. Because indexOf
                // finds the first quote, "a"b" becomes a"b", where indexOf returns 1 rather than
                // the last index, so its trailing quote stays.
                if (!this.message.isEmpty() && this.message.indexOf(34) == this.message.length() - 1) {
                    this.message = this.message.substring(0, this.message.length() - 1);
                }

                AdminCommandMessage packet = new AdminCommandMessage();
                packet.setCategory((byte)3);
                packet.setCommandId((short)196);
                packet.addStringArgument(this.message);
                handler.send(packet);
            }
        } else {
            ShellController.getInstance().err("Message is too short.");
        }
    }
}
