/*
 * Visitor that lists each LinkSet whose lowercased name contains a pattern match as a "key : name"
 * line in a shared buffer, and counts hits in matches[0].
 */
package com.bratenor.wakfu.client.console.command.admin.commands;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import unnamed.IndexedVisitor;
import unnamed.ShellController;
import unnamed.LinkSet;

class SetSearchProcedure implements IndexedVisitor<LinkSet> {
    SetSearchProcedure(SearchCommand searchCommand, Pattern pattern, StringBuilder result, int[] matches) {
        this.searchCommand = searchCommand;
        this.pattern = pattern;
        this.result = result;
        this.matches = matches;
    }

    @Override
    public boolean visit(int key, LinkSet value) {
        try {
            String setName = value.getName().toLowerCase();
            Matcher m = pattern.matcher(setName);
            if (m.find()) {
                result.append(key).append(" : ").append(value.getName()).append("\r\n");
                matches[0]++;
            }

        } catch (Exception e) {
            // An exception from one set, such as a null name, prints a red line with that set's
            // key. visit then still returns true, exactly as it does for every other entry.
            ShellController.getInstance().printColored("Problème de data pour le set " + key, 0xFF0000);
        }
        return true;
    }

    final Pattern pattern;
    final StringBuilder result;
    final int[] matches;
    final SearchCommand searchCommand;
}
