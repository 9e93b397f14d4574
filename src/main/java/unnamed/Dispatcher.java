package unnamed;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.Consumer;

import org.apache.log4j.Logger;

/**
 * Hands what arrives to the parts of the client that wait for it:
 * <ul>
 * <li>the payload that message 8012 carries goes, as received, to each payload listener
 * ({@link #addPayloadListener}); no file reads its bytes, so it is passed on whole;</li>
 * <li>a tooltip message goes to the game context's frames, as every client message does;</li>
 * <li>a deferred call (DeferredCall) runs, for the local player, the action kept under its
 * index ({@link #setAction}); no file says which actions the indices name.</li>
 * </ul>
 * The equipment preview dialog is named {@link #previewDialog}.
 */
public class Dispatcher {
    private static final Logger logger = Logger.getLogger(Dispatcher.class);
    private static final Dispatcher INSTANCE = new Dispatcher();

    /**
     * The name of the equipment preview dialog, which closes when the interface names it.
     */
    static final String previewDialog = "stuffPreviewDialog";

    /**
     * Static and copy-on-write: a listener added or removed during a dispatch does not disturb it;
     * that dispatch goes on over the list as it was when it began.
     */
    private static final List<Consumer<byte[]>> payloadListeners = new CopyOnWriteArrayList<>();

    private final List<Consumer<ActiveManager>> actions = new CopyOnWriteArrayList<>();

    public static Dispatcher getInstance() {
        return INSTANCE;
    }

    public static void addPayloadListener(Consumer<byte[]> listener) {
        payloadListeners.add(listener);
    }

    public static void removePayloadListener(Consumer<byte[]> listener) {
        payloadListeners.remove(listener);
    }

    /**
     * Gives the payload to each listener, in the order they were added.
     */
    public static void dispatch(byte[] payload) {
        if (payloadListeners.isEmpty()) {
            // With no listener the payload is dropped and only logged.
            logger.debug("Aucun destinataire pour un message de " + payload.length + " octets");
            return;
        }
        for (Consumer<byte[]> listener : payloadListeners) {
            listener.accept(payload);
        }
    }

    /**
     * Hands the tooltip to the game context's frames.
     */
    public void dispatch(TooltipMessage toolTip) {
        GameContext.getInstance().pushMessage(toolTip);
    }

    /**
     * Keeps the action run by the deferred call of that index; null removes it.
     */
    public void setAction(int index, Consumer<ActiveManager> action) {
        // Pads with nulls up to the index so that set stays in range. Index 3 on an empty list
        // adds four slots. A negative index throws.
        while (this.actions.size() <= index) {
            this.actions.add(null);
        }
        this.actions.set(index, action);
    }

    private void run(ActiveManager player, int index) {
        // An index out of range, or one with no action, is logged and ignored, not thrown.
        Consumer<ActiveManager> action = index >= 0 && index < this.actions.size() ? this.actions.get(index) : null;
        if (action == null) {
            logger.warn("Pas d'action d'index " + index);
            return;
        }
        action.accept(player);
    }

    /**
     * The way in for other classes to run the owner's action of that index for the player.
     */
    static void access$000(Dispatcher owner, ActiveManager player, int index) {
        owner.run(player, index);
    }
}
