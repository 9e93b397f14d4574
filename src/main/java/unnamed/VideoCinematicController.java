/*
 * Single shared game frame that plays a cinematic video inside a dialog. Entering the frame hides
 * the world scene, fades GUI, ambience and music volume to 0, and loads the dialog. Exiting
 * reverses each step. Message 19100 starts the video at the path set beforehand by setVideoPath.
 * Message 19101 runs a callback once the current video stops or ends, or at once if none is
 * playing.
 */
package unnamed;

import com.bratenor.wakfu.client.WakfuClientInstance;

import org.apache.log4j.Logger;

public class VideoCinematicController implements GameFrame {
   private static final Logger LOGGER = Logger.getLogger(VideoCinematicController.class);
   public static final VideoCinematicController INSTANCE = new VideoCinematicController();
   private SpuHolder videoWidget;
   private String videoPath;
   private VideoFrame videoFrame;

   private VideoCinematicController() {
   }

   /**
    * Guards enter and exit so a repeated onEnter or onExit does nothing, and each mute-and-open is
    * matched by one restore-and-close.
    */
   private boolean framePushed = false;

   @Override
   public void onEnter(Session session, boolean firstTime) {
      if (!this.framePushed) {
         this.framePushed = true;
         muteAudio();
         this.openDialog();
      }
   }

   @Override
   public void onExit(Session session, boolean finalRemoval) {
      if (this.framePushed) {
         this.framePushed = false;
         restoreAudio();
         this.closeDialog();
      }
   }

   private void openDialog() {
      this.videoFrame = new VideoFrame();
      // The new video frame is published on the property bus under "video" before the dialog is
      // loaded.
      PropertyBus.getInstance().setProperty("video", this.videoFrame);
      Translator translator = Translator.getInstance();
      PlacedWidget dialog = translator.loadElementTimed("videoCinematicDialog", DialogPathResolver.resolve("videoCinematicDialog"), 8448L, (short)19500);
      // If the dialog has no "video" element, only an error is logged and videoWidget stays null.
      // playVideo then does nothing, and skipVideo requires a non-null widget.
      this.videoWidget = (SpuHolder)dialog.getElementMap().getElement("video");
      if (this.videoWidget == null) {
         LOGGER.error("On n'a pas trouv\u00ef\u00bf\u00bd le video widget dans la dialog");
      } else {
         this.videoWidget.setFrame(this.videoFrame.getFrame());
      }

      // Registered here and unregistered in closeDialog, so the two always pair up.
      translator.registerElementClass("wakfu.videoCinematic", VideoCinematicHandler.class);
   }

   private void closeDialog() {
      Translator.getInstance().unloadElement("videoCinematicDialog");
      Translator.getInstance().unregisterElementClass("wakfu.videoCinematic");
      // Once cleared, playThen sees no video and runs its callback at once.
      this.videoWidget = null;
   }

   private static void restoreAudio() {
      // Mirrors muteAudio step by step: the world scene is put back and all three channels fade to
      // full volume with the same 500 argument.
      WakfuClientInstance.getInstance().getRenderer().addScene(WakfuClientInstance.getInstance().getWorldScene(), false);
      GameSoundManager.getInstance().playGui(1.0f, 500);
      GameSoundManager.getInstance().playAmbiance2D(1.0f, 500);
      GameSoundManager.getInstance().playMusic(1.0f, 500);
   }

   protected static void muteAudio() {
      WakfuClientInstance.getInstance().getRenderer().removeScene(WakfuClientInstance.getInstance().getWorldScene());
      GameSoundManager.getInstance().playGui(0.0f, 500);
      GameSoundManager.getInstance().playAmbiance2D(0.0f, 500);
      GameSoundManager.getInstance().playMusic(0.0f, 500);
   }

   @Override
   public boolean handleMessage(BaseMessage event) {
      // Every branch, including unknown ids, returns false.
      switch (event.getId()) {
         case 19100:
            this.playVideo();
            return false;
         case 19101:
            // A 19101 event must be a BaseSlot whose object value is a Runnable, or the casts
            // throw.
            this.playThen((Runnable)((BaseSlot)event).getObjectValue());
            return false;
         default:
            return false;
      }
   }

   @Override
   public long getId() {
      return 0L;
   }

   @Override
   public void onTick(long time) {
   }

   /**
    * Only read on the next playVideo call.
    */
   public void setVideoPath(String videoPath) {
      this.videoPath = videoPath;
   }

   public void skipVideo() {
      this.videoWidget.skip();
   }

   public void playVideo() {
      // Calling this before onEnter only logs an error. Playback still starts if a video widget
      // exists.
      if (!this.framePushed) {
         LOGGER.error("On veut jouer la video mais la frame n'est pas encore push\u00ef\u00bf\u00bd");
      }

      if (this.videoWidget != null) {
         this.videoWidget.setVideoPath(this.videoPath);
         this.videoWidget.setKeepRatio(true);
         this.videoWidget.play();
         this.videoWidget.setPaused(false);
         // A new ControlListener and a new SpuBinder are attached on each call.
         this.videoWidget.addListener(new ControlListener());
         SpuBinder binder = new SpuBinder(this.videoWidget);
         this.videoWidget.addListener(binder);
      }
   }

   public void playThen(Runnable callback) {
      // Local copy read for the null and playing checks.
      SpuHolder videoWidget = this.videoWidget;
      // When nothing is playing, callback runs at once and this controller stops listening. Otherwise callback
      // is deferred to the stop-or-end callback.
      if (videoWidget != null && videoWidget.isPlaying()) {
         this.videoWidget.addListener(new VideoStopOrEndCallback(callback));
      } else {
         callback.run();
         GameContext.getDialogManager().removeListener(this);
      }
   }
}
