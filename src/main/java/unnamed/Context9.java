package unnamed;

/**
 * The weather context of the client: the current weather reading (set by the reading itself when
 * it updates its views) and the event manager the weather board registers with.
 */
public final class Context9 {
    private static final Context9 INSTANCE = new Context9();

    private final Environment7 environment = new Environment7();

    private Context9() {
    }

    public static Context9 getInstance() {
        return INSTANCE;
    }

    /** The interface's property and field-change bus. */
    public static EventBus2 getEventManager() {
        return EventBus2.getInstance();
    }

    public Environment7 getEnvironment() {
        return environment;
    }

    public Environment7 getManager() {
        return getEnvironment();
    }

    public Environment7 getWorld() {
        return getEnvironment();
    }

    /** Makes the reading the current one. */
    public void setWeather(final Reading reading) {
        environment.setReading(reading);
    }
}
