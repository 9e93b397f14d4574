package unnamed;

class ResizeTask implements Runnable
{


    final ResizeOwner owner;

    ResizeTask(ResizeOwner owner)
    {
        super();
        this.owner = owner;
    }

    @Override public void run()
    {
        // Passes the canvas size, read at the moment the task runs, on to the renderer.
        owner.host.renderer.resize(owner.host.canvas.getWidth(), owner.host.canvas.getHeight());
    }

}
