package unnamed;

import com.bratenor.wakfu.client.WakfuClient;
import com.bratenor.wakfu.client.WakfuClientInstance;

public class ClientLauncher implements Runnable {
    final WakfuClientInstance instance;
    final WakfuClient client;

    public ClientLauncher(final WakfuClient client, final WakfuClientInstance instance) {
        super();
        this.client = client;
        this.instance = instance;
    }

    @Override
    public void run() {
        // Any failure during initialization, errors included, is logged as fatal and then exits
        // the JVM with status 1.
        try {
            this.instance.initialize();
        } catch (Throwable e) {
            WakfuClient.getLogger().fatal("Erreur au lancement", e);
            System.exit(1);
        }
    }

    /**
     * Closes the client: the instance lets go of its window, its connection and its threads, then
     * the JVM ends with status 0.
     */
    public static void exit() {
        WakfuClient.getLogger().info("Fermeture du client");
        WakfuClientInstance.getInstance().shutdown();
        System.exit(0);
    }
}
