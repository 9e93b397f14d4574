/*
 * Subclass of TimeComparison that adds no members and keeps all the behaviour it inherits.
 */
package unnamed;

public class EmptyExtension2 extends TimeComparison {
}
