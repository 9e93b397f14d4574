package unnamed;

class ChannelListener implements ActionListener2 {
    final Channel owner;

    ChannelListener(final Channel p_owner) {
        super();
        this.owner = p_owner;
    }

    @Override
    public void onAction(final int p_eventId, final String p_msg) {
        // Only event id 8 is handled, and all other events are ignored.
        if (p_eventId == 8) {
            BaseSlot.dispatch((short)16440);
        }
    }
}
