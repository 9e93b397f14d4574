package unnamed;

public class NotBlockedCondition implements Activatable {
   @Override
   public boolean isActive() {
      // Active exactly when camera follow is disabled, so the two never hold together.
      return !CameraFollowController.getInstance().isEnabled();
   }

   @Override
   public void setActive(boolean active) {
      // Same link as isActive: active means camera follow off.
      CameraFollowController.getInstance().setEnabled(!active);
   }
}
