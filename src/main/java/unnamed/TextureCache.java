/*
 * Process-wide texture cache that maps long ids to nodes, with one reentrant lock guarding the
 * map. The getOr methods return a cached node when one is present; otherwise the renderer builds
 * one, which is then registered and marked PUT. prepare runs a time-budget preparer over every
 * node and adds the memory it reports to usedMemory. releaseUnused has a selector choose enough
 * nodes to cover whatever exceeds the limit, then removes and disposes them. flush drops
 * unreferenced nodes to priority 0 and releases with the limit set to zero.
 */
package unnamed;

import java.util.ArrayList;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

import org.apache.log4j.Logger;

public final class TextureCache {
   private static final Logger LOGGER;
   private static final TextureCache INSTANCE;
   private static final int DEFAULT_BUDGET = 131072;
   private final LongMap<Node> textures;
   /**
    * Reused scratch list that the release selector fills and releaseUnused clears after each pass.
    */
   private final ArrayList<Node> releaseQueue;
   /**
    * Grows by what the preparer accumulates in prepare and shrinks by what releaseUnused frees;
    * releaseUnused compares it with memoryLimit to decide whether anything must go.
    */
   private float usedMemory;
   private float memoryLimit;
   private final TimeBudgetPreparer preparer;
   private final ReleaseSelector releaser;
   private final Lock lock;

   private TextureCache() {
      super();
      // Starts at 131072, the same floor that setMemoryLimit enforces.
      this.memoryLimit = 131072.0F;
      this.preparer = new TimeBudgetPreparer();
      this.releaser = new ReleaseSelector();
      this.lock = new ReentrantLock();
      this.textures = new LongMap<Node>(1024);
      this.releaseQueue = new ArrayList<>(128);
   }

   public static TextureCache getInstance() {
      return INSTANCE;
   }

   /**
    * On a miss, the renderer loads the texture from fileName, the node is loaded with the
    * persistent flag as its mode, and it is then registered.
    */
   public Node getOrCreate(final DeviceRenderer renderer, final long textureId, final String fileName, final boolean defaultState, final boolean persistent) {
      Node image = this.getTexture(textureId);
      if (image == null) {
         image = renderer.loadTexture(textureId, fileName, defaultState);
         image.loadWithMode(persistent);
         this.putTexture(textureId, image);
      }
      return image;
   }

   /**
    * Same as getOrCreate with persistent fixed to true.
    */
   public Node getOrCreateDefault(final DeviceRenderer renderer, final long textureId, final String fileName, final boolean defaultState) {
      return this.getOrCreate(renderer, textureId, fileName, defaultState, true);
   }

   /**
    * On a miss, builds the node from in-memory texture data; unlike getOrCreate, it does not call
    * loadWithMode.
    */
   public Node getOrCreateFromData(final DeviceRenderer renderer, final long textureId, final Texture data, final boolean defaultState) {
      Node image = this.getTexture(textureId);
      if (image == null) {
         image = renderer.loadTextureFromSource(textureId, data, defaultState);
         this.putTexture(textureId, image);
      }
      return image;
   }

   /**
    * On a miss, builds via createAndRegister, which also releases the texture's data and copies
    * its first offset onto the node's position.
    */
   public Node getOrLoadFromData(final DeviceRenderer renderer, final long textureId, final Texture texture, final boolean wrapMode) {
      final Node cached = this.getLoaded(textureId);
      if (cached != null) {
         return cached;
      }
      return this.createAndRegister(renderer, textureId, texture, wrapMode);
   }

   /**
    * Loads the file into a temporary Texture; on success, builds and registers the node and
    * records filePath on it. If the load fails, returns null and caches nothing. The temporary
    * texture is disposed either way.
    */
   public Node getOrLoad(final DeviceRenderer renderer, final long textureId, final String filePath, final boolean wrapMode) {
      final Node existing = this.getLoaded(textureId);
      if (existing != null) {
         return existing;
      }
      final Texture texture = new Texture();
      Node image = null;
      if (texture.load(filePath)) {
         image = this.createAndRegister(renderer, textureId, texture, wrapMode);
         image.fileName = filePath;
      }
      texture.dispose();
      return image;
   }

   /**
    * With force false, this is plain getOrLoad. With force true, the renderer loads the file
    * directly, and the node is marked persistent, loaded with mode true and registered.
    */
   public Node getOrLoadChecked(final DeviceRenderer renderer, final long textureId, final String filePath, final boolean wrapMode, final boolean force) {
      if (!force) {
         return this.getOrLoad(renderer, textureId, filePath, wrapMode);
      }
      final Node cached = this.getLoaded(textureId);
      if (cached != null) {
         return cached;
      }
      final Node image = renderer.loadTexture(textureId, filePath, wrapMode);
      image.setPersistent(true);
      image.loadWithMode(force);
      this.putTexture(textureId, image);
      return image;
   }

   /**
    * A null node is logged with a stack trace and not stored; a stored node is marked PUT while
    * the lock is still held.
    */
   private void putTexture(final long l, final Node image) {
      if (image == null) {
         TextureCache.LOGGER.error("Essaye d'ins\u00e9rer une texture null id=" + l, new Exception());
         return;
      }
      this.lock.lock();
      this.textures.put(l, image);
      image.renderPolicy = LoadState.PUT;
      this.lock.unlock();
   }

