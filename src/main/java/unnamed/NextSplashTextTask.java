package unnamed;

/**
 * Shows the next splash text waiting its turn (SplashTextTweenListener); none once the queue is
 * empty.
 */
class NextSplashTextTask implements Runnable {
    final SplashTextTweenListener listener;

    NextSplashTextTask(final SplashTextTweenListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        // Each run takes one text off the queue; an empty queue gives null, which clears the
        // splash text.
        PropertyBus.getInstance().setProperty("splashText", this.listener.owner.splashTextQueue.poll());
    }
}
