/*
 * Two kinds of pending action: scheduling one or removing one.
 */
package unnamed;

enum PendingAction2 {
SCHEDULE, REMOVE
}
