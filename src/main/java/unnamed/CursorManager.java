/*
 * Singleton that keeps one showable cursor per cursor type and switches between them. Cursors are
 * built from images scaled to the toolkit's best size, either as a single frame or as an
 * animation. applyCursor hides the current cursor and shows the new one. A lock blocks later
 * non-locking switches until unlock, which restores the default cursor.
 */
package unnamed;

import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.Toolkit;
import java.awt.image.BufferedImage;
import java.util.ArrayList;
import java.util.EnumMap;

public class CursorManager {
    private static final CursorManager INSTANCE = new CursorManager();
    /**
     * Holds only the types that have been registered; asking for any other type yields null.
     */
    private final EnumMap<CursorType, Showable> cursors;
    /**
     * Stays null until the first successful switch.
     */
    private CursorType currentType;
    private boolean locked;

    private CursorManager() {
        locked = false;
        cursors = new EnumMap<CursorType, Showable>(CursorType.class);
    }

    public static CursorManager getInstance() {
        return INSTANCE;
    }

    public CursorType getCurrentType() {
        return currentType;
    }

    /**
     * The switch happens only if the manager is unlocked or this call requests the lock, and only
     * if the type differs. For example, while locked, applyCursor(WAIT, false) is ignored but
     * applyCursor(WAIT, true) switches. The lock flag is set even when no switch happens.
     */
    public void applyCursor(final CursorType type, final boolean lock) {
        if ((!locked || lock) && currentType != type) {
            Showable showable = cursors.get(type);

            // An unregistered type leaves the current cursor on screen.
            if (showable != null) {
                hideCurrent();
                showable.show();
                currentType = type;
            }
        }

        if (lock) locked = true;
    }

    /**
     * Same behaviour as applyCursor, under another name.
     */
    public void show(final CursorType type, final boolean lock) {
        applyCursor(type, lock);
    }

    public void setCursor(final CursorType type, final boolean lock) {
        applyCursor(type, lock);
    }

    /**
     * Clears the lock and falls back to DEFAULT, which must already be registered for the show
     * call to work.
     */
    public void unlock() {
        locked = false;

        if (currentType == CursorType.DEFAULT) return;

        hideCurrent();
        currentType = CursorType.DEFAULT;
        cursors.get(currentType).show();
    }

    private void hideCurrent() {
        // Before any cursor has been shown, currentType is null; EnumMap.get returns null for it,
        // so nothing is hidden.
        final Showable showable = cursors.get(currentType);

        if (showable != null) showable.hide();
    }

    /**
     * Non-locking form, so it is ignored while a lock is held.
     */
    public void applyCursor(final CursorType type) {
        applyCursor(type, false);
    }

    public void registerCursor(final CursorType type, final int hotSpotX, final int hotSpotY, final BufferedImage image) {
        if (type == null || image == null) return;

        final Toolkit toolkit = Toolkit.getDefaultToolkit();
        // The toolkit may only support certain cursor sizes, so the hotspot is scaled to the size
        // it prefers.
        final Dimension perfectDimension = toolkit.getBestCursorSize(image.getWidth(), image.getHeight());

        // For example, a 16x16 image with a best size of 32x32 gives a factor of 2, which moves
        // hotspot (5,7) to (10,14).
        final float mx = (float) perfectDimension.width / (float) image.getWidth();
        final float my = (float) perfectDimension.height / (float) image.getHeight();

        final Toolkit defaultToolkit = toolkit;
        final Cursor customCursor = defaultToolkit.createCustomCursor(image, new Point((int) (hotSpotX * mx), (int) (hotSpotY * my)), null);
        final Showable overlay = new CursorOverlay(customCursor);

        cursors.put(type, overlay);
        // Registering DEFAULT shows it immediately, unless a lock is held.
        if (type.equals(CursorType.DEFAULT)) applyCursor(type);
    }

    public void registerAnimatedCursor(final CursorType type, final int hotSpotX, final int hotSpotY, final int frameDuration, final ArrayList<BufferedImage> frames) {
        if (frames == null) return;

        final int nFrames = frames.size();

        if (type == null || nFrames <= 0) return;

        // A single frame needs no animation, so it is registered as a static cursor.
        if (nFrames == 1) {
            registerCursor(type, hotSpotX, hotSpotY, frames.get(0));

            return;
        }

        final Toolkit toolkit = Toolkit.getDefaultToolkit();
        final BufferedImage firstFrame = frames.get(0);
        final Dimension perfectDimension = toolkit.getBestCursorSize(firstFrame.getWidth(), firstFrame.getHeight());

        // The scale is taken from the first frame and applied to every frame's hotspot, so the
        // frames are expected to share one size.
        final float mx = (float) perfectDimension.width / (float) firstFrame.getWidth();
        final float my = (float) perfectDimension.height / (float) firstFrame.getHeight();
        final int hx = (int) (hotSpotX * mx), hy = (int) (hotSpotY * my);
        final Cursor[] cursors = new Cursor[nFrames];

        for (int i = 0; i < nFrames; i++)
            cursors[i] = toolkit.createCustomCursor(frames.get(i), new Point(hx, hy), null);

        // Replaces any cursor already registered for this type.
        this.cursors.put(type, new AnimatedCursor(cursors, frameDuration));

        if (type.equals(CursorType.DEFAULT)) applyCursor(type);
    }
}
