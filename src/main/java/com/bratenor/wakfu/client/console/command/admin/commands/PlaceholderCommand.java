/*
 * Hidden admin command with empty descriptor fields that stores a long, always reports itself
 * valid, and does nothing when executed.
 */
package com.bratenor.wakfu.client.console.command.admin.commands;

import org.apache.log4j.Logger;

import unnamed.CommandDescriptor;

@CommandDescriptor(names = "", usage = "", description = "", hidden = true)
public class PlaceholderCommand extends AdminCommand {
    private final static Logger LOGGER = Logger.getLogger(PlaceholderCommand.class);
    private long value;

    public PlaceholderCommand(long value) {
        this.value = value;
    }

    @Override
    public boolean isValid() {
        return true;
    }

    @Override
    public void execute() {

    }
}
