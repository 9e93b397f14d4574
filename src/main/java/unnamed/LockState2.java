/*
 * Defines three lock states with no behavior of their own.
 */
package unnamed;

enum LockState2 {
   Prepare,
   Locked,
   Unlocked;
}
