package unnamed;

/**
 * A region of a theme texture drawn over a widget. x, y, width and height pick the region inside
 * the texture; the position is the compass anchor at which the sprite sits in its parent, and
 * layout gives it its place on the widget.
 */
public class Sprite extends DecoratorElement {
   public static final String TAG = "Pixmap";

   protected AtlasTexture texture;
   protected int x;
   protected int y;
   protected int width;
   protected int height;
   protected CompassAnchor position = CompassAnchor.CENTER;
   protected boolean flipHorizontaly;
   protected boolean flipVerticaly;
   protected Rotation rotation = Rotation.NONE;
   /**
    * The region of a loaded (GL) texture the sprite shows, when it was given one by setPixmap
    * rather than a theme texture; null otherwise.
    */
   protected PixmapRegion pixmap;

   /**
    * Place given by the last layout, relative to the widget's origin, y upward.
    */
   protected int displayX;
   protected int displayY;
   protected int displayWidth;
   protected int displayHeight;

   public static Sprite checkOut() {
      // Always a new object. onCheckOut has run before the caller gets it.
      final Sprite sprite = new Sprite();
      sprite.onCheckOut();
      return sprite;
   }

   public static Sprite obtain() {
      return checkOut();
   }

   @Override
   public String getTag() {
      return TAG;
   }

   public AtlasTexture getTexture() {
      return texture;
   }

   public void setTexture(final AtlasTexture texture) {
      this.texture = texture;
      // Setting a theme texture drops the pixmap region. Setting null leaves the region as it was.
      if (texture != null) {
         pixmap = null;
      }
   }

   public PixmapRegion getPixmap() {
      return pixmap;
   }

   /**
    * Shows a region of a loaded texture (an icon loaded through UrlTextureLoader and wrapped in a
    * PixmapRegion): the sprite takes the region's place in its texture, its unturned size, its
    * rotation and flips. That texture is not a theme texture, so the theme texture is dropped.
    */
   public void setPixmap(final PixmapRegion region) {
      pixmap = region;
      // A null region only clears pixmap. The texture and the region fields keep their values.
      if (region != null) {
         texture = null;
         x = region.getX();
         y = region.getY();
         // The unturned size. getShownWidth and getShownHeight swap it when the rotation turns the
         // quad.
         width = region.getRawWidth();
         height = region.getRawHeight();
         rotation = region.getRotation() == null ? Rotation.NONE : region.getRotation();
         flipHorizontaly = region.isFlipHorizontaly();
         flipVerticaly = region.isFlipVerticaly();
      }
      // The meshes are reset even when the region is null.
      if (decoratorAppearance != null) {
         decoratorAppearance.setNeedsToResetMeshes();
      }
   }

   public int getX() {
      return x;
   }

   public void setX(final int x) {
      this.x = x;
   }

   public int getY() {
      return y;
   }

   public void setY(final int y) {
      this.y = y;
   }

   public int getWidth() {
      return width;
   }

   public void setWidth(final int width) {
      this.width = width;
   }

   public int getHeight() {
      return height;
   }

   public void setHeight(final int height) {
      this.height = height;
   }

   public CompassAnchor getPosition() {
      return position;
   }

   public void setPosition(final CompassAnchor position) {
      // Null means centered.
      this.position = position == null ? CompassAnchor.CENTER : position;
   }

   public boolean isFlipHorizontaly() {
      return flipHorizontaly;
   }

   public void setFlipHorizontaly(final boolean flip) {
      flipHorizontaly = flip;
   }

   public boolean isFlipVerticaly() {
      return flipVerticaly;
   }

   public void setFlipVerticaly(final boolean flip) {
      flipVerticaly = flip;
   }

   public Rotation getRotation() {
      return rotation;
   }

   /**
    * Turns the region on its quad; a quarter turn either way shows the region's width upright.
    */
   public void setRotation(final Rotation rotation) {
      this.rotation = rotation == null ? Rotation.NONE : rotation;
   }

   /**
    * Width the sprite takes on the widget, once turned.
    */
   public int getShownWidth() {
      // Example: a 30x10 region at a quarter turn takes 10 across and 30 up.
      return rotation.swapsAxes() ? height : width;
   }

   public int getShownHeight() {
      return rotation.swapsAxes() ? width : height;
   }

   /**
    * Whether the region lies inside the texture; a sprite without a texture has none.
    */
   public boolean isRegionValid() {
      // A pixmap region is checked only for having a texture, not for lying inside it.
      if (pixmap != null) {
         return pixmap.getTexture() != null;
      }
      return texture != null && texture.contains(x, y, width, height);
   }

   public int getDisplayX() {
      return displayX;
   }

   public int getDisplayY() {
      return displayY;
   }

   public int getDisplayWidth() {
      return displayWidth;
   }

   public int getDisplayHeight() {
      return displayHeight;
   }

   /**
    * Gives the sprite its place on the widget.
    */
   public void setDisplayBounds(final int x, final int y, final int width, final int height) {
      displayX = x;
      displayY = y;
      displayWidth = width;
      displayHeight = height;
   }

   /**
    * Sits at its anchor in the area with its own size.
    */
   @Override
   public void layout(final int areaX, final int areaY, final int areaWidth, final int areaHeight) {
      final int w = getShownWidth();
      final int h = getShownHeight();
      // The y offset comes from southGap because y runs upward from the area's bottom.
      setDisplayBounds(areaX + position.horizontalGap(w, areaWidth), areaY + southGap(position, h, areaHeight), w, h);
   }

   /**
    * Distance from the bottom of the area to the bottom of a piece of the given height, y upward:
    * south anchors touch the bottom, north anchors the top.
    */
   static int southGap(final CompassAnchor anchor, final int size, final int available) {
      if (anchor.isSouth()) {
         return 0;
      }
      if (anchor.isNorth()) {
         return available - size;
      }
      // Centered: half the free space, with Math.round sending .5 upward. Available 25 and size 10
      // give 7.5, which rounds to 8. A piece larger than the area gets a negative gap: -7.5 rounds
      // to -7.
      return (int) Math.round((available - size) * 0.5);
   }

   @Override
   public void resetDefaults() {
      super.resetDefaults();
      texture = null;
      pixmap = null;
      x = 0;
      y = 0;
      width = 0;
      height = 0;
      position = CompassAnchor.CENTER;
      flipHorizontaly = false;
      flipVerticaly = false;
      rotation = Rotation.NONE;
      // Display bounds are cleared too, so a reused sprite keeps no place from before until its
      // next layout.
      setDisplayBounds(0, 0, 0, 0);
   }

   @Override
   public void copyTo(final UiElement copy) {
      super.copyTo(copy);
      if (copy instanceof Sprite) {
         final Sprite s = (Sprite) copy;
         // The texture and pixmap region are shared with the copy, not duplicated. Display bounds
         // are not copied: the copy gets its own at layout.
         s.texture = texture;
         s.pixmap = pixmap;
         s.x = x;
         s.y = y;
         s.width = width;
         s.height = height;
         s.position = position;
         s.flipHorizontaly = flipHorizontaly;
         s.flipVerticaly = flipVerticaly;
         s.rotation = rotation;
      }
   }
}
