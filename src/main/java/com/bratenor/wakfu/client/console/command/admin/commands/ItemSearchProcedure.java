/*
 * Visitor that lists each ItemBase whose lowercased name contains a pattern match as a "key :
 * name" line in a shared buffer, and counts hits in matches[0].
 */
package com.bratenor.wakfu.client.console.command.admin.commands;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import unnamed.ItemBase;
import unnamed.IndexedVisitor;
import unnamed.ShellController;

class ItemSearchProcedure implements IndexedVisitor<ItemBase> {
    ItemSearchProcedure(SearchCommand searchCommand, Pattern pattern, StringBuilder result, int[] matches) {
        this.searchCommand = searchCommand;
        this.pattern = pattern;
        this.result = result;
        this.matches = matches;
    }

    @Override
    public boolean visit(int key, ItemBase value) {
        try {
            String itemName = value.getName().toLowerCase();
            Matcher m = pattern.matcher(itemName);
            if (m.find()) {
                result.append(key).append(" : ").append(value.getName()).append("\r\n");
                matches[0]++;
            }

        } catch (Exception e) {
            // Any exception while reading or matching one item, such as a null name, prints a red
            // line with that item's key. visit still returns true afterwards, the same as for any
            // other entry.
            ShellController.getInstance().printColored("Problème de data pour l'item " + key, 0xFF0000);
        }
        return true;
    }

    final Pattern pattern;
    final StringBuilder result;
    final int[] matches;
    final SearchCommand searchCommand;
}
