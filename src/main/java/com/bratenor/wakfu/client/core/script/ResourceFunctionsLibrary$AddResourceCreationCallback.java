package com.bratenor.wakfu.client.core.script;

/**
 * The Lua function that has a function of the script called when a resource appears on a given
 * cell (ResourceCreationListener calls it). Nothing in the project calls it or shows its run.
 */
public class ResourceFunctionsLibrary$AddResourceCreationCallback
{
}
