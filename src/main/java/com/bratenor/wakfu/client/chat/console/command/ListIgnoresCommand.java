/*
 * Builds a level 4 notice listing the ignored contacts from the contact list manager under the
 * localized chat.ignoreList heading, which is followed by " :" and a newline. Each contact adds a
 * line that starts with " +" and the name.
 */
package com.bratenor.wakfu.client.chat.console.command;

import java.util.ArrayList;

import unnamed.BreedContactEntry;
import unnamed.ChatCommandManager;
import unnamed.CommandNode;
import unnamed.ContactListManager;
import unnamed.ItemOwner;
import unnamed.LocalizationManager;
import unnamed.NavigationCommand;
import unnamed.Notice;
import unnamed.ShellController;

public class ListIgnoresCommand implements NavigationCommand
{
    @Override
    public void execute(final ShellController shellController, final CommandNode commandNode, final ArrayList<String> params) {
        final ItemOwner<BreedContactEntry> ignoresList = ContactListManager.getInstance().getIgnoredContacts();
        // A null list skips the notice entirely. An empty list still shows the heading line.
        if (ignoresList != null) {
            String text = LocalizationManager.getInstance().getString("chat.ignoreList");
            text = text + " :\n";
            final StringBuilder builder = new StringBuilder("");
            // Entries appear in the iteration order of the ItemOwner, one line each.
            for (final BreedContactEntry ignore : ignoresList) {
                builder.append(" +").append(ignore.getName()).append(" (");
                builder.append(")\n");
            }
            text += builder.toString();
            final Notice notice = new Notice(text);
            notice.setLevel(4);
            ChatCommandManager.getInstance().send(notice);
        }
    }
    
    @Override
    public boolean isInternal() {
        return false;
    }
}
