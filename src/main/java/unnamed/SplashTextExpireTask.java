package unnamed;

/**
 * The end of a splash text's display time (SplashTextTweenListener): the text is no longer shown.
 */
class SplashTextExpireTask implements Runnable {
    final SplashTextTweenListener listener;

    SplashTextExpireTask(final SplashTextTweenListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        // Setting the shared property to null clears it, so whatever shows "splashText" stops
        // showing it.
        PropertyBus.getInstance().setProperty("splashText", null);
    }
}
