/*
 * Passes each start time and duration straight to the stored ProgressReceiver, and always returns
 * true after the call.
 */
package unnamed;

class ProgressForwarder implements LongFloatCallback {

    /**
     * Permet de forwarder la progression.
     */
    final ProgressReceiver receiver;

    ProgressForwarder(final ProgressReceiver receiver) {
        this.receiver = receiver;
    }

    @Override
    public boolean accept(final long startTime, final float duration) {
        this.receiver.onProgress(startTime, duration);
        return true;
    }

}
