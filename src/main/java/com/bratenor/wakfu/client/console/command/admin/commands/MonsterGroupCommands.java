/*
 * A non-instantiable holder for the monstergroup command metadata whose factory wraps a group id
 * in an activate-group command.
 */
package com.bratenor.wakfu.client.console.command.admin.commands;

import unnamed.AdminCommandInfo;

@AdminCommandInfo(
        name = "monstergroup | mg",
        syntax = "&lt;groupId&gt;",
        description = "Enable specified group.",
        hidden = false
)
public final class MonsterGroupCommands {
    private MonsterGroupCommands() {
    }

    public static AdminCommand create(long groupId) {
        // The long id is passed through unchanged, and the new command is returned as an
        // AdminCommand.
        return new ActivateGroupCommand(groupId);
    }
}
