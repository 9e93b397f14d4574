package unnamed;

import java.util.ArrayList;

/**
 * Sprite that shows its frames one after the other: each frame is a sprite whose texture region
 * the animated sprite takes in turn.
 */
public class AnimatedPixmap extends Sprite {
   public static final String TAG = "AnimatedPixmap";

   final ArrayList<Sprite> frames = new ArrayList<Sprite>();
   int frameIndex;

   public static AnimatedPixmap checkOut() {
      final AnimatedPixmap pixmap = new AnimatedPixmap();
      pixmap.onCheckOut();
      return pixmap;
   }

   @Override
   public String getTag() {
      return TAG;
   }

   public void addFrame(final Sprite frame) {
      frames.add(frame);
      // The first frame added is shown at once, so the sprite has a texture before any advance.
      // Later frames are only queued.
      if (frames.size() == 1) {
         setPixmap(frame);
      }
   }

   public int getFrameCount() {
      return frames.size();
   }

   public int getFrameIndex() {
      return frameIndex;
   }

   /**
    * Shows the frame: its texture, region, rotation and flips.
    */
   public void setPixmap(final Sprite frame) {
      texture = frame.texture;
      pixmap = frame.pixmap;
      x = frame.x;
      y = frame.y;
      width = frame.width;
      height = frame.height;
      rotation = frame.rotation;
      flipHorizontaly = frame.flipHorizontaly;
      flipVerticaly = frame.flipVerticaly;
      // The region, size, rotation or flips may have changed, so the decorator's meshes must be
      // rebuilt.
      if (decoratorAppearance != null) {
         decoratorAppearance.setNeedsToResetMeshes();
      }
   }

   /**
    * Task that shows the next frame each time it runs.
    */
   public Runnable frameAdvancer() {
      return new PixmapFrameAdvancer(this);
   }

   @Override
   public void resetDefaults() {
      super.resetDefaults();
      // Frames are dropped and the index reset so that a reused pixmap does not show its last
      // user's frames.
      frames.clear();
      frameIndex = 0;
   }
}
