/*
 * Singleton game frame that routes incoming messages to handlers registered by numeric id. The
 * single instance is created eagerly when the class initializes. Its constructor builds the
 * handler map and registers the primary ids before the secondary ones. handle passes every message
 * to that map and returns its result. The session open, close and tick callbacks do nothing, and
 * the frame id is 0.
 */
package unnamed;

public final class MessageRegistry implements GameFrame {

	final HandlerMap<EventResult> handlers;
		
	private MessageRegistry() {
		handlers = new HandlerMap<>();
		
		registerPrimaryMessages();
		registerSecondaryMessages();		
	}

	/**
	 * The static initializer runs the private constructor once, and getInstance never creates
	 * another instance.
	 */
	private static MessageRegistry instance = new MessageRegistry();
	
	public static MessageRegistry getInstance() {
		return instance;
	}
	
	/**
	 * Registers thirteen ids through PrimaryRegistry into the shared map; none of them appears
	 * again in the secondary list.
	 */
	private void registerPrimaryMessages() {
		PrimaryRegistry.register(4522, handlers);
		PrimaryRegistry.register(4524, handlers);
		PrimaryRegistry.register(4506, handlers);
		PrimaryRegistry.register(8120, handlers);
		PrimaryRegistry.register(4528, handlers);
		PrimaryRegistry.register(4520, handlers);
		PrimaryRegistry.register(8122, handlers);
		PrimaryRegistry.register(6204, handlers);
		PrimaryRegistry.register(4123, handlers);
		PrimaryRegistry.register(8124, handlers);
		PrimaryRegistry.register(8200, handlers);
		PrimaryRegistry.register(8412, handlers);	
		PrimaryRegistry.register(6200, handlers);			
	}
	
	/**
	 * Registers twenty-three ids through SecondaryRegistry into the same map that the primary ids
	 * use.
	 */
	private void registerSecondaryMessages() {
		SecondaryRegistry.register(7906, handlers);
		SecondaryRegistry.register(8150, handlers);
		SecondaryRegistry.register(8004, handlers);
		SecondaryRegistry.register(4126, handlers);
		SecondaryRegistry.register(4114, handlers);
		SecondaryRegistry.register(4122, handlers);
		SecondaryRegistry.register(8154, handlers);
		// 8202 matches the id that Message8202.getId returns.
		SecondaryRegistry.register(8202, handlers);
		SecondaryRegistry.register(8300, handlers);
		SecondaryRegistry.register(8006, handlers);
		SecondaryRegistry.register(8000, handlers);
		SecondaryRegistry.register(8038, handlers);
		SecondaryRegistry.register(8302, handlers);
		SecondaryRegistry.register(8108, handlers);
		SecondaryRegistry.register(7904, handlers);		
		SecondaryRegistry.register(7902, handlers);		
		SecondaryRegistry.register(8002, handlers);	
		SecondaryRegistry.register(8028, handlers);	
		SecondaryRegistry.register(8026, handlers);	
		SecondaryRegistry.register(4300, handlers);
		SecondaryRegistry.register(8110, handlers);
		SecondaryRegistry.register(7998, handlers);
		SecondaryRegistry.register(4170, handlers);
	}
	
	@Override
	public boolean handle(BaseMessage event) {
		// Whether an unregistered id is handled depends on HandlerMap, not on this class.
		return handlers.handle( event);
	}

	@Override
	public void onClosed(Session session, boolean finalRemoval) {
		
	}

	@Override
	public void onOpened(Session session, boolean firstTime) {
		
	}

	@Override
	public void onTick(long time) {
		
	}

	@Override
	public long getId() {
		return 0;
	}

}
