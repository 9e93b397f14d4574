package unnamed;

/**
 * The kinds of change an item holder or a pet receives from the server.
 */
public enum ChangeType {
    CLEAR,
    ADD_ITEM,
    LAST_MEAL_DATE
}
