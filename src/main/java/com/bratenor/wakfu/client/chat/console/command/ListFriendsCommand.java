/*
 * Builds a level 4 notice listing the friends from the contact list manager. It starts with a
 * localized heading followed by " :" and a newline, then adds one line per friend with the name
 * and a localized online or offline label. Nothing is shown when the manager returns a null list.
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

public class ListFriendsCommand implements NavigationCommand
{
    @Override
    public void execute(final ShellController shellController, final CommandNode commandNode, final ArrayList<String> params) {
        final ItemOwner<BreedContactEntry> friendsList = ContactListManager.getInstance().getFriends();
        // A null list skips the notice entirely. An empty list still shows the heading line with
        // no entries.
        if (friendsList != null) {
            String text = LocalizationManager.getInstance().getString("chat.friendList");
            text = text + " :\n";
            final StringBuilder builder = new StringBuilder("");
            // Each entry becomes " +name (label)\n", where the label is the localized string for
            // the key online or offline, chosen by isOnline.
            for (final BreedContactEntry friend : friendsList) {
                builder.append(" +").append(friend.getName()).append(" (");
                if (friend.isOnline()) {
                    builder.append(LocalizationManager.getInstance().getString("online"));
                }
                else {
                    builder.append(LocalizationManager.getInstance().getString("offline"));
                }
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
