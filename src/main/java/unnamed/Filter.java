package unnamed;

import java.io.Serializable;

/** Apply filtering to payload object */
public interface Filter extends Serializable
{
	/**
	 * Implementations are Serializable, so any state they hold must be serializable too.
	 */
	boolean matches(Object payload);
}
