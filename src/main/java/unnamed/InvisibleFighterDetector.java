/*
 * Fight event that announces a detection and plays a particle effect at the target cell. If the
 * fighter from getTargetId is not found it returns 0. Otherwise it returns detectionDelay of 1000,
 * and the message and effect appear only when the event belongs to the current fight.
 */
package unnamed;

import com.bratenor.baseImpl.graphics.isometric.particles.FreeParticleSystem;

public class InvisibleFighterDetector extends FightBoundEntity {

   private static GameLogger logger = new GameLogger();
   private static long detectionDelay = 1000L;

   private final long fighterIds[];
   private final CellPosition target;

   public InvisibleFighterDetector(int id, int duration, int signal,
         int rngLongId, final long fighterIds[], final CellPosition target) {
      super(id, duration, signal, rngLongId);
      this.fighterIds = fighterIds;
      this.target = target;
   }

   @Override
   public long execute() {

      Action f = this.getFighterById(getTargetId());

      if (f != null) {

         if (isInCurrentFight()) {

            String detectMessage = "";
            // For any fighter other than the local player, the localized text is followed by the
            // names of the fighters listed in fighterIds. For the local player only the shorter
            // message is logged.
            if (f != GameContext.getInstance().getLocalPlayer()) {

               detectMessage = LocalizationManager.getInstance().getString(
                     "fight.invisible.detected.by", f.getDisplayName());

               for (byte i = 0; i < fighterIds.length; i++) {
                  // f is reused here, so after the loop it no longer holds the target fighter.
                  f = getFighterById(fighterIds[i]);

                  // Ids with no matching fighter are skipped and add no name.
                  if (f == null)
                     continue;

                  if (i > 0) {
                     detectMessage += ",";
                  }

                  detectMessage += f.getDisplayName();
               }
               logger.info(detectMessage);
            } else {
               detectMessage = LocalizationManager.getInstance().getString(
                     "fight.invisible.detected", f.getDisplayName());
               logger.info(detectMessage);
            }

            // Effect 78900 is placed at the target cell's coordinates, given a duration of 2000,
            // and tied to this event's fight id.
            FreeParticleSystem ps = ParticleFactory.getInstance().createParticleSystem(78900);
            ps.setPositionXYZ(target.getX(), target.getY(), target.getZ());
            ps.setDuration(2000);
            ps.setFightId(getFightId());

            Scene.getInstance().addParticleSystem(ps);
         }
         // detectionDelay is returned whenever the fighter exists, whether or not the fight is
         // current.
         return detectionDelay;
      }

      return 0;
   }
}
