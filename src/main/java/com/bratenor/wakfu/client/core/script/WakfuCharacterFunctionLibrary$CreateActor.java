package com.bratenor.wakfu.client.core.script;

/**
 * The character scripts' Lua function that creates an actor (ActorCreationEffect keeps the one that
 * made it). Nothing in the project calls it or shows its run.
 */
public class WakfuCharacterFunctionLibrary$CreateActor
{
}
