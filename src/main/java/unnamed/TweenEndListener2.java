/*
 * One-shot listener that clears the display's tweening flag, reached through the owner chain, when
 * the sequence ends, and then removes itself from the sequence.
 */
package unnamed;

class TweenEndListener2 implements TweenListener {
   final Sequence tween;
   final QueueRunner owner;

   TweenEndListener2(QueueRunner owner, Sequence tween) {
      this.owner = owner;
      this.tween = tween;
   }

   @Override
   public void onTweenEvent(Tween source, TweenEvent event) {
      switch (event) {
         case TWEEN_ENDED -> {
            owner.owner.owner.display.tweening = false;
            // Removing itself means later events from this sequence no longer reach this listener.
            this.tween.removeListener(this);
         }
      }
   }
}
