package com.bratenor.wakfu.client.console.command.admin.commands;

/**
 * Holds a connection that a confirmed dialog closes.
 */
interface ConnectionOwner {
    /**
     * Closes the held connection once the user confirms the dialog.
     */
    void close();
}
