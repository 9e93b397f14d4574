/*
 * Steps a chat scroll area's vertical bar by one button jump per run, up or down as set
 * beforehand, and publishes the new position on the property bus under the area's element id. At
 * either end it signals a limit instead of moving.
 */
package unnamed;

class ChatScrollTask
    implements Runnable
{
    private ScrollArea scrollPane;
    private Boolean scrollUp;
    private boolean running;


    public void setScrollPane(ScrollArea scrollPane)
    {
        this.scrollPane = scrollPane;
    }

    public void setScrollUp(Boolean scrollUp)
    {
        this.scrollUp = scrollUp;
    }

    @Override
    public void run()
    {
        Slider verticalScrollBar = scrollPane.getVerticalScrollBar();
        float value = verticalScrollBar.getValue();

        float buttonJump = verticalScrollBar.getButtonJump();
        float position;
        // scrollUp must be set before run, since a null Boolean cannot be unboxed here.
        if (scrollUp)
        {
            if (value == 1)
            {
                UiFeedback.signalLimit();
                return;
            }
            // Clamped to 1, so a value of 0.9 with a jump of 0.25 gives 1, not 1.15.
            position = Math.min(value + buttonJump, 1);
        }
        else
        {
            if (value == 0)
            {
                UiFeedback.signalLimit();
                return;
            }
            position = Math.max(value - buttonJump, 0);
        }
        scrollPane.setVerticalScrollBarPosition(position);
        PropertyBus.getInstance().setValue("chat.scrollOffset", verticalScrollBar.getValue(), scrollPane.getElementMap().getId());
    }

    public boolean isRunning()
    {
        return running;
    }

    public void setRunning(boolean running)
    {
        this.running = running;
    }
}
