/*
 * Binder for an Item9 that adds nothing of its own: setItemData just passes the cookie value to
 * the superclass.
 */
package unnamed;

import org.apache.log4j.Logger;

public class TimedHandler extends DataItemBinder
{
    private static final Logger logger = Logger.getLogger(TimedHandler.class);

    public TimedHandler(Item9 instance)
    {
        super(instance);
    }

    @Override
    public void setItemData(long cookieValue)
    {
        super.setItemData(cookieValue);
    }
}
