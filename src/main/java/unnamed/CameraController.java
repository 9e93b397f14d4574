/*
 * Drives the world camera while this frame is active, as one shared singleton. Entering saves what
 * the camera was tracking, locks the camera, switches to placement mode and installs a follow
 * strategy in the shared follow manager. Exiting unlocks the camera, puts back the saved tracked
 * object (or the active mobile when none was saved) and clears that strategy. In between,
 * setTarget and refresh go through applyCameraTarget, which follows a weighted set of board
 * characters in intelligent mode or one character's mobile in centre mode.
 */
package unnamed;

import com.bratenor.wakfu.client.WakfuClientInstance;

import org.apache.log4j.Logger;

public final class CameraController implements GameFrame {
   private static final Logger logger = Logger.getLogger(CameraController.class);
   private static final boolean DEBUG = false;
   private static final CameraController INSTANCE = new CameraController();
   /**
    * Starts as CENTER_ON_ACTIVE_CHARACTER, so the switch to PLACEMENT in enter counts as a change.
    */
   private CameraBehavior mode;
   private Action target;
   /**
    * Holds what the camera tracked on entry and is restored on exit; null means fall back to the
    * active mobile.
    */
   private Followable savedCamera;
   private final CameraFollowManager followStrategy;

   public static CameraController getInstance() {
      return INSTANCE;
   }

   private CameraController() {
      super();
      this.mode = CameraBehavior.CENTER_ON_ACTIVE_CHARACTER;
      this.followStrategy = CameraFollowManager.INSTANCE;
   }

   @Override
   public void enter(Session session, boolean firstTime) {
      this.reset();
      Camera camera = WakfuClientInstance.getInstance().getWorldCamera().getCamera();
      this.savedCamera = camera.getTrackedObject();
      camera.setLocked(true);
      // PLACEMENT matches no case in applyCameraTarget, so this switch leaves the camera where it
      // is.
      this.setMode(CameraBehavior.PLACEMENT);
      this.followStrategy.setStrategy(this.createStrategy(camera));
      this.followStrategy.addListener(new DragStateListener(this));
   }

   private PositionCallback createStrategy(Camera camera) {
      // With board bounds, camera positions are clamped to them; with no board or no bounds, the
      // camera follows the active manager's mobile.
      BoardMap board = BoardMapHolder.current;
      return (board != null && board.getBounds() != null
         ? new ScreenBoundsClamper(board.getBounds(), camera)
         : new FollowMobileStrategy(GameContext.getInstance().getActiveManager().getMobile(), camera));
   }

   @Override
   public void exit(Session session, boolean finalRemoval) {
      this.reset();
      Camera camera = WakfuClientInstance.getInstance().getWorldCamera().getCamera();
      camera.setLocked(false);
      if (this.savedCamera == null) {
         camera.setTrackedObject((Followable)GameContext.getInstance().getActiveManager().getMobile());
      } else {
         camera.setTrackedObject(this.savedCamera);
      }

      this.followStrategy.clear();
   }

   private void reset() {
      this.target = null;
   }

   @Override
   public boolean handleEvent(BaseMessage data) {
      // Input is re-enabled whenever the follow manager hands the event on.
      if (!this.followStrategy.onEvent(data)) {
         return false;
      } else {
         InputManager.getInstance().enable();
         return true;
      }
   }

   private void setMode(CameraBehavior mode) {
      assert mode != null;

      // Only a real change re-applies the target; setting the same mode again does nothing.
      if (this.mode != mode) {
         this.mode = mode;
         this.applyCameraTarget();
      }
   }

   final void setIntelligentMode() {
      this.setMode(CameraBehavior.INTELLIGENT);
   }

   @Override
   public long getId() {
      return 0L;
   }

   @Override
   public void setId(long id) {
   }

   private CameraTargetSet buildMultiTargetSet() {
      ActiveManager activeManager = GameContext.getInstance().getActiveManager();
      BoardMap boardMap = activeManager.getBoardMap();
      CameraTargetSet set = new CameraTargetSet(activeManager.getMobile(), boardMap == null ? null : boardMap.getBounds());
      // Without a board, the set holds only the active mobile, at weight 1.
      if (boardMap == null) {
         set.addTarget(activeManager.getMobile(), 1);
         return set;
      } else {
         // Counts every character on the board, including out-of-play ones, and scales the chosen
         // target's weight by that count.
         int playerCount = boardMap.getCharacters().size();

         for(Action character : activeManager.getBoardMap().getCharacters()) {
            if (!character.isOutOfPlay()) {
               // Non-player characters weigh 10 and others 12; with 5 characters, a chosen player
               // target weighs max(12, 60) = 60, so the camera leans strongly toward it.
               int priority = character instanceof NonPlayerCharacter ? 10 : 12;
               if (this.target != null && character == this.target) {
                  set.addTarget(character.getMobile(), Math.max(priority, priority * playerCount));
               } else {
                  set.addTarget(character.getMobile(), priority);
               }
            }
         }

         if (set.getTargetCount() < 1) {
            logger.error("Il devrait y avoir au moins 1 target (le localPlayer");
         }

         return set;
      }
   }

   public void setTarget(Action character) {
      // Outside dragging, this switches to intelligent mode, which may already re-apply using the
      // old target; the switch below then re-applies with the new one. While dragging, the target
      // is only stored.
      if (this.mode != CameraBehavior.DRAGGING) {
         this.setIntelligentMode();
      }

      this.target = character;
      switch(this.mode) {
         case INTELLIGENT:
            this.applyCameraTarget();
            break;
         case CENTER_ON_ACTIVE_CHARACTER:
            this.applyCameraTarget();
            break;
         default:
            break;
      }
   }

   public void setTargetIfIntelligent(Action character) {
      if (this.mode == CameraBehavior.INTELLIGENT) {
         this.setTarget(character);
      }
   }

   public void refresh() {
      this.applyCameraTarget();
   }

   final void applyCameraTarget() {
      InteractiveScene camera = WakfuClientInstance.getInstance().getWorldCamera();
      switch(this.mode) {
         case INTELLIGENT:
            camera.followTargets(this.buildMultiTargetSet());
            break;
         case CENTER_ON_ACTIVE_CHARACTER:
            if (this.target != null) {
               camera.follow((Followable)this.target.getMobile());
            }
            break;
         default:
            break;
      }
   }
}
