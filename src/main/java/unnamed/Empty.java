/*
 * Class with no members; it only declares the type.
 */
package unnamed;

public class Empty {
}
