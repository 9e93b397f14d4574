package com.bratenor.wakfu.client.console.command.display;

/**
 * The fighters' health bars (the "displayHPBar" option): whether they are shown.
 */
public final class DisplayHpBarCommand {
    /**
     * Starts false, and only setDisplayed writes it.
     */
    private static boolean displayed;

    private DisplayHpBarCommand() {
    }

    public static void setDisplayed(final boolean displayed) {
        DisplayHpBarCommand.displayed = displayed;
    }
}
