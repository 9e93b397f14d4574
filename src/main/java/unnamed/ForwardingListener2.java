/*
 * Passes each event, cast to DragEvent, to the component's handleEvent and always returns false.
 */
package unnamed;

class ForwardingListener2 implements ElementFilterListener
{
  final TextComponent component;

  ForwardingListener2(TextComponent component)
  {
    this.component = component;
  }

  @Override
  public boolean accepts(ActionEvent event)
  {
    component.handleEvent((DragEvent) event);
    return false;
  }
}
