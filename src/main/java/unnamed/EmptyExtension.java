/*
 * Extension subclass that adds no members and cannot be subclassed.
 */
package unnamed;

public final class EmptyExtension extends Extension
{
}
