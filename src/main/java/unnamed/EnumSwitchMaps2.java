/*
 * An empty package-private class; it declares no members and does nothing.
 */
package unnamed;

class EnumSwitchMaps2
{
}
