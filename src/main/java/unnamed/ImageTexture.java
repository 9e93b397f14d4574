/*
 * Keeps a texture in step with image data that subclasses supply. initialize creates a 32x32
 * binding on the current graphics context and keeps its layer 0, which refresh later writes into.
 * refresh polls getVersion and, only when the version changed, loads the subclass buffer into that
 * layer, uploads it and recomputes the scale factors that map image size onto texture size.
 */
package unnamed;

import java.nio.ByteBuffer;

public abstract class ImageTexture {

   protected int lastFrame = -1;
   private Node texture;
   private PixelLayer textureRegion;
   private long lastVersion = (long)this.lastFrame;
   private float offsetX = 0.0F;
   private float scaleY = 1.0F;
   private float offsetY = 0.0F;
   private float scaleX = 1.0F;

   protected void initialize() {
      this.texture = new TextureBinding(GraphicsContext.getCurrent(), 32, 32, false);
      this.textureRegion = this.texture.getLayer(0);
      this.textureRegion.setColorType(this.getFormat());
      this.updateScale();
      this.lastVersion = -1L;
   }

   public abstract byte getFormat();

   public void refresh(DeviceRenderer renderer) {
      long imageData = this.getVersion();
      // A version equal to lastFrame (initially -1) is treated as no image, so it never triggers a
      // load.
      if (imageData != this.lastVersion && imageData != (long)this.lastFrame) {
         ByteBuffer buffer = this.getImageData();
         // lastVersion is left unchanged here, so the next refresh retries the load.
         if (buffer == null) {
            return;
         }

         this.textureRegion.loadData(buffer, this.getImageWidth(), this.getImageHeight());
         this.texture.upload(renderer);
         this.updateScale();
         this.lastVersion = imageData;
      }
   }

   protected abstract int getImageWidth();

   protected abstract int getImageHeight();

   protected abstract long getVersion();

   protected abstract ByteBuffer getImageData();

   /**
    * Scale is image size over texture size: a 16x8 image on a 32x32 texture gives scaleX 0.5 and
    * scaleY 0.25, and both offsets stay 0.
    */
   private void updateScale() {
      Point2i size = this.texture.getSize(0);
      float width = (float)this.getImageWidth();
      float height = (float)this.getImageHeight();
      this.offsetX = 0.0F;
      this.scaleY = height / (float)size.getY();
      this.offsetY = 0.0F;
      this.scaleX = width / (float)size.getX();
   }

   public boolean hasTexture() {
      return this.texture != null;
   }

   public Node getTexture() {
      return this.texture;
   }

   public float getOffsetX() {
      return this.offsetX;
   }

   public float getScaleY() {
      return this.scaleY;
   }

   public float getOffsetY() {
      return this.offsetY;
   }

   public float getScaleX() {
      return this.scaleX;
   }

   public int getWidth() {
      return this.getImageWidth();
   }

   public int getHeight() {
      return this.getImageHeight();
   }
}
