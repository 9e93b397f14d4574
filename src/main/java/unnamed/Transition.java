/*
 * Acceptor that installs its stored page module as the handler on every HandlerHolder it receives,
 * returning true each time.
 */
package unnamed;

class Transition implements Acceptor<HandlerHolder>
{
    final AbstractPageModule visitor;
    
    Transition(final AbstractPageModule visitor) {
        super();
        this.visitor = visitor;
    }
    
    @Override
    public boolean accept(final HandlerHolder holder) {
        holder.setHandler(this.visitor);
        return true;
    }
}
