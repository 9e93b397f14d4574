package unnamed;

class TweenEventListener
implements TweenListener {

    final TweenRegistry tween;
    final TweenContext context;

    TweenEventListener(final TweenContext context, final TweenRegistry tween) {
        this.context = context;
        this.tween = tween;
    }

    @Override
    public void onTweenEvent(final Tween source, final TweenEvent event) {
        switch (event) {
            // On end the tween entry is dropped from the manager and this listener unregisters
            // itself, so it fires once.
            case TWEEN_ENDED:
                this.context.tweenManager.remove(TweenRegistry.class);
                this.tween.unregister(this);
                break;
        }
    }
}
