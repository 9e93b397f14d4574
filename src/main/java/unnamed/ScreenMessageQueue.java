package unnamed;

import java.util.LinkedList;

/**
 * The single queue of screen messages: one display is current at a time, and each clock tick moves
 * on to the next queued message.
 */
public class ScreenMessageQueue implements ClockListener
{
    private static final ScreenMessageQueue INSTANCE=new ScreenMessageQueue();

    /**
     * Messages waiting behind a blocking display, shown oldest first.
     */
    private LinkedList<ScreenMessage> pendingActions = new LinkedList<>();
    /**
     * Null when nothing is shown; enqueue then shows a new message at once.
     */
    private BlockingMessageDisplay currentTask = null;

    private ScreenMessageQueue()
    {

    }

    public static ScreenMessageQueue getInstance()
    {
        return INSTANCE;
    }

    public void enqueue(ScreenMessage message)
    {
        //remove not blocking
        for(ScreenMessage pending : pendingActions)
        {
            if(!pending.getOwner().getDisplay().isBlocking())
            {
                pendingActions.remove(pending);
            }
        }

        // With nothing shown, the new message is shown at once and its display becomes current.
        if(currentTask==null)
        {
            currentTask=message.getOwner().getDisplay();
            currentTask.show(message);
        }
        else if(currentTask.isBlocking())
        {
            // While a blocking display is current, only blocking messages are queued; non-blocking
            // ones are dropped.
            if(message.getOwner().getDisplay().isBlocking())
                pendingActions.addLast(message);
        }
        else
        {
            // A non-blocking current display is replaced at once; refresh receives true when the
            // new message's owner differs from its category.
            currentTask.refresh(currentTask.getCategory()!=message.getOwner());
            currentTask=message.getOwner().getDisplay();
            currentTask.show(message);
        }
    }

    /**
     * Retire le premier elt de la liste s'il y a un message en attente
     */
    @Override
    public boolean onTick(BaseMessage event)
    {
        // Each tick shows the next queued message, or refreshes and clears the current display
        // when the queue is empty; it always returns false.
        if(currentTask!=null)
        {
            if(!pendingActions.isEmpty())
            {
                // The oldest queued message goes next; refresh gets true when its owner is not the
                // current display's category.
                ScreenMessage p = pendingActions.removeFirst();
                currentTask.refresh(currentTask.getCategory()!=p.getOwner());
                currentTask=p.getOwner().getDisplay();
                currentTask.show(p);
            }
            else
            {
                // With nothing queued, the display is refreshed with true and the queue goes idle.
                currentTask.refresh(true);
                currentTask=null;
            }
        }
        return false;
    }

    @Override
    public long getId() {
        // The single instance always reports id 1, and setId ignores its argument.
        return (long) 1;
    }

    @Override
    public void setId(long value) {

    }
}
