package com.bratenor.wakfu.client.console.command.debug;

/**
 * The debug command whose visitor (unnamed.CharacterInfoCollector) groups characters by the id of
 * their info; the visitor uses none of its members, and no file shows what it prints.
 */
public class ListCharacterInfoCommand {
}
