/*
 * Sends the message that the context resolves from the arguments and the sender's inbox, passing
 * false as the third argument.
 */
package unnamed;

public class CommandHandler2 implements CommandHandler
{
    public CommandHandler2()
    {
        ;
    }
    
    
    
    @Override
    public void execute(ChatCommandContext ctx, String[] args)
    {
        final MessageInbox inbox = ctx.getSender();
        
        final IChatMessage message = ctx.resolve(args, inbox, false);
        ctx.send(message);
    }
    
    /**
     * copy hands back this same instance.
     */
    @Override
    public CommandHandler copy() { return this; }
}
