package unnamed;

import javax.swing.JFrame;

/**
 * Sets up the main window on the event dispatch thread: builds its frame, puts the rendering
 * canvas in it when there is one, and shows it.
 */
class MainWindowSetup implements Runnable
{
    final MainWindow owner;

    MainWindowSetup(final MainWindow owner)
    {
        this.owner = owner;
    }

    @Override
    public void run()
    {
        // Any frame the owner held before is replaced, not reused.
        owner.frame = new JFrame();
        // Closing disposes of the window; it does not call System.exit.
        owner.frame.setDefaultCloseOperation(JFrame.DISPOSE_ON_CLOSE);
        if (owner.canvas != null)
        {
            owner.frame.getContentPane().add(owner.canvas);
        }
        // Packed after the canvas is added, so the frame takes the canvas's preferred size; with
        // no canvas it packs empty.
        owner.frame.pack();
        owner.frame.setVisible(true);
    }
}
