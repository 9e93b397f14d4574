package com.bratenor.wakfu.client.ui.script;

/**
 * The interface scripts' Lua function that shows a pet's message (PushPetMessageAction runs its
 * event function). Nothing in the project calls it or shows its run.
 */
public class UIFunctionsLibrary$PushPetMessage
{
}
