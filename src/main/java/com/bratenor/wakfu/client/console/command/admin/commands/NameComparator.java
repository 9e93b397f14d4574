/*
 * Orders command descriptors by name with String.compareTo, so sorting is case-sensitive and
 * uppercase letters sort before lowercase.
 */
package com.bratenor.wakfu.client.console.command.admin.commands;

import java.util.Comparator;

class NameComparator implements Comparator<CommandDescriptor> {
    NameComparator() {
        super();
    }

    @Override
    public int compare(CommandDescriptor o1, CommandDescriptor o2) {
        return o1.name.compareTo(o2.name);
    }
}
