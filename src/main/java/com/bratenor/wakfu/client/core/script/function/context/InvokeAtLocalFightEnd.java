package com.bratenor.wakfu.client.core.script.function.context;

/**
 * The Lua function that has a function of the script called when the local fight ends
 * (LocalFightEndInvoker calls it). Nothing in the project calls it or shows its run.
 */
public class InvokeAtLocalFightEnd
{
}
