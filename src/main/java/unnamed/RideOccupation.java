/*
 * Drives the riding occupation, id 14, for one actor. begin marks the occupation on the user,
 * shows particle system 800450 and, through initMount, recalculates the route, stores the rider's
 * mount, loads the mount animation and runs an actor command built from the mount data. Cancel and
 * finish both release that animation and the static-animation effects and show the particle system
 * again; finish also clears the user's occupation. initMount must run before sendMountPacket and
 * loadAnimation, which read the stored mount.
 */
package unnamed;

import com.bratenor.baseImpl.graphics.isometric.particles.FreeParticleSystem;
import com.bratenor.baseImpl.graphics.script.CameraFunctionsLibrary;
import com.bratenor.framework.graphics.engine.AnmFormat.Anm;

import org.apache.log4j.Logger;

public class RideOccupation extends CancellableTask {
   private static final Logger logger = Logger.getLogger(RideOccupation.class);
   private final Action user;
   private Mount mount;
   private Anm animation;

   public RideOccupation(Action task) {
      this.user = task;
   }

   @Override
   public boolean tryCancel() {
      return true;
   }

   @Override
   public short getOccupationId() {
      return 14;
   }

   /**
    * Starts only when the actor follows no path, has a rider whose mount is active, and its
    * resource has neither a monster skin nor an animation transition.
    */
   @Override
   public boolean canStart() {
      CharacterData data = (CharacterData) this.user;
      ActorModel actor = data.getActor();
      if (actor.getPath() != null) {
         return false;
      }

      Rider rider = data.getRider();
      if (rider == null) {
         return false;
      }

      if (!rider.getMount().isActive()) {
         return false;
      }

      Resource resource = actor.getResource();
      return !resource.hasMonsterSkin() && !resource.hasAnimTransition();
   }

   @Override
   public void begin() {
      // Only when the user is the local context does it refresh the local view and reset the
      // camera to its default.
      if (this.user == this.context) {
         LocalViewManager.getInstance().onUpdate();
         resetCamera();
      }

      this.user.setOccupation(this);
      showParticleSystem();
      initMount();
   }

   private void showParticleSystem() {
      FreeParticleSystem system = ParticleFactory.getInstance().createParticleSystem(800450);
      if (system == null) {
         logger.warn("le system de particule 800450 n'exsite pas");
         return;
      }

      system.setTarget(this.user.getActor());
      Scene.getInstance().addSystem(system);
   }

   private static void resetCamera() {
      RenderContext camera = CameraFunctionsLibrary.getInstance().getCamera();
      if (camera != null) {
         camera.setCamera(camera.getCameraSettings().getDefaultCamera());
      }
   }

   @Override
   public boolean cancelInternal(boolean normal, boolean silently) {
      // Unlike finish, this leaves the user's occupation set, and only the local character sends
      // message type 3 for occupation 14.
      releaseResources(this.user.getActor());
      showParticleSystem();
      if (this.user == this.context) {
         sendOccupationUpdate((byte) 3);
      }

      return true;
   }

   @Override
   public boolean finish() {
      releaseResources(this.user.getActor());
      showParticleSystem();
      this.user.setOccupation(null);
      return true;
   }

   public void initMount() {
      CharacterData data = (CharacterData) this.user;
      ActorModel actor = data.getActor();
      actor.recalcRoute();
      this.mount = data.getRider().getMount();
      sendMountPacket();
   }

   public void sendMountPacket() {
      ActorModel actor = this.user.getActor();
      loadAnimation();
      ActorCommand command = new ActorCommand(new MountDataHolder(getMountData()));
      actor.execute(command);
   }

   /**
    * Formats the configured petGfxPath with the mount's item label, then starts that animation
    * with a delivery bound to this occupation.
    */
   public void loadAnimation() {
      ActorModel actor = this.user.getActor();
      try {
         String petGfxPath = Configuration.getInstance().getString("petGfxPath");
         String path = String.format(petGfxPath, ItemTextUtils.getItemLabel(this.user, this.mount));
         this.animation = actor.createAnimation(path);
         ResultDelivery delivery = new ResultDelivery(this, actor);
         actor.startAnimation(this.animation, delivery);
      } catch (BreedException e) {
         logger.error("Exception levee", e);
      }

   }

   MountData getMountData() {
      return this.mount.getSpellBook().getMountData();
   }

   private static void sendOccupationUpdate(byte type) {
      ActionStateMessage occupationMessage = new ActionStateMessage();
      occupationMessage.setType(type);
      occupationMessage.setOccupationId((short) 14);
      GameContext.getInstance().getConnection().send(occupationMessage);
   }

   /**
    * Removes the loaded animation once and nulls it so a later call skips it, then clears the
    * static-animation effect and pair and resets the actor's style.
    */
   public void releaseResources(Mobile actor) {
      if (this.animation != null) {
         actor.removeAnm(this.animation);
         this.animation = null;
      }

      actor.clearEffect("AnimStatique");
      actor.clearEffectPair("AnimStatique");
      actor.setStyle(NoStyleProvider.getNoStyle());
   }

   @Override
   public String toString() {
      return "RideOccupation{m_user=" + this.user + ", m_mount=" + this.mount + ", m_anm=" + (this.animation != null ? this.animation.getFileName() : null) + '}';
   }
}
