package com.bratenor.wakfu.client.core.script;

/**
 * The item scripts' Lua function that has the player pick a character (SelectCharacterCallback
 * hands the chosen id back to the script). Nothing in the project calls it or shows its run.
 */
public class ItemActionFunctionsLibrary$SelectCharacter
{
}
