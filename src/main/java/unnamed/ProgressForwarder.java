package unnamed;

class ProgressForwarder implements LongFloatCallback {

    /**
     * Permet de forwarder la progression.
     */
    final ProgressReceiver receiver;

    ProgressForwarder(final ProgressReceiver terrainGroupDebugPointer) {
        this.receiver = terrainGroupDebugPointer;
    }

    @Override
    public boolean accept(final long startTime, final float duration) {
        this.receiver.onProgress(startTime, duration);
        // Always answers true after forwarding, whatever the receiver does.
        return true;
    }

}
