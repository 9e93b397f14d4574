package unnamed;

/**
 * What hands a controller's attach and detach on to its listeners; a listener that has done its
 * work takes itself off (ValueUpdateListener).
 */
public interface ControllerHub
{
	void removeListener(ControllerListener listener);
}
