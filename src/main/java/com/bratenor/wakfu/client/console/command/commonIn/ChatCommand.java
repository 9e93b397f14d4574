package com.bratenor.wakfu.client.console.command.commonIn;

/**
 * Whether the chat's input line has the keyboard: activate gives it, deactivate takes it back.
 */
public final class ChatCommand {
    /**
     * Volatile, so a change made on one thread is seen at once by the others.
     */
    private static volatile boolean active;

    private ChatCommand() {
    }

    public static void activate() {
        active = true;
    }

    public static void deactivate() {
        active = false;
    }

    public static boolean isActive() {
        return active;
    }
}
