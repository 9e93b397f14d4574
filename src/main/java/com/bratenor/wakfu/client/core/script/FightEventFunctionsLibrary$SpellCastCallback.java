package com.bratenor.wakfu.client.core.script;

/**
 * The fight scripts' Lua function that has a function of the script called when a fighter casts a
 * spell (SpellCastListener calls it). Nothing in the project calls it or shows its run.
 */
public class FightEventFunctionsLibrary$SpellCastCallback
{
}
