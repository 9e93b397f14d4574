package com.bratenor.wakfu.client.console.command.admin.commands;

/**
 * Holds a session that a confirmed dialog closes.
 */
interface SessionOwner {
    /**
     * Closes the held session once the user confirms the dialog.
     */
    void close();
}
