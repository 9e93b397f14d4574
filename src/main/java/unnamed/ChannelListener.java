/*
 * Response listener holding a Channel that, only for action code 8, dispatches the fixed value
 * 16440 through BaseSlot; any other code does nothing.
 */
package unnamed;

class ChannelListener implements ResponseListener {
    final Channel owner;

    ChannelListener(final Channel owner) {
        super();
        this.owner = owner;
    }

    @Override
    public void onAction(final int code, final String text) {
        if (code == 8) {
            BaseSlot.dispatch((short)16440);
        }
    }
}
