/*
 * Keeps a shared BufferModel's progress in step with playback and drives a buffering task:
 * progress reaching 0 schedules the task, and reaching 100 cancels it and posts a "bufferingDesc"
 * change.
 */
package unnamed;

class BufferingListener implements PlaybackListener {

   private Runnable bufferTask;
   final BufferModel buffering;


   BufferingListener(BufferModel buffering) {
      this.buffering = buffering;
      bufferTask = new BufferTask(this);
   }


   @Override
   public void onBegin() {

   }


   @Override
   public void onEnd() {

   }


   @Override
   public void onReset() {

   }


   @Override
   public void setProgress(float progress) {
      // Floats are compared exactly, and an unchanged value returns early, so repeated calls with
      // 0 do not schedule the task again.
      if (buffering.progress == progress)
         return;
      buffering.progress = progress;
      if (buffering.progress == 0f)
         Scheduler.getInstance().schedule(bufferTask, 50L);
      else if (buffering.progress == 100f) {
         Scheduler.getInstance().cancel(bufferTask);
         PropertyBus.getInstance().post(buffering, "bufferingDesc");
      }
   }
}
