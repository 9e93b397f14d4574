package unnamed;

public class MouseExitHandler extends AbstractMapTask
{
    /**
     * Every node this task creates is tagged as a mouse-exit event.
     */
    @Override
    public EventType createNode() {
        return EventType.MOUSE_EXITED;
    }
}
