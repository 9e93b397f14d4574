package unnamed;

/**
 * Forwards count messages to the collector.
 */
class CollectorFrameHandler
        implements GameFrame
{
    private final Dialog m_collector;

    /**
     * Creates a new <code>Frame</code> object.
     *
     * @param collector  the collector to send counts to.
     */
    CollectorFrameHandler( Dialog collector ) {
        m_collector = collector;
    }

    @Override
    public void onSessionOpened( Session session, boolean firstTime ) {}

    @Override
    public void onSessionClosed( Session session, boolean finalRemoval ) {}

    @Override
    public boolean onEvent( BaseMessage event ) {
        // Only id 20096 is consumed here, returning false; every other event returns true.
        switch ( event.getId() ) {
            case 20096:
                forwardToCollector( ( CountMessage )event );
                return false;

            default:
                return true;
        }
    }

    /**
     * Adds the count to the shared frame, registering the frame with the
     * collector first if it is not registered yet.
     *
     * @param message  the event that represents the count
     */
    private void forwardToCollector( CountMessage message ) {
        // The frame is a single shared instance, so counts from every handler build up in the same
        // frame.
        MessageFrame frame = MessageFrame.getInstance();

        if ( GameContext.getInstance().contains( frame ) ) {
            frame.addPayload( new CountPayload( message.getCount() ) );
            frame.update();
        } else {
            // The collector is set and the first payload added before registering, so the frame is
            // complete when it becomes visible to the context.
            frame.setCollector( m_collector );
            frame.addPayload( new CountPayload( message.getCount() ) );
            GameContext.getInstance().register( frame );
        }
    }

    @Override
    public long getId() {
        // Fixed id; setId ignores its argument, so this never changes.
        return 1L;
    }

    /**
     * No-op.
     */
    @Override
    public void setId( long id ) {
        return;
    }

    @Override
    public String toString() {
        return "Frame{m_collector=" + m_collector + '}';
    }
}
