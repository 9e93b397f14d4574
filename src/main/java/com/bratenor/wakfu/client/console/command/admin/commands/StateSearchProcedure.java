package com.bratenor.wakfu.client.console.command.admin.commands;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import unnamed.SpellState;
import unnamed.IndexedVisitor;
import unnamed.NamedState;
import unnamed.ShellController;

/**
 * Visitor that matches spell states by their NamedState text and counts hits in matches[0].
 */
class StateSearchProcedure implements IndexedVisitor<SpellState> {
    StateSearchProcedure(SearchCommand searchCommand, Pattern pattern, StringBuilder result, int[] matches) {
        this.searchCommand = searchCommand;
        this.pattern = pattern;
        this.result = result;
        this.matches = matches;
    }

    @Override
    public boolean visit(int key, SpellState value) {
        String stateName;
        try {
            // A state that is not a NamedState throws ClassCastException, which is caught
            // below. Matching uses getText(), but the output line shows getName().
            stateName = ((NamedState)value).getText().toLowerCase();
            System.out.println(stateName);
            Matcher m = pattern.matcher(stateName);
            if (m.find()) {
                result.append(key).append(" : ").append(value.getName()).append("\r\n");
                matches[0]++;
            }

        } catch (Exception e) {
            // A failing state is reported with its key in red (0xFF0000), and the search goes on.
            ShellController.getInstance().printColored("Problème de data pour l'état " + key, 0xFF0000);
        }
        return true;
    }

    final Pattern pattern;
    final StringBuilder result;
    final int[] matches;
    final SearchCommand searchCommand;
}
