/*
 * Lists four fight event kinds: turn start, fighter added, fighter removed and content set.
 */
package unnamed;

enum FightEventType
{
    TURN_STARTED, 
    FIGHTER_ADDED, 
    FIGHTER_REMOVED, 
    SET_CONTENT;
}
