/*
 * Render listener that tracks its drawable's size in width, height and a bounds rectangle anchored
 * at the origin, plus visible and initialized flags. Its render and swap-interval hooks do
 * nothing.
 */
package unnamed;

import javax.media.opengl.GL;
import javax.media.opengl.GLAutoDrawable;

public class ViewportComponent implements GLRenderListener
{
    private final IntRect bounds;
    
    protected float width;
    protected float height;
    protected boolean visible; private boolean initialized;
    
    
    
    public ViewportComponent()
    {
        bounds = new IntRect(0, 0, 0, 0);
        
        // Starts hidden with zero bounds until reshape or initialize runs.
        setVisible(false);
    }
    
    
    
    public final IntRect getBounds() { return bounds; }
    
    public float getWidth()          { return width;  }
    public float getHeight()         { return height; }
    
    
    
    @Override
    public void reshape(int w, int h)
    {
        this.width = w;
        this.height = h;
        
        // The bounds always start at 0, 0; for example, an 800 by 600 reshape stores width 800.0
        // and height 600.0, and sets the bounds with 0, 0, 800, 600.
        bounds.set(0, 0, w, h);
    }
    
    
    
    @Override
    public void init(GLAutoDrawable drawable)
    {
        // init reuses reshape with the drawable's current size.
        reshape(drawable.getWidth(), drawable.getHeight());
    }
    
    @Override
    public void setSwapInterval(int swapInterval) { ; }
    
    @Override
    public void render(GL gl) { ; }
    
    public void uninitialize()
    {
        setInitialized(false);
        visible = true;
    }
    
    
    
    public boolean isInitialized() { return initialized; }
    public void setInitialized(boolean flag) { initialized = flag; }
    
    
    
    public void setVisible(boolean flag) { this.visible = flag; }
    
    public boolean isVisible() { return visible; }
    
    
    
    /**
     * The body runs only while the initialized flag is clear, so calls after the first do nothing
     * until uninitialize; the first call also makes the component visible.
     */
    public void initialize()
    {
        if(!isInitialized())
        {
            setInitialized(true);
            visible = true;
        }
    }
    
    /**
     * Does nothing unless the component is initialized, so repeated calls after the first have no
     * effect.
     */
    public void dispose()
    {
        if(isInitialized())
        {
            uninitialize();
        }
    }
}
