/*
 * Visitor that appends each ItemDefinition whose lowercased name contains a pattern match to a
 * shared buffer as a "key : name" line, and counts hits in matches[0].
 */
package com.bratenor.wakfu.client.console.command.admin.commands;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import unnamed.IndexedVisitor;
import unnamed.ItemDefinition;

class EntitySearchProcedure implements IndexedVisitor<ItemDefinition> {
    EntitySearchProcedure(SearchCommand searchCommand, Pattern pattern, StringBuilder result, int[] matches) {
        this.searchCommand = searchCommand;
        this.pattern = pattern;
        this.result = result;
        this.matches = matches;
    }

    @Override
    public boolean visit(int key, ItemDefinition value) {
        // find() looks for a match anywhere in the name, so "bow" matches "longbow". Only the name
        // is lowercased, while the printed name keeps its original case.
        Matcher m = pattern.matcher(value.getName().toLowerCase());
        if (m.find()) {
            result.append(key).append(" : ").append(value.getName()).append("\r\n");
            // The count lives in a one-element array so the caller that passed it in can read the
            // total after the visit.
            matches[0]++;
        }
        return true;
    }

    final Pattern pattern;
    final StringBuilder result;
    final int[] matches;
    final SearchCommand searchCommand;
}
