/*
 * Visitor that finds requests whose localized name contains a pattern match. The name is looked up
 * from LocalizationManager with the constant 62 and the request's id. Matches are appended to a
 * shared buffer as "key : name" lines and counted in matches[0].
 */
package com.bratenor.wakfu.client.console.command.admin.commands;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import unnamed.IndexedVisitor;
import unnamed.LocalizationManager;
import unnamed.Request;

class RequestSearchProcedure implements IndexedVisitor<Request> {
    RequestSearchProcedure(SearchCommand searchCommand, Pattern pattern, StringBuilder result, int[] matches) {
        this.searchCommand = searchCommand;
        this.pattern = pattern;
        this.result = result;
        this.matches = matches;
    }

    @Override
    public boolean visit(int key, Request value) {
        String requestName = LocalizationManager.getInstance().getString(62, value.getId());
        if (requestName == null) {
            // A request with no localized string is skipped silently rather than reported.
            return true;
        }
        // Only the localized string is lowercased, so an uppercase pattern finds nothing unless it
        // was compiled case-insensitive.
        Matcher m = pattern.matcher(requestName.toLowerCase());
        if (m.find()) {
            result.append(key).append(" : ").append(requestName).append("\r\n");
            matches[0]++;
        }
        return true;
    }

    final Pattern pattern;
    final StringBuilder result;
    final int[] matches;
    final SearchCommand searchCommand;
}
