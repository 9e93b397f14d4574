package com.bratenor.wakfu.client.core.script;

/**
 * The Lua function that has a function of the script called when an interactive element is made
 * (InteractiveElementCreationListener calls it). Nothing in the project calls it or shows its run.
 */
public class InteractiveElementFunctionsLibrary$AddInteractiveElementCreationCallback
{
}
