package unnamed;

/**
 * Appearance that shows an animation file behind its widget: the file, the animation played
 * from it, the direction it faces and its scale.
 */
public class AnimatedAppearance extends AlignableAppearance {
   public static final String TAG = "AnimatedAppearance";

   protected String filePath;
   protected String animName;
   protected int direction;
   protected float scale = 1.0f;
   protected float animationOffsetX;
   protected float animationOffsetY;
   protected boolean flipVertical;

   @Override
   public String getTag() {
      return TAG;
   }

   public String getFilePath() {
      return filePath;
   }

   public void setFilePath(final String filePath) {
      this.filePath = filePath;
      // Each setter that changes what is drawn marks the meshes for rebuild.
      setNeedsToResetMeshes();
   }

   public String getAnimName() {
      return animName;
   }

   public void setAnimName(final String animName) {
      this.animName = animName;
      setNeedsToResetMeshes();
   }

   public int getDirection() {
      return direction;
   }

   public void setDirection(final int direction) {
      this.direction = direction;
      setNeedsToResetMeshes();
   }

   public float getScale() {
      return scale;
   }

   public void setScale(final float scale) {
      this.scale = scale;
      setNeedsToResetMeshes();
   }

   /**
    * Shift of the animation from the widget's anchor, in pixels.
    */
   public void setOffsetX(final float offsetX) {
      animationOffsetX = offsetX;
      setNeedsToResetMeshes();
   }

   /**
    * The vertical counterpart of setOffsetX, also in pixels.
    */
   public void setOffsetY(final float offsetY) {
      animationOffsetY = offsetY;
      setNeedsToResetMeshes();
   }

   public float getAnimationOffsetX() {
      return animationOffsetX;
   }

   public float getAnimationOffsetY() {
      return animationOffsetY;
   }

   public boolean isFlipVertical() {
      return flipVertical;
   }

   public void setFlipVertical(final boolean flipVertical) {
      this.flipVertical = flipVertical;
      setNeedsToResetMeshes();
   }

   @Override
   public void resetDefaults() {
      // Same values as the field initialisers. Scale goes back to 1, not 0.
      super.resetDefaults();
      filePath = null;
      animName = null;
      direction = 0;
      scale = 1.0f;
      animationOffsetX = 0f;
      animationOffsetY = 0f;
      flipVertical = false;
   }

   @Override
   public void copyTo(final UiElement copy) {
      super.copyTo(copy);
      // A copy of any other type gets only the base class's fields.
      if (copy instanceof AnimatedAppearance) {
         final AnimatedAppearance a = (AnimatedAppearance) copy;
         // The fields are written directly, so these copies do not mark the copy's meshes for
         // rebuild.
         a.filePath = filePath;
         a.animName = animName;
         a.direction = direction;
         a.scale = scale;
         a.animationOffsetX = animationOffsetX;
         a.animationOffsetY = animationOffsetY;
         a.flipVertical = flipVertical;
      }
   }
}
