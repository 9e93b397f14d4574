/*
 * Sends an admin command message carrying a float factor through the vicinity debug handler, once
 * the handler is known to exist; otherwise it prints an error to the shell and returns.
 */
package com.bratenor.wakfu.client.console.command.admin.commands;

import unnamed.AdminCommandMessage;
import unnamed.CommandDescription;
import unnamed.GameContext;
import unnamed.ShellController;
import unnamed.VicinityDebugHandler;

@CommandDescription(name = "setresourcespeedfactor", usage = "&lt;speed&gt;", description = "Change rate of growth. Value must look like 'number.0'.", hidden = false)
public final class SetResourceSpeedFactorCommand extends AdminCommand
{
    private float speedFactor;

    public SetResourceSpeedFactorCommand(final float speedFactor)
    {
        this.speedFactor = speedFactor;
    }

    @Override
    public boolean isValid()
    {
        // Only strictly positive values pass: 0.0 and negatives fail, and so does NaN, since any
        // comparison with NaN is false, while positive infinity passes.
        return this.speedFactor > 0.0f;
    }

    @Override
    public void execute()
    {
        final VicinityDebugHandler vicinityDebugHandler = GameContext.getInstance().getVicinityDebugHandler();
        // Returning early means no message is built when there is no handler.
        if (vicinityDebugHandler == null)
        {
            ShellController.getInstance().err("Pour accéder à ces commandes il faut être connecté !");
            return;
        }

        final AdminCommandMessage message = new AdminCommandMessage();
        message.setCommandType((byte)3);
        message.setCommandId((short)86);
        message.addFloatArgument(this.speedFactor);
        vicinityDebugHandler.sendMessage(message);
    }
}
