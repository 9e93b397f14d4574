package unnamed;

import com.sun.opengl.impl.packrect.BackingStoreManager;
import com.sun.opengl.impl.packrect.Rect;
import com.sun.opengl.util.j2d.TextureRenderer;

import java.awt.Graphics2D;
import java.awt.Image;

/**
 * Gives the text renderer's rectangle packer its backing stores (texture renderers) and moves the
 * cached strings when the packer grows or compacts the store.
 */
class TextBackingStoreManager implements BackingStoreManager
{
   final Connection owner;
   private Graphics2D graphics;

   TextBackingStoreManager(final Connection owner) {
      this.owner = owner;
   }

   /**
    * Plain text only needs an alpha texture; a renderer drawing colours of its own gets a full RGBA
    * one.
    */
   @Override
   public Object allocateBackingStore(final int width, final int height) {
      final TextureRenderer renderer;
      if (this.owner.metricsProvider.intensityOnly()) {
         renderer = TextureRenderer.createAlphaOnlyRenderer(width, height, this.owner.useMipmaps);
      }
      else {
         renderer = new TextureRenderer(width, height, true, this.owner.useMipmaps);
      }
      renderer.setSmoothing(this.owner.smoothing);
      if (Connection.DEBUG) {
         System.err.println(" TextRenderer allocating backing store " + width + " x " + height);
      }
      return renderer;
   }

   @Override
   public void deleteBackingStore(final Object backingStore) {
      ((TextureRenderer)backingStore).dispose();
   }

   /**
    * Before growing the store the first time, the strings not drawn lately are dropped, which may
    * leave room enough.
    */
   @Override
   public boolean preExpand(final Rect cause, final int attemptNumber) {
      // Only the first attempt clears unused entries and returns true so the packer retries; later
      // attempts return false and the store grows.
      if (attemptNumber == 0) {
         if (Connection.DEBUG) {
            System.err.println("Clearing unused entries in preExpand(): attempt number " + attemptNumber);
         }
         this.owner.clearUnusedEntries();
         return true;
      }
      return false;
   }

   /** The store is full at its largest size: every cached string goes. */
   @Override
   public void additionFailed(final Rect cause, final int attemptNumber) {
      // The packer and the glyph cache are cleared together, so no cached string is left pointing
      // at a rectangle that is gone.
      this.owner.packer.clear();
      this.owner.glyphStore.clearAllCacheEntries();
      if (Connection.DEBUG) {
         System.err.println(" *** Cleared all text because addition failed ***");
      }
   }

   @Override
   public void beginMovement(final Object oldBackingStore, final Object newBackingStore) {
      // Outside a begin/end pair (compaction after endRendering) no pass is open.
      if (this.owner.inBeginEndPair) {
         ((TextureRenderer)oldBackingStore).end3DRendering();
      }
      // This graphics is valid only until endMovement disposes it, and move draws into it.
      this.graphics = ((TextureRenderer)newBackingStore).createGraphics();
   }

   @Override
   public void move(final Object oldBackingStore, final Rect oldLocation, final Object newBackingStore, final Rect newLocation) {
      final TextureRenderer oldRenderer = (TextureRenderer)oldBackingStore;
      final TextureRenderer newRenderer = (TextureRenderer)newBackingStore;
      // Within the same store (compaction), the area is copied in place, shifted by the offset
      // between the old and new places.
      if (oldRenderer == newRenderer) {
         this.graphics.copyArea(oldLocation.x(), oldLocation.y(), oldLocation.w(), oldLocation.h(), newLocation.x() - oldLocation.x(), newLocation.y() - oldLocation.y());
      }
      else {
         // Into a different store (growth), the old area is drawn from the old store's image into
         // its new place.
         final Image image = oldRenderer.getImage();
         this.graphics.drawImage(image, newLocation.x(), newLocation.y(), newLocation.x() + newLocation.w(), newLocation.y() + newLocation.h(), oldLocation.x(), oldLocation.y(), oldLocation.x() + oldLocation.w(), oldLocation.y() + oldLocation.h(), null);
      }
   }

   /**
    * The whole new store is uploaded again; within a begin/end pair drawing goes on in it, still
    * white. Quads already queued in the renderer's vertex buffer keep the old places for that one
    * drawing call.
    */
   @Override
   public void endMovement(final Object oldBackingStore, final Object newBackingStore) {
      this.graphics.dispose();
      this.graphics = null;
      final TextureRenderer newRenderer = (TextureRenderer)newBackingStore;
      // The copy happened in the Java2D image, and marking the whole area dirty makes the texture
      // upload it.
      newRenderer.markDirty(0, 0, newRenderer.getWidth(), newRenderer.getHeight());
      if (this.owner.inBeginEndPair) {
         // This reopens the pass that beginMovement ended, now on the new store.
         newRenderer.begin3DRendering();
         newRenderer.setColor(1.0f, 1.0f, 1.0f, 1.0f);
      }
   }
}
