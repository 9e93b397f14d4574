/*
 * A class with no members.
 */
package unnamed;

class ErrorCodeSwitchMap3
{
}
