package unnamed;

/**
 * What makes the state of what it handles (a shipment's controller, ShipmentHandler) in a
 * context.
 */
public interface StateHandler
{
	/**
	 * Makes a new state for the given context; its type is left to the handler.
	 */
	Object createState(ContextProvider context, StateContext stateContext);
}