   /**
    * The path is extension followed by suffix, e.g. extension "tex/" and suffix "a.png" load
    * "tex/a.png". Returns null on a failed load, and the temporary texture is always disposed.
    */
   public Node getOrCreateTexture(final DeviceRenderer renderer, final long textureId, final String suffix, final String extension, final boolean wrapMode) {
      final Node existing = this.getLoaded(textureId);
      if (existing != null) {
         return existing;
      }
      final Texture texture = new Texture();
      Node image = null;
      if (texture.load(new StringBuilder(extension).append(suffix).toString())) {
         image = this.createAndRegister(renderer, textureId, texture, wrapMode);
      }
      texture.dispose();
      return image;
   }

   /**
    * Delegates straight to the renderer; the blank texture is not registered in the cache.
    */
   public Node createTexture(final DeviceRenderer renderer, final long l, final int width, final int height, final boolean defaultState) {
      return renderer.createBlankTexture(l, width, height, defaultState);
   }

   public int getTextureCount() {
      return this.textures.size();
   }

   public Node getTexture(final long l) {
      this.lock.lock();
      final Node result = this.textures.get(l);
      this.lock.unlock();
      return result;
   }

   /**
    * Under the lock, loads from basePath every node that needs no upload and is empty, counting
    * only loads that return true. An exception ends the walk and is logged, and the count reached
    * so far is returned.
    */
   public int loadAll(final String basePath) {
      assert basePath != null;
      this.lock.lock();
      int loaded = 0;
      try {
         // advance must be called before value to move onto the current entry.
         for (final EntryIterator it = this.textures.iterator(); it.hasNext(); ) {
            it.advance();
            final Node image = (Node)it.value();
            if (!image.needsUpload() && image.isEmpty() && image.load(basePath)) {
               ++loaded;
            }
         }
      }
      catch (Exception e) {
         TextureCache.LOGGER.error("Exception raised while loading textures : ", e);
      }
      finally {
         this.lock.unlock();
      }
      return loaded;
   }

   /**
    * Resets the preparer for this renderer, lets it visit every node, then adds its accumulated
    * figure to usedMemory. Exceptions are logged, and the lock is released in all cases.
    */
   public void prepare(final DeviceRenderer renderer) {
      this.lock.lock();
      try {
         this.preparer.start(renderer);
         this.textures.accept(this.preparer);
         this.usedMemory += this.preparer.getAccumulated();
      }
      catch (Exception e) {
         TextureCache.LOGGER.error("Exception raised while preparing textures : ", e);
      }
      finally {
         this.lock.unlock();
      }
   }

   public void flush() {
      this.lock.lock();
      for (final EntryIterator it = this.textures.iterator(); it.hasNext(); ) {
         it.advance();
         final Node image = (Node)it.value();
         if (image != null && image.getRefCount() == 0) {
            // One decay per unit of priority; e.g. priority 3 gives three decayPriority calls,
            // leaving the 0 that the assert checks.
            for (int i = image.getPriority(); i > 0; --i) {
               image.decayPriority();
            }
            assert image.getPriority() == 0;
         }
      }
      this.lock.unlock();
      // With the limit at zero, all of usedMemory counts as excess, so the selector may release
      // every eligible node; the previous limit is restored afterwards.
      final float old = this.memoryLimit;
      this.memoryLimit = 0.0f;
      this.releaseUnused();
      this.memoryLimit = old;
   }

   /**
    * Returns at once when usedMemory is at or under the limit; e.g. used 150000 with limit 131072
    * gives an excess of 18928 for the selector to cover. The excess is computed before the lock is
    * taken.
    */
   public void releaseUnused() {
      final float excess = this.usedMemory - this.memoryLimit;
      if (excess <= 0.0f) {
         return;
      }
      this.lock.lock();
      try {
         this.releaser.reset();
         this.textures.accept(this.releaser);
         // The selector fills releaseQueue and returns the amount freed, which is then subtracted
         // from usedMemory.
         final float released = this.releaser.select(this.releaseQueue, excess);
         this.usedMemory -= released;
         for (int s = this.releaseQueue.size(), i = 0; i < s; ++i) {
            final Node r = this.releaseQueue.get(i);
            // Each chosen node is marked REMOVING, dropped from the map by its own id, then
            // disposed.
            r.renderPolicy = LoadState.REMOVING;
            this.textures.remove(r.getId());
            r.dispose();
         }
         this.releaseQueue.clear();
      }
      catch (Exception e) {
         TextureCache.LOGGER.error("Exception raised while releasing textures : ", e);
      }
      finally {
         this.lock.unlock();
      }
   }

   /**
    * usedMemory divided by 1024.
    */
   public float getUsedMemoryMb() {
      return this.usedMemory / 1024.0f;
   }

   /**
    * Values below 131072 are raised to it; e.g. 50000 becomes 131072, while 200000 stays as given.
    */
   public void setMemoryLimit(final float mb) {
      this.memoryLimit = Math.max(131072.0f, mb);
   }

   private Node getLoaded(final long id) {
      return this.getTexture(id);
   }

   private Node createAndRegister(final DeviceRenderer renderer, final long textureId, final Texture texture, final boolean wrapMode) {
      // Captures layer 0's offset in its own point, which is later copied onto the node's
      // position.
      final Point2i offset = new Point2i(texture.getOffset(0));
      // If the id is already cached, that image is returned, and its position is still overwritten
      // below. A new image shares the texture's layers, so the data is released only after it.
      final Node image = this.getOrCreateFromData(renderer, textureId, texture, wrapMode);
      texture.releaseData();
      image.getPosition().copyFrom(offset);
      // Registers again even when the node was already cached, which marks it PUT once more.
      this.putTexture(textureId, image);
      return image;
   }

   static {
      LOGGER = Logger.getLogger(TextureCache.class);
      // Single instance, built eagerly and returned by getInstance.
      INSTANCE = new TextureCache();
   }
}
