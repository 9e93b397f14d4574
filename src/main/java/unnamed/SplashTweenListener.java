/*
 * Reacts only to a tween ending. It detaches itself, then either schedules a replay after 2500 ms,
 * or schedules the next pending splash after 2000 ms, or, when none remain, clears the owner's
 * splash state and posts a null splashText.
 */
package unnamed;

class SplashTweenListener implements TweenListener {
    final boolean replaySplash;
    final LadderDialog owner;

    SplashTweenListener(LadderDialog owner, boolean replaySplash) {
      this.owner = owner;
      this.replaySplash = replaySplash;
    }

    @Override
    public void onTweenEvent(Tween tween, TweenEvent event) {
      switch (event) {
        case TWEEN_ENDED:
          // Removing first means this listener handles only one end event per tween.
          tween.removeListener(this);
          if (replaySplash) {
            Scheduler.getScheduler().schedule(new RefreshTask2(this), 2500L, 1);
          } else if (owner.pendingSplashes.size() > 0) {
            Scheduler.getScheduler().schedule(new SplashTextTask(this), 2000L, 1);
          } else {
            // The decorator is detached while splashElement is still set, because splashElement is
            // cleared just after.
            if (owner.splashDecorator != null) {
              owner.splashElement.getAppearance().detachDecorator(owner.splashDecorator);
              owner.splashDecorator = null;
            }
            owner.splashElement = null;
            owner.splashState = null;
            PropertyBus.getInstance().post("splashText", null);
          }
          break;
        default:
          break;
      }
    }
  }
