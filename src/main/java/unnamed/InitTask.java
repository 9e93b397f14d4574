package unnamed;

import javax.swing.JFrame;

/**
 * Builds the overlay's frame on the Swing thread; the overlay paints nothing until it is set.
 */
public class InitTask implements Runnable {
    private final OverlayRenderer overlay;

    public InitTask(final OverlayRenderer overlay) {
        this.overlay = overlay;
    }

    @Override
    public void run() {
        final JFrame frame = new JFrame("Overlay");
        frame.setSize(512, 512);
        frame.setDefaultCloseOperation(JFrame.HIDE_ON_CLOSE);
        frame.setVisible(true);
        // The frame is handed over only once sized and visible; until then the overlay paints
        // nothing.
        this.overlay.frame = frame;
    }
}
