package unnamed;

import com.bratenor.wakfu.client.WakfuClientInstance;

/**
 * Where weather particles are born: the position of the world scene's camera (x, y and altitude),
 * so rain falls around what is shown. getOriginX/getOriginY are the names the raindrops use.
 */
final class CalendarWindowBuilder {
    private CalendarWindowBuilder() {
    }

    private static Camera camera() {
        // Looked up on every call, so a new scene or camera is picked up.
        return WakfuClientInstance.getInstance().getWorldScene().getCamera();
    }

    static float getX() {
        return camera().getCameraX();
    }

    static float getY() {
        return camera().getCameraY();
    }

    static float getAltitude() {
        return camera().getAltitude();
    }

    /**
     * Same as getX: particles are born right at the camera position.
     */
    static float getOriginX() {
        return getX();
    }

    static float getOriginY() {
        return getY();
    }
}
