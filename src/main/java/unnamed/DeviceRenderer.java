package unnamed;

import com.bratenor.framework.graphics.engine.entity.Entity;
import com.bratenor.framework.kernel.core.maths.Matrix44;

/**
 * Base renderer over a device type, holding projection, view and world matrices, a viewport and a
 * state cache for concrete backends.
 */
public abstract class DeviceRenderer<Device>
{
	protected Device device;
	
	/**
	 * projectionMatrix and viewMatrix are not set here: they stay null until a subclass assigns
	 * them, and their getters return null until then.
	 */
	protected Matrix44 projectionMatrix;
	
	protected Matrix44 viewMatrix;
	
	/**
	 * Created once in the constructor and never replaced, so callers can keep a reference to it.
	 */
	protected final Matrix44 worldMatrix;
	
	protected Node currentTarget;
	
	protected int pixelScale;
	
	private final RenderStateCache stateCache;
	
	private final boolean clipEnabled = false;
	
	protected int viewportWidth;
	protected int viewportHeight;
	
	protected DeviceRenderer()
	{
		// Defaults to one pixel per unit until a subclass changes it.
		this.pixelScale = 1;
		this.stateCache = new RenderStateCache();
    	this.worldMatrix = Matrix44.objectFactory.newInstance();
	}

	public void prepare()
	{
	}

	public abstract RenderBackend createSurface();

	public abstract Node loadTexture(long id, String fileName, boolean streamed);

	public abstract Node loadTextureFromSource(long id, Texture texture, boolean streamed);

	public abstract Node createBlankTexture(long id, int width, int height, boolean doubleSize);

	public abstract void setProjection(Matrix44 projection);

	public abstract void setView(Matrix44 view);

	public abstract void flushState();
	
	public final Matrix44 getProjectionMatrix()
    {
        return this.projectionMatrix;
    }
    
    public final Matrix44 getViewMatrix()
    {
        return this.viewMatrix;
    }

	public abstract void bindTexture(Node texture);

	/**
	 * Draws an entity with its transform, if visible.
	 */
	public void render(final Entity entity)
	{
		// The entity draws itself given this renderer; this method adds no checks of its own.
		entity.draw(this);
	}

	/**
	 * Double dispatch: the visitor receives this renderer so it can act on the concrete backend.
	 */
	public void accept(final RendererVisitor visitor)
	{
		visitor.accept(this);
	}
	
	/**
	 * begin, flush and end are final and empty, so subclasses cannot hook into the frame sequence
	 * through them.
	 */
	public final void begin()
	{
	}
	
	public final void flush()
	{
		
	}
	
	public final void end()
	{
	}

	public void setDevice(final Device device)
	{
		// Until this is called, device is null and getDevice returns null; replacing it leaves the
		// matrices, viewport and state cache untouched.
		this.device = device;
	}

	public final Device getDevice()
	{
		return this.device;
	}
    
	public abstract void drawQuad(float x, float y, float width, float height, int color);

	public abstract boolean isSupported();

	public final Matrix44 getWorldMatrix()
	{
		return this.worldMatrix;
	}

	/**
	 * Only records the size; nothing here applies it to the device.
	 */
	public final void setViewport(final int width, final int height)
	{
		// Width and height are stored as given; nothing here rejects zero or negative sizes.
		this.viewportWidth = width;
		this.viewportHeight = height;
	}

	public final int getViewportWidth()
	{
		return this.viewportWidth;
	}

	public final int getViewportHeight()
	{
		return this.viewportHeight;
	}
}
