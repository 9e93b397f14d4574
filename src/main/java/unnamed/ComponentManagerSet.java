/*
 * Keeps one instance of each of six component collections and returns them through the accessors
 * that CharacterSerializer declares. clear resets the parent state and then empties every
 * collection.
 */
package unnamed;

public class ComponentManagerSet extends CharacterSerializer {

   private final ToggleShowComponent layers = new ToggleShowComponent();
   private final SpawnerList spawners = new SpawnerList();
   private final EffectList4 effects = new EffectList4();
   private final SoundList sounds = new SoundList();
   private final CameraList cameras = new CameraList();

   private final EventList events = new EventList();

   @Override
   public ToggleShowComponent getAppearance() {
      return layers;
   }

   @Override
   public SpawnerList getPrivateCharacteristics() {
      return spawners;
   }

   /**
    * Returns the same SpawnerList as getPrivateCharacteristics, so a change made through either
    * accessor shows up in both.
    */
   @Override
   public SpawnerList getPublicCharacteristics() {
      return spawners;
   }

   @Override
   public EffectList4 getGroup() {
      return effects;
   }

   @Override
   public SoundList getTemplate() {
      return sounds;
   }

   @Override
   public CameraList getCollect() {
      return cameras;
   }

   @Override
   public EventList getCompanionControllerId() {
      return events;
   }

   @Override
   public void clear() {
      // Parent state is cleared first, then each owned collection. The fields are final, so the
      // same instances stay in use after clearing.
      super.clear();
      layers.clear();
      spawners.clear();
      effects.clear();
      sounds.clear();
      cameras.clear();
      events.clear();
   }
}
