package com.bratenor.wakfu.client.ui.script.function.bubbleText;

/**
 * The bubble texts' Lua function that adds a timed button (AddTimedButtonAction runs its event
 * function). Nothing in the project calls it or shows its run.
 */
public class AddTimedButton
{
}
