package com.bratenor.wakfu.client.console.command.display;

/**
 * The alpha mask of the world's display (the "alphaMaskActivated" option): whether it is on.
 */
public final class AlphaMaskCommand {
    /**
     * Starts false, and only setEnabled writes it.
     */
    private static boolean enabled;

    private AlphaMaskCommand() {
    }

    public static void setEnabled(final boolean enabled) {
        AlphaMaskCommand.enabled = enabled;
    }
}
