/*
 * Shows one shared info dialog. show stores the data and either registers the popup or, when it is
 * already registered, republishes the data to the open dialog. On enable it loads the dialog below
 * the bottom edge, publishes the data and schedules tasks, including a hide task that fires after
 * DISPLAY_DURATION_MS; showPopupAt cancels that task and slides the dialog away itself. onDisable
 * removes the listener, resolver, dialog and text bundle and cancels any pending hide task, and
 * both hooks do nothing on a server reboot.
 */
package unnamed;

import org.apache.log4j.Logger;

public class InfoPopup implements GameFrame {
   protected static final Logger logger = Logger.getLogger(InfoPopup.class);
   private static InfoPopup instance = new InfoPopup();
   private static final int DISPLAY_DURATION_MS = 20000;
   /**
    * The XP icon put in the texts of the XP gain notices (XpGainPopup), as the text engine's image
    * tag. No file names the picture: "xp" is a guess.
    */
   public static final String XP_ICON = "<img src=\"xp\"/>";
   private TitledDescription infoData;
   PlacedWidget infoDialog;
   private Runnable hideTask;
   private ActionCodeResolver dialogResolver;
   private TextListener dialogListener;

   public static InfoPopup getInstance() {
      return instance;
   }

   /**
    * The data is stored before registering because onEnable publishes this.infoData to the dialog.
    */
   public void show(TitledDescription infoData) {
      this.infoData = infoData;
      if (!GameContext.getInstance().contains(this)) {
         GameContext.getInstance().register(this);
      } else {
         PropertyBus.getInstance().publish("infoView", this.infoData, "infoDialog");
      }

   }

   public void showPopupAt() {
      // Cancelling first keeps the timed hide task from running again after this manual hide.
      if (this.hideTask != null) {
         Scheduler.getInstance().cancel(this.hideTask);
         this.hideTask = null;
      }

      // slide the dialog down to the bottom edge of the screen
      this.infoDialog.removeTween(PositionTween.class);
      this.infoDialog.addTween(new PositionTween(this.infoDialog.getX(), this.infoDialog.getY(), this.infoDialog.getX(), InterfaceRoot.getInstance().getHeight(), this.infoDialog, 0, 1000, TweenFunction.BOUNDS_DEFAULT));
      // The follow-up task is delayed 1000 ms, the same length as the slide tween, so it runs once
      // the slide has had time to finish.
      Scheduler.getInstance().schedule(new UnregisterTask2(this), 1000L, 1);
   }

   @Override
   public boolean acceptMessage(BaseMessage message) {
      // The switch has only a default branch, so every message gets true.
      switch(message.getId()) {
      default:
         return true;
      }
   }

   @Override
   public long getId() {
      return 0L;
   }

   @Override
   public void setId(long id) {
   }

   @Override
   public void onEnable(Session session, boolean serverReboot) {
      if (!serverReboot) {
         this.dialogListener = new InfoDialogListener(this);
         Translator.getInstance().addListener(this.dialogListener);
         this.dialogResolver = new InfoDialogResolver(this);
         ResolverRegistry.getInstance().register(this.dialogResolver);
         this.infoDialog = Translator.getInstance().loadElementTimed("infoDialog", ElementPaths.pathFor("infoDialog"), 1L, (short)10000);
         this.infoDialog.setVisible(false);
         // Setting Y to the screen height places the hidden dialog just past the bottom edge.
         this.infoDialog.setY(InterfaceRoot.getInstance().getHeight());
         PropertyBus.getInstance().publish("infoView", this.infoData, "infoDialog");
         Scheduler.getInstance().schedule(new DialogCenterTask(this), 1000L, 1);
         this.hideTask = new RefreshTask5(this);
         // Hides the dialog after DISPLAY_DURATION_MS.
         Scheduler.getInstance().schedule(this.hideTask, DISPLAY_DURATION_MS, 1);
         Translator.getInstance().load("wakfu.info", InfoView.class);
      }
   }

   @Override
   public void onDisable(Session session, boolean serverReboot) {
      if (!serverReboot) {
         Translator.getInstance().removeListener(this.dialogListener);
         ResolverRegistry.getInstance().unregister(this.dialogResolver);
         Translator.getInstance().remove("infoDialog");
         Translator.getInstance().unload("wakfu.info");
         if (this.hideTask != null) {
            Scheduler.getInstance().cancel(this.hideTask);
            this.hideTask = null;
         }

      }
   }
}
