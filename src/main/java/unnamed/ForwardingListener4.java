/*
 * Passes each event, cast to a filtered event, to the wrapped handler and always reports it as not
 * accepted.
 */
package unnamed;

class ForwardingListener4 implements ElementFilterListener
{
    final EventHandler handler;
    
    ForwardingListener4(EventHandler handler)
    {
        this.handler = handler;
    }
    
    @Override
    public boolean accepts(ActionEvent event)
    {
        handler.handle((FilteredEvent)event);
        return false;
    }
}
