/*
 * Handles the end of a splash text tween and detaches itself. Immediate text gets an expiry task.
 * Otherwise the next queued text is scheduled, or, if the queue is empty, the decorator, container
 * and component are cleared and the splashText property is reset.
 */
package unnamed;

class SplashTextTweenListener implements TweenListener {
   final boolean immediate;
   final String text;
   final GameServices owner;

   SplashTextTweenListener(GameServices owner, boolean immediate, String text) {
      this.owner = owner;
      this.immediate = immediate;
      this.text = text;
   }

   public void onTweenEvent(Tween tween, TweenEvent event) {
      switch (event) {
         case TWEEN_ENDED:
            tween.removeTweenListener(this);
            // The expiry delay is the length times 25 plus 2500, so a 40-character text gives
            // 3500.
            if (this.immediate) {
               // display time grows with the text length
               Scheduler.getInstance().schedule(new SplashTextExpireTask(this), (long)this.text.length() * 25L + 2500L, 1);
            } else if (!this.owner.splashTextQueue.isEmpty()) {
               Scheduler.getInstance().schedule(new NextSplashTextTask(this), 2000L, 1);
            } else {
               if (this.owner.splashTextDecorator != null) {
                  this.owner.splashTextContainer.getAppearance().removeDecorator(this.owner.splashTextDecorator);
                  this.owner.splashTextDecorator = null;
               }

               this.owner.splashTextContainer = null;
               this.owner.splashTextComponent = null;
               PropertyBus.getInstance().setProperty("splashText", (Object)null);
            }
         default:
      }
   }
}
