/*
 * Instance map effect whose visibility and application depend on InstanceMapRegistry holding an
 * effect under its type and id.
 */
package unnamed;

public class InstanceMapEntry extends AbstractEffect3 {

   private final InstanceType instanceType;
   private final byte kind;


   public InstanceMapEntry(final EffectSource source, final int instanceId, InstanceType instanceType,
                           final String title, final byte kind, final String backgroundTexture, final String altDescription, final long loadingScreenId) {

      // The super call gets nulls and a zero byte for the unused arguments, and takes its category
      // from the instance type.
      super(source, instanceId, null, title, null, (byte) 0, backgroundTexture, altDescription, loadingScreenId, instanceType.getCategory());
      this.instanceType = instanceType;
      this.kind = kind;
   }


   public InstanceType getInstanceType() {
      return instanceType;
   }


   @Override
   public byte getKind() {
      return kind;
   }

   @Override
   public boolean isVisible() {
      return InstanceMapRegistry.getInstance().find(instanceType, getId()) != null;
   }

   @Override
   public void apply(final Players target) {
      ChainedEffect effect = InstanceMapRegistry.getInstance().find(instanceType, getId());
      // For INSTANCE entries, the registered effect must be an InstanceEffect or the cast throws.
      // It is started only once, on the first apply.
      if (effect != null)
         if (instanceType == InstanceType.INSTANCE) {
            InstanceEffect scenario = (InstanceEffect) effect;
            if (!scenario.isStarted())
               scenario.start();
         }

      // Called in every case with whatever the lookup returned, including null.
      target.apply(effect);
   }
}
