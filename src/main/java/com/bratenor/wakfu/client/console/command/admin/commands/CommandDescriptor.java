/*
 * A holder for a command's name, syntax and description, set once by the package-private
 * constructor and kept in protected, non-final fields.
 */
package com.bratenor.wakfu.client.console.command.admin.commands;

class CommandDescriptor {
    protected String name;
    protected String syntax;
    protected String description;

    CommandDescriptor(String name,  String syntax, String description) {
        this.name = name;
        this.syntax = syntax;
        this.description = description;
    }
}
