/*
 * Callback contract for element events, each given the companion state; updates also receive a
 * long value.
 */
package unnamed;

public interface ElementListener {
    void onUpdate(CompanionState state, long l);

    void onEnter(CompanionState state);

    void onExit(CompanionState state);

    void onPress(CompanionState state);

    void onRelease(CompanionState state);

    void onHover(CompanionState state);
}
