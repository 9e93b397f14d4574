package unnamed;

/**
 * Callbacks around the start and end of game events and responses.
 */
public interface EventListener5 {
    void onEventBegin(GameEvent event);

    void onEventEnd(GameEvent event);

    void onResponseBegin(GameResponse response);

    void onResponseEnd(GameResponse response);
}
