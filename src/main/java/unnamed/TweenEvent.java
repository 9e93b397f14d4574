/*
 * Enum with a single constant, TWEEN_ENDED.
 */
package unnamed;

public enum TweenEvent {

    TWEEN_ENDED

}
