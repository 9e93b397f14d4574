/*
 * A system-info message display whose element visibility and removal hooks do nothing.
 */
package unnamed;

public class NotificationMessageContainer extends BlockingMessageDisplay
{
    public NotificationMessageContainer() {
        // Category SYS_INFO, flag true, the container's element name and a short value of 10000.
        super(MessageCategory.SYS_INFO, true, "notificationMessageContainer", (short)10000);
    }
    
    @Override
	protected void setElementVisible(final boolean visible, final String elementName) {
    }
    
    @Override
	protected void removeElement(final String labelName) {
    }
}
