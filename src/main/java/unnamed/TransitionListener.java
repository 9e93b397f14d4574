/*
 * Transition callback that pauses sounds while a transition runs. On completion, it places the
 * holder's mobile at the stored cell with the rotation from the packet.
 */
package unnamed;

class TransitionListener
   implements TransitionCallback
{
   final Action holder;
   final int cellX;
   final int cellY;
   final UnitPositionPacket target;
   final StateSync owner;

   TransitionListener(StateSync owner, Action holder, int cellX, int cellY, UnitPositionPacket target)
   {
      this.owner = owner;
      this.holder = holder;
      this.cellX = cellX;
      this.cellY = cellY;
      this.target = target;
   }

   @Override
   public void onStart()
   {
      // Sounds stay paused for the whole transition and resume on completion or cancel.
      GameSoundManager.getInstance().pauseSounds();
   }

   @Override
   public void onProgress()
   {
   }

   @Override
   public void onCancel()
   {
      GameSoundManager.getInstance().resumeSounds();
      // Both end paths unregister from the transition manager, so no further callbacks arrive.
      TransitionManager.getInstance().removeCallback(this);
   }

   @Override
   public void onComplete()
   {
      GameSoundManager.getInstance().resumeSounds();
      TransitionManager.getInstance().removeCallback(this);
      // Only completion moves the mobile, after sounds resume; a cancel does not move it.
      holder.getMobile().setPosition(this.cellX, this.cellY, target.getRotation());
   }
}
