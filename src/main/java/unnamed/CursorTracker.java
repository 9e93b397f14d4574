/*
 * Makes the camera follow clicked cells while tracking is enabled or forced: a 19995 event starts
 * a tracker focus at the clicked cell, or moves the existing one, and a 19992 event resets the
 * camera to a fresh PositionResolver. The last position callback is kept and handed to each
 * tracker, and registered listeners get onStart when a tracker begins and onStop on every reset.
 * The enabled flag is static and shared; toggleEnabled flips it and reset clears it.
 */
package unnamed;

import com.bratenor.wakfu.client.WakfuClientInstance;

import java.util.ArrayList;

import org.apache.log4j.Logger;

/**
 * Singleton gérant le suivi de position de la caméra. Des listeners sont notifiés au début et à la fin du suivi.
 */
public class CursorTracker {
    private static final Logger log = Logger.getLogger(CursorTracker.class);

    /**
     * Shared by every caller through the static accessors; reset sets it back to false.
     */
    private static boolean enabled = false;

    private OffsetMover tracker;

    /**
     * Stored so a tracker created later still receives the latest callback.
     */
    private PositionCallback currentLocation;

    /**
     * Holds no duplicates, since addListener checks contains first.
     */
    private final ArrayList<Listener4> listeners = new ArrayList<Listener4>(1);

    public static final CursorTracker INSTANCE = new CursorTracker();


    private CursorTracker() {
    }

    /**
     * Applies at once to a running tracker as well as to any future one.
     */
    public void updateLocation(final PositionCallback newWorldPos) {
        currentLocation = newWorldPos;

        if (tracker != null) {
            tracker.setListener(newWorldPos);
        }
    }

    /**
     * rajoute un listener sur les début et fin du suivi de la caméra.
     */
    public void addListener(final Listener4 listener) {
        if (!this.listeners.contains(listener)) {
            this.listeners.add(listener);
        }
    }

    /**
     * Nettoie la liste des {@link Listener4}
     */
    public void clearListeners() {
        this.listeners.clear();
    }

    /**
     * supprime le listener
     */
    public void removeListener(final Listener4 listener) {
        this.listeners.remove(listener);
    }

    /**
     * Returns false only when a 19995 event is consumed by tracking; every other path returns
     * true.
     */
    public boolean handleEvent(final BaseMessage event) {
        // Tracking turned off while a tracker is still attached triggers a reset, so the camera
        // focus is released on the next event.
        if (!isTrackingActive()) {
            if (this.tracker != null) {
                reset();
            }
            return true;
        }

        switch (event.getId()) {
            case 19995:
                // Events with this id are cast to CellClickMessage, so any other type sent with it
                // throws ClassCastException.
                final CellClickMessage cellClickMessage = (CellClickMessage) event;

                if (tracker != null) {
                    tracker.setLocation(cellClickMessage.getX(), cellClickMessage.getY());
                } else {
                    startTracker(cellClickMessage.getX(), cellClickMessage.getY());
                }

                return false;
            case 19992:
                // Resets even when no tracker exists, so listeners can receive onStop without a
                // prior onStart.
                reset();
                return true;
        }

        return true;
    }

    private static boolean isTrackingActive() {
        // A forced flag on CellClickMessage turns tracking on regardless of the enabled toggle.
        if (CellClickMessage.isTrackingForced()) {
            return true;
        }

        return enabled;
    }

    public static boolean isEnabled() {
        return enabled;
    }

    public void stop() {
        reset();
        // Listeners are cleared after reset, so they still receive this last onStop.
        this.listeners.clear();
    }

    private void reset() {
        final Camera camera = getScene();
        // The tracker focus is replaced before the reference is dropped, so the camera never keeps
        // a detached tracker.
        camera.setFocus(new PositionResolver());
        camera.setInterpolation(InterpolationType.SMOOTH_LINEAR);

        this.tracker = null;
        enabled = false;

        for (int i = 0; i < listeners.size(); i++) {
            listeners.get(i).onStop();
        }
    }

    private void startTracker(final int x, final int y) {
        // la caméra
        final Camera scene = getScene();

        // le focus de la caméra :
        this.tracker = new OffsetMover(scene, x, y);
        // The callback is attached before the tracker becomes the focus, so the first camera
        // update already has it.
        this.tracker.setListener(currentLocation);

        // on attache le focus à la caméra
        scene.setFocus(this.tracker);
        scene.setInterpolation(InterpolationType.SMOOTH_LINEAR);


        for (int i = 0; i < listeners.size(); i++) {
            listeners.get(i).onStart();
        }
    }

    private Camera getScene() {
        return ((ClientGameContext) WakfuClientInstance.getInstance().getGameContext()).getCamera();
    }

    public static void toggleEnabled() {
        enabled = !enabled;
    }
}
