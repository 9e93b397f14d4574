/*
 * An entry that holds one element, set when it is constructed.
 */
package unnamed;

public class SingleValueHolder<T extends ListItem>
  extends PositionedEntry<T>
{
  public SingleValueHolder(T elem)
  {
    setElement(elem);
  }
}
