package com.bratenor.wakfu.client;

import java.awt.EventQueue;

import org.apache.log4j.Logger;

import unnamed.ClientLauncher;

/**
 * The client's main class: makes the client instance and has the launcher initialize it on the
 * event dispatch thread, where its window is built. The client then runs until its window is
 * closed.
 */
public class WakfuClient {
    private static final Logger m_logger = Logger.getLogger(WakfuClient.class);

    public static Logger getLogger() {
        return m_logger;
    }

    public static void main(final String[] args) {
        m_logger.info("Lancement du client");
        final WakfuClient client = new WakfuClient();
        final WakfuClientInstance instance = WakfuClientInstance.getInstance();
        // Initialization goes to the event dispatch thread, where the window is built. main
        // returns at once and leaves the client to that thread.
        EventQueue.invokeLater(new ClientLauncher(client, instance));
    }
}
