package com.bratenor.wakfu.client.console.command.admin.commands;

/**
 * An admin command: checked by isValid, then run by execute.
 */
public abstract class AbstractCommand extends AdminCommand {
}
