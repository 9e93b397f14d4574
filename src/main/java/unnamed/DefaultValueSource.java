/*
 * Widget subclass that adds no fields or behaviour of its own.
 */
package unnamed;

public class DefaultValueSource extends Widget {

}
