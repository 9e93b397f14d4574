package unnamed;

class ResizeTask implements Runnable
{


    final TextureCanvasListener owner;
    private final int width;
    private final int height;

    ResizeTask(TextureCanvasListener owner, int width, int height)
    {
        super();
        this.owner = owner;
        this.width = width;
        this.height = height;
    }

    @Override public void run()
    {
        // Gives the canvas the size of the image it shows, read when the task was queued, and lays
        // the debug window out around it.
        owner.canvas.setSize(width, height);
        if (owner.frame != null)
        {
            owner.frame.pack();
        }
    }

}
