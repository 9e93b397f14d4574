package unnamed;

/**
 * Runs every 50 ms while a video buffers (BufferingListener schedules it when the buffering starts
 * and cancels it when it reaches 100): each run tells the interface that the buffering
 * description changed, so the shown progress follows the buffering.
 */
class BufferTask implements Runnable {
    final BufferingListener owner;

    BufferTask(final BufferingListener owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        // Only names the changed field; the value itself is not sent with it.
        PropertyBus.getInstance().post(this.owner.buffering, BufferModel.BUFFERING_DESC_FIELD);
    }
}
