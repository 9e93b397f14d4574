/*
 * Places an animated element at a world position and turns its animation into a render entity each
 * frame, with fade-in, frame-driven actions, hit-testing, visibility targets, sounds, particles
 * and links to other elements. An animation file is loaded through loadAnmFile into a pending
 * animator; the pending one is swapped in once its data is loaded, and getAnimator hands out the
 * pending one first. Each tick, update advances the animation time, picks the animation to play,
 * rebuilds the entity when the frame changes, fires the frame's actions and tells observers when
 * the last frame is reached. draw then projects the element to the screen, computes its on-screen
 * box, applies the camera's fading colour and hands the entity to the scene. The entity and
 * material are made on the OpenGL thread, either in the constructor or lazily by the first update,
 * and reset releases them so the element can be reused. Several static scratch objects
 * (pendingEvents, tmpColor, tmpBox) are shared by all instances.
 */
package unnamed;

import com.bratenor.baseImpl.graphics.isometric.particles.FreeParticleSystem;
import com.bratenor.framework.graphics.engine.AnmFormat.Anm;
import com.bratenor.framework.graphics.engine.VertexBufferPCT;
import com.bratenor.framework.graphics.engine.entity.Entity;
import com.bratenor.framework.graphics.engine.entity.Entity3D;
import com.bratenor.framework.graphics.engine.entity.EntityGroup;
import com.bratenor.framework.graphics.engine.geometry.Geometry;
import com.bratenor.framework.graphics.engine.material.Material;
import com.bratenor.framework.graphics.engine.opengl.GLGeometryMesh;
import com.sun.opengl.util.texture.TextureCoords;

import java.io.IOException;
import java.net.MalformedURLException;
import java.net.URL;
import java.nio.FloatBuffer;
import java.util.ArrayList;

import javax.media.opengl.Threading;

import org.apache.log4j.Logger;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Many of the interface methods below are plain views of the same state: for example getTileX,
 * getFirstInt and getCellX all return the rounded worldX.
 */
public class ActionResult implements WorldAnchor, ValueStore, AnimatedElement, WorldPositionable, Followable, SampleSource, ParticleOwner, AnimationTarget, WorldDisplayElement, Subtype, ScreenTargetable, Attachable, DisplayEntity, WorldEntity {
   /** Lets every sound play. */
   private static final LongFilter ALL_SOUNDS = new LongFilter() {
      @Override
      public boolean accepts(long soundId) {
         return true;
      }
   };
   private byte radius;
   private LongFilter soundFilter = ALL_SOUNDS;

   private static final Logger logger = Logger.getLogger(ActionResult.class);
   /**
    * Shared by all instances. When set, draw raises the entity's display scale by one for an
    * animated element whose world position is not on whole cells.
    */
   private static boolean pixelSnap = true;
   private String defaultAnimation = "AnimStatique";
   private String hitAnimation = "AnimHit";
   /**
    * Screen position cached by getScreenPosition and recomputed only while positionDirty is set;
    * its z is fixed at -1.
    */
   private final Vector4 cachedPosition;
   protected boolean positionDirty;
   protected String currentAnimation = "AnimStatique";
   protected boolean needsRefresh = false;
   protected float speed = 1.0F;
   /**
    * One of the flags read by needsUpdate; setAnimated sets it so the next update re-applies the
    * animation.
    */
   protected boolean positionChanged = true;
   protected String previousAnimation = "AnimStatique";
   protected boolean renderEnabled = true;
   /**
    * Length of the fade-in in deltaTime units: fadeProgress grows by deltaTime / 500 per update,
    * so with deltaTime 16 it reaches 1 after about 32 updates.
    */
   protected static final float FADE_DURATION = 500.0F;
   /**
    * Alpha ramp from 0 up to targetAlpha; while it climbs, update copies it into color[3].
    */
   protected float fadeProgress = 1.0F;
   /**
    * Set by markTransitionPending; the next update starts the fade if the element is in view at
    * that moment.
    */
   protected boolean transitionPending = false;
   /**
    * A fade that was asked for before the animator finished loading; it starts on the first update
    * where the animator is loaded.
    */
   protected boolean pendingFade = false;
   /**
    * Maps an effect id to the handle of the audio source playing it; clearEffects fades out every
    * source listed here and empties the map.
    */
   protected final LongLongHashMap effectHandles = new LongLongHashMap(5);
   protected ChannelPolicy shadowMode;
   private String suffix;
   protected float displayScale;
   protected EntityGroup entityGroup;
   protected String animationName;
   protected String path;
   /**
    * Last frame whose actions were fired; -1 forces the next frame to count as new.
    */
   protected int lastFrame;
   /**
    * Last frame the entity was rebuilt for; -1 forces a rebuild.
    */
   protected int lastStep;
   /**
    * Animation time up to which frame actions have been collected; flushEvents gathers the actions
    * between it and animTime.
    */
   protected int lastTime;
   /**
    * Animation clock, advanced by deltaTime scaled by speed and set back to 0 when the animation
    * changes.
    */
   protected int animTime;
   protected boolean dirty;
   /**
    * False while the element is hidden; update only applies pending changes and rebuilds the
    * entity when this is true and the element is in view.
    */
   private boolean animated;
   /**
    * The animator being played; nextAnimator holds one still loading, and getAnimator returns that
    * one first.
    */
   Menu animator;
   /**
    * On-screen box relative to the camera, set by draw and read by hitTest; draw stores an
    * inverted box when there is no animation.
    */
   private final CellRect bounds;
   /**
    * Fixed box of 256 pixels on each side of the projected point, used by isInView.
    */
   private static final CellRect DEFAULT_BOUNDS;
   protected Material material;
   private BlendFactor srcBlend;
   private BlendFactor dstBlend;
   /**
    * Static scratch list shared by all instances; flushEvents fills it, runs it and empties it in
    * one call.
    */
   private static final ArrayList<FrameAction> pendingEvents;
   private byte layer;
   /**
    * Observers get onAnimationEnd when the last frame is reached. Removals are queued in
    * observersToRemove and applied at the start of the next update, so a removal asked for during
    * a notification does not change the list being walked.
    */
   private final ArrayList<ActionCallback> observers;
   private final ArrayList<ActionCallback> observersToRemove;
   private boolean observersDirty;
   private boolean shadowEnabled;
   private Entity3DHolder renderer;
   public static boolean legacyMode;
   private boolean mirrored;
   protected long id;
   protected float worldX;
   protected float worldY;
   protected float altitude;
   /**
    * Reused by getCellBox on each call, so a caller that keeps it sees it change.
    */
   protected final CellPosition cellBox;
   /**
    * Layer and order written together by write and read back through readCount and readShort;
    * getRenderLayer also returns the layer.
    */
   protected int layerIndex;
   protected short renderOrder;
   /**
    * Integer.MIN_VALUE means no screen position; hasScreenPosition needs both x and y to be set.
    */
   protected int screenX;
   protected int screenY;
   protected int screenZ;
   protected ArrayList<TargetRenderer> targets;
   protected boolean targetVisible;
   protected boolean forceHidden;
   protected ArrayList<ActorStateListener> visibilityListeners;
   private boolean visible;
   protected boolean needsDraw;
   private boolean layerVisible;
   /**
    * RGBA multipliers of the element. color[3] is the current alpha that the fade and the alpha
    * setters change.
    */
   protected final float[] color;
   private boolean colorDirty;
   protected float baseAlpha;
   protected float targetAlpha;
   /**
    * Passed with the camera colour to StateTransitions.transition in draw, which returns the level
    * kept for the next frame. It is 3 after construction and reset; setShading sets 0 or 2.
    */
   private byte lightLevel;
   private static final float[] tmpColor;
   protected float scale;
   /**
    * Frame index used by getFrameIndex when there is no Anm or the current animation is not in it.
    */
   protected short defaultFrame;
   private boolean pendingReset;
   private ArrayList<FreeParticleSystem> particleSystems;
   private ArrayList<MovingElement> effects;
   Menu nextAnimator;

   /**
    * Returns the element to its starting state. It cancels the load callbacks still waiting, sets
    * colour, alpha and fade back to fully opaque, drops both animators, releases the entity group
    * and material, and kills the particle systems and moving effects. Observers are cleared at
    * once here rather than through the deferred removal. Once the entity is gone, the next update
    * makes a new one.
    */
   protected void reset() {
      int size = this.pendingCallbacks.size();

      int i;
      AnimationListener task;
      // Each waiting task is removed first, so none of them runs later against the released
      // animators.
      for(i = 0; i < size; ++i) {
         task = this.pendingCallbacks.get(i);
         task.remove();
      }

      this.pendingCallbacks.clear();
      this.displayScale = 1.0F;
      // Chained assignment: alpha, target alpha, fade and all four colour channels become 1, so
      // the element is opaque and untinted with no fade running.
      this.fadeProgress = this.targetAlpha = this.baseAlpha = this.color[0] = this.color[1] = this.color[2] = this.color[3] = 1.0F;
      this.pendingReset = false;
      this.transitionPending = false;
      this.pendingFade = false;
      this.lastFrame = this.lastStep = -1;
      this.lastTime = 0;
      this.needsRefresh = true;
      this.renderEnabled = true;
      this.lightLevel = 3;
      this.clearObservers();
      if (this.animator != null) {
         this.animator.reset();
         this.animator = null;
      }

      if (this.nextAnimator != null) {
         this.nextAnimator.reset();
         this.nextAnimator = null;
      }

      // initEntity makes the material and the entity group together, so whenever the group exists
      // the material does too; the assert checks this before the material is released.
      if (this.entityGroup != null) {
         this.entityGroup.release();
         this.entityGroup = null;
         this.renderer.reset();
         assert this.material != null;

         this.material.release();
         this.material = null;
      }

      this.killAllEffects();
   }

   /**
    * Makes a standalone Entity3D with the same scale, effect, mirror flag and back-link that
    * initEntity gives the element's own entity group.
    */
   Entity3D createEntity() {
      Entity3D e = Entity3D.FACTORY.newInstance();
      this.setupEntity(e);
      return e;
   }

   /**
    * The scale transform uses the element's scale on x and y and keeps z at 1. The default shader
    * effect is set, the mirror bit follows the mirrored field, and userObject links the entity
    * back to this element.
    */
   private void setupEntity(Entity e) {
      ScaleTransform t = new ScaleTransform();
      t.setIdentity();
      t.setScale(this.getScale(), this.getScale(), 1.0F);
      e.getTransformer().addTransformation(t);
      e.setEffect(ServiceLocator.getShaderManager().getDefaultEffect(), EffectConstants.TECHNIQUE, EffectConstants.PARAMETERS);
      // flag bit 2: mirrored rendering
      if (this.mirrored) {
         e.flags |= 2;
      } else {
         // -3 is every bit but the value 2, so only the mirror bit is cleared.
         e.flags &= -3;
      }

      e.userObject = this;
   }

   @Override
   public byte getKind() {
      return 0;
   }

   @Override
   public boolean hasScreenPosition() {
      return this.screenX != Integer.MIN_VALUE && this.screenY != Integer.MIN_VALUE;
   }

   @Override
   public float getIsoLeft() {
      // Isometric projection of the cell position: for worldX 3 and worldY 1, getIsoLeft gives 2
      // and getIsoTop gives -4.
      return this.worldX - this.worldY;
   }

   @Override
   public float getIsoTop() {
      return -(this.worldX + this.worldY);
   }

   @Override
   public float getHeightInTiles() {
      // Altitude expressed in tiles of 4.8 units: an altitude of 9.6 gives 2.
      return this.altitude / 4.8F;
   }

   @Override
   public boolean isFlat() {
      return false;
   }

   @Override
   public int getRenderLayer() {
      return this.readCount();
   }

   public final Entity getEntity() {
      return this.entityGroup;
   }

   public final Entity3D getEntity3D() {
      // Goes through the renderer holder, which keeps the entity it built in createEntityGroup;
      // after reset it no longer has one.
      return this.renderer.getEntity();
   }

   public boolean isLegacy() {
      return legacyMode;
   }

   public final Material getMaterial() {
      return this.material;
   }

   public final void setMaterial(Material material) {
      // Copies into the element's own material, so the entity must already exist; applyMaterial is
      // the form that skips when there is no material yet.
      this.material.copyFrom(material);
   }

   public String getAnmPath() {
      return this.path;
   }

   /**
    * Replaces the holder that makes this element's entity. Only before the entity exists: the
    * holder keeps the entity it made until reset.
    */
   public final void setRenderer(Entity3DHolder renderer) {
      assert this.entityGroup == null;
      this.renderer = renderer;
   }

   public final byte getLayer() {
      return this.layer;
   }

   /**
    * Accepts values from 0 up to LayerType.COUNT minus 1; any other value is logged and the layer
    * stays as it was.
    */
   public final void setLayer(int deltaZ) {
      if (deltaZ >= 0 && deltaZ < LayerType.COUNT) {
         this.layer = (byte)deltaZ;
      } else {
         logger.error("DeltaZ incorrect " + deltaZ);
      }
   }

   /**
    * Read by setupEntity when an entity is made and by draw, which sets the group's scale each
    * frame.
    */
   public void setScale(float ratio) {
      this.scale = ratio;
   }

   /**
    * The name is compared by reference, so an equal string held in a different object still marks
    * a refresh. Update does nothing at all while the name is null.
    */
   public void setAnimationName(String name) {
      String old = this.animationName;
      this.animationName = name;
      if (old != this.animationName) {
         this.markAnimationDirty();
      }

   }

   public String getAnimationName() {
      return this.animationName;
   }

   /**
    * Appends the element's suffix when one is set: with suffix "2", "AnimStatique" becomes
    * "AnimStatique2".
    */
   protected String withSuffix(String animation) {
      String suffix = this.getSuffix();
      return suffix == null ? animation : animation + suffix;
   }

   public void setShadowMode(ChannelPolicy shadowMode) {
      this.shadowMode = shadowMode;
   }

   @Override
   public ChannelPolicy getShadowMode() {
      return this.shadowMode;
   }

   public final void applyDefaultMaterial() {
      this.material.copyFrom(Menu.getDefaultMaterial());
   }

   /**
    * Makes this element show the same content as other. The content is copied with a copy of its
    * state, along with the material, blend factors, path, animation name, scale and speed. Each
    * animator is copied through the Menu copy constructor after the old one is reset, and a copied
    * pending animator is scheduled for swapping. This element's own entity and material must
    * already exist, and a null other leaves everything unchanged.
    */
   public void copyFrom(ActionResult other) {
      if (other != null) {
         // The three flags make the next update redraw, reposition and recolour.
         this.dirty = true;
         this.positionChanged = true;
         this.colorDirty = true;
         // The content is read from other's entity, so it is created first if other has none yet.
         if (other.getEntity3D() == null) {
            other.initEntity();
         }

         Entity src = other.getEntity();
         MetricsSink st = MetricsSink.copyOf(src.getState());
         this.entityGroup.setContent(src.getContent(), src.getContentType(), st);
         this.material.copyFrom(other.material);
         this.srcBlend = other.srcBlend;
         this.dstBlend = other.dstBlend;
         this.path = other.path;
         this.animationName = other.animationName;
         this.displayScale = other.displayScale;
         this.speed = other.speed;
         if (other.animator != null) {
            if (this.animator != null) {
               this.animator.reset();
            }

            this.animator = new Menu(other.animator);
         }

         if (other.nextAnimator != null) {
            if (this.nextAnimator != null) {
               this.nextAnimator.reset();
            }

            this.nextAnimator = new Menu(other.nextAnimator);
            this.scheduleAnimatorSwap();
         }

      }
   }

   public final void setBlend(BlendFactor src, BlendFactor dst) {
      this.srcBlend = src;
      this.dstBlend = dst;
   }

   /**
    * Turns the path into "protocol:path" from its resource URL and loads that. If the URL cannot
    * be resolved, an external load logs and returns null, and any other load falls back to the raw
    * path. A read failure is logged and gives null.
    */
   private static Anm loadAnm(String path, boolean external) {
      String tmp;
      try {
         URL url = ResourceFiles.getURL(path);
         String file2 = url.getPath();
         tmp = url.getProtocol() + ":" + file2;
      } catch (Exception e) {
         // getURL throws MalformedURLException undeclared, so only a catch of Exception sees it.
         if (external) {
            logger.error("Exception", e);
            return null;
         }

         tmp = path;
      }

      try {
         return AnmLoader.getInstance().loadAnm(tmp, external);
      } catch (IOException e) {
         logger.error("Unable to load equipment", e);
         return null;
      }
   }

   /**
    * Loads with the external flag, so a path that does not resolve gives null instead of trying
    * the raw path.
    */
   public static Anm loadAnimation(String path) {
      return loadAnm(path, true);
   }

   /**
    * The equipment names become resource ids that pick the sub-parts to apply. A null path or an
    * Anm that fails to load is logged or ignored, and nothing changes.
    */
   public void applyEquipment(String path, String... equipment) {
      if (path == null) {
         logger.warn("on veut appliquer un equipemnt depuis un path null");
      } else {
         Anm equi = loadAnimation(path);
         if (equi != null) {
            int[] subEquipment = ResourceIds.toIds(equipment);
            this.addAnm(equi, subEquipment);
         }

      }
   }

   /**
    * Returns the loaded Anm, so the caller can later take it off with removeAnm; it returns null
    * when the path is null or the load fails.
    */
   public Anm applyEquipmentPath(String path) {
      if (path == null) {
         logger.warn("on veut appliquer un equipemnt depuis un path null");
         return null;
      } else {
         Anm equi = loadAnimation(path);
         if (equi == null) {
            return equi;
         } else {
            this.addAnm(equi);
            return equi;
         }
      }
   }

   /**
    * getEquipmentPath returns null in this class, so here the call only logs and returns null; a
    * subclass that maps indexes to paths makes it load.
    */
   public Anm applyEquipmentIndex(int index) {
      String path = this.getEquipmentPath(index);
      if (path == null) {
         logger.warn("on veut appliquer un equipemnt depuis un path null");
         return null;
      } else {
         return this.applyEquipmentPath(path);
      }
   }

   protected String getEquipmentPath(int equipmentId) {
      return null;
   }

   /**
    * Null is ignored; otherwise the whole Anm is removed with an empty id list.
    */
   public void removeAnm(Anm head) {
      if (head != null) {
         this.removeAnmWithIds(head);
      }
   }

   /**
    * Goes to getAnimator, which is the pending animator while a load is in progress. With no
    * animator the call does nothing and the dirty flag stays unset.
    */
   public void addAnm(@NotNull Anm anm, int... subEquipments) {
      if (this.getAnimator() != null) {
         this.getAnimator().addAnm(anm, subEquipments);
         this.markDirty();
      }
   }

   public void addAnmByNames(@NotNull Anm ovr, String[] equipmentPath) {
      int[] subEquipments = ResourceIds.toIds(equipmentPath);
      this.addAnm(ovr, subEquipments);
   }

   public void markDirty() {
      this.dirty = true;
   }

   /**
    * Marks dirty even when there is no animator, so the next update still re-applies the
    * animation.
    */
   public void removeAnmWithIds(@NotNull Anm anm, @NotNull int... ids) {
      if (this.getAnimator() != null) {
         this.getAnimator().removeAnm(anm, ids);
      }

      this.markDirty();
   }

   /**
    * Tasks waiting for an Anm to finish loading; reset calls remove on each and clears the list.
    */
   final ArrayList<AnimationListener> pendingCallbacks = new ArrayList();

   /**
    * Any earlier pending animator is reset and replaced, so only the latest load can be swapped
    * in.
    */
   private void loadAnimator(String path, boolean loadSynchronously) {
      this.path = path;
      if (this.nextAnimator != null) {
         this.nextAnimator.reset();
      }

      this.nextAnimator = AnmLoader.getInstance().createAnimator(path, loadSynchronously);
      this.scheduleAnimatorSwap();
   }

   // The new animator becomes the current one once its animation is loaded.
   private void scheduleAnimatorSwap() {
      // When the Anm is already loaded, runWhenReady runs each task at once in the order
      // registered, so FrameUpdateTask runs before any QueuedSwapTask. With no current animator,
      // the new one is adopted here without waiting. Otherwise it stays pending, and update
      // returns early until it is swapped in.
      this.runWhenLoadedOn(this.nextAnimator, new FrameUpdateTask(this));
      if (this.animator == null) {
         this.animator = this.nextAnimator;
         this.nextAnimator = null;
      } else {
         this.runWhenLoadedOn(this.nextAnimator, new QueuedSwapTask(this));
      }

   }

   /**
    * Without any animator the callback is dropped and never runs.
    */
   public final void runWhenLoaded(Runnable callback) {
      Menu animator = this.getAnimator();
      if (animator != null) {
         this.runWhenLoadedOn(animator, callback);
      }

   }

   private void runWhenLoadedOn(Menu animator, Runnable callback) {
      this.runWhenReady(animator.getAnm(), callback);
   }

   /**
    * Runs the callback at once if head is already loaded; otherwise it is wrapped in a task kept
    * in pendingCallbacks until the load ends or reset removes it. head must not be null.
    */
   public final void runWhenReady(Anm head, Runnable callback) {
      if (head.isLoaded()) {
         callback.run();
      } else {
         OneShotTask task = new OneShotTask(this, head, callback);
         this.pendingCallbacks.add(task);
      }

   }

   /**
    * Copies the animator's display scale onto the element; setCurrentAnimation calls it before
    * each switch.
    */
   protected void syncScale() {
      Menu animator = this.getAnimator();
      if (animator != null) {
         this.setDisplayScale(animator.getDisplayScale());
      }

   }

   public void loadAnmFile(String path, boolean loadSynchronously) {
      // Only a path ending in "anm" or "ANM" passes; the check is case-sensitive, so "Anm" fails.
      assert path.endsWith("anm") || path.endsWith("ANM");

      this.loadAnimator(path, loadSynchronously);
   }

   public ActionResult() {
      this(0L);
   }

   public ActionResult(long id) {
      this(id, 0.0F, 0.0F);
   }

   public ActionResult(long id, float worldX, float worldY) {
      this(id, worldX, worldY, 0.0F);
   }

   /**
    * The entity and material are made here only on the OpenGL thread; elsewhere they wait for the
    * first update. The screen index entry is cleared so draw registers the element again, and the
    * pending transition makes the first visible update fade it in from transparent.
    */
   public ActionResult(long id, float worldX, float worldY, float altitude) {
      this.speed = 1.0F;
      this.positionChanged = true;
      this.previousAnimation = "AnimStatique";
      this.renderEnabled = true;
      this.fadeProgress = 1.0F;
      this.transitionPending = false;
      this.pendingFade = false;
      this.shadowMode = AlwaysTrueFilter.INSTANCE;
      this.suffix = null;
      this.displayScale = 1.0F;
      this.lastFrame = -1;
      this.lastStep = -1;
      this.lastTime = 0;
      this.animTime = 0;
      this.dirty = false;
      this.animated = true;
      this.bounds = new CellRect();
      this.srcBlend = BlendFactor.One;
      this.dstBlend = BlendFactor.InvSrcAlpha;
      this.layer = LayerType.MOBILE.getId();
      this.observers = new ArrayList(1);
      this.observersToRemove = new ArrayList(1);
      this.observersDirty = false;
      this.shadowEnabled = false;
      this.renderer = EntityBatch.getInstance().getBatchType();
      this.mirrored = false;
      this.altitude = 0.0F;
      this.cellBox = new CellPosition();
      // No screen position until a target places the element.
      this.screenX = Integer.MIN_VALUE;
      this.screenY = Integer.MIN_VALUE;
      this.targetVisible = true;
      this.forceHidden = false;
      this.visible = true;
      this.needsDraw = true;
      this.layerVisible = true;
      this.color = new float[]{1.0F, 1.0F, 1.0F, 1.0F};
      this.colorDirty = false;
      this.baseAlpha = 1.0F;
      this.targetAlpha = 1.0F;
      this.lightLevel = 3;
      this.scale = 1.0F;
      this.defaultFrame = 6;
      this.pendingReset = false;
      this.setId(id);
      this.worldX = worldX;
      this.worldY = worldY;
      this.altitude = altitude;
      this.cachedPosition = new Vector4();
      this.positionDirty = true;
      this.markPositionDirty();
      if (Threading.isOpenGLThread()) {
         this.initEntity();
      }

      ScreenElementIndex.clear(this);
      this.markTransitionPending();
   }

   /**
    * Must only run while neither the material nor the entity group exists; the material starts as
    * a copy of the default one.
    */
   private void initEntity() {
      assert this.entityGroup == null;

      assert this.material == null;

      this.material = Material.FACTORY.newInstance();
      this.material.copyFrom(Menu.getDefaultMaterial());
      this.entityGroup = this.renderer.createEntityGroup(this);
      this.setupEntity(this.entityGroup);
   }

   public void markAnimationDirty() {
      this.needsRefresh = true;
   }

   public String getCurrentAnimation() {
      return this.currentAnimation;
   }

   /**
    * Returns false and changes nothing when the name is the same. Otherwise it syncs the scale,
    * records the previous animation and marks a refresh; the animator is only switched in the next
    * update.
    */
   @Override
   public boolean setCurrentAnimation(String newAnimation) {
      if (this.currentAnimation.equals(newAnimation)) {
         return false;
      } else {
         this.syncScale();
         this.setPendingReset(false);
         this.previousAnimation = this.currentAnimation;
         this.currentAnimation = newAnimation;
         this.markAnimationDirty();
         return true;
      }
   }

   /**
    * Disabling also fades out every sound in effectHandles; isRenderable then reports false
    * whatever the visibility.
    */
   public void setAnimationEnabled(boolean renderEnabled) {
      this.renderEnabled = renderEnabled;
      if (!this.renderEnabled) {
         this.clearEffects();
      }

   }

   @Override
   public boolean isRenderable() {
      return this.renderEnabled && this.isVisible();
   }

   public String getSuffix() {
      return this.suffix;
   }

   @Override
   public String getPreviousAnimation() {
      return this.previousAnimation;
   }

   /**
    * A change is seen unless both values are the same reference: null and null, or the same "x"
    * object, change nothing, but "x" against an equal "x" in another object marks a refresh.
    */
   public void setSuffix(String suffix) {
      boolean changed = !(suffix == this.suffix && (suffix == null || suffix.equals(this.suffix)));
      if (changed) {
         this.suffix = suffix;
         this.markAnimationDirty();
      }

   }

   public void setSpeed(float speed) {
      this.speed = speed;
   }

   /**
    * Gives the same result as withSuffix on the current animation.
    */
   public String getFullAnimationName() {
      String animationName = this.currentAnimation;
      String suffix = this.getSuffix();
      if (suffix != null) {
         animationName = animationName + suffix;
      }

      return animationName;
   }

   public final void markTransitionPending() {
      this.transitionPending = true;
   }

   /**
    * x and y are in screen pixels relative to the camera, the same space as bounds. The point is
    * made local to the box's corner before the quads are tested, and z is the factor by which each
    * quad is enlarged.
    */
   protected final boolean hitTest(float x, float y, float z) {
      boolean containsMouse = this.animator != null && this.bounds.contains((int)x, (int)y);
       if (containsMouse) {
         float mX = x - this.bounds.getXMin();
         float mY = y - this.bounds.getYMin();
         containsMouse = hitTestMesh(this.entityGroup, mX, mY, z);
      }

      return containsMouse;
   }

   public boolean containsPoint(float x, float y) {
      return this.hitTest(x, y, 1.0F);
   }

   // Tests the point against every quad of the entity tree, then against the texture mask when picking is pixel-perfect.
   private boolean hitTestMesh(Entity entity, float mx, float my, float z) {
      // Each quad takes four vertices of two floats each, so vertex i starts at float i*2. Its
      // first three vertices p1, p2 and p3 give a corner p2 and two edges, v1 to p3 and v2 to p1.
      if (entity == null) {
         return false;
      } else {
         ArrayList children = entity.getChildren();
         if (children == null) {
            return false;
         } else {
            Vector4 p1 = new Vector4();
            Vector4 p2 = new Vector4();
            Vector4 p3 = new Vector4();
            Vector2 v1 = new Vector2();
            Vector2 v2 = new Vector2();
            Vector4 p = new Vector4(mx, my, 0.0F, 0.0F);
            // The texture mask is only checked at scale 1 and when the animator asks for
            // pixel-perfect picking; otherwise any hit on a quad counts.
            boolean isPixelPerfect = this.animator.isPixelPerfect() && z == 1.0F;
            float xOffset = this.animator.getMinX();
            float yOffset = this.animator.getMinY();

            for (Entity child : (ArrayList<Entity>) children) {
               int geometryCount = ((Entity3D)child).getGeometryCount();

               for(int j = 0; j < geometryCount; ++j) {
                  Geometry geom = ((Entity3D)child).getGeometry(j);
                  if (geom instanceof GLGeometryMesh) {
                     GLGeometryMesh glGeom = (GLGeometryMesh)geom;
                     VertexBufferPCT vb = glGeom.getVertexBuffer();
                     int nbVertex = vb.getNumVertices();
                     FloatBuffer vertices = vb.getVertices();

                     for(int i = 0; i < nbVertex; i += 4) {
                        int offset = i * 2;
                        p1.set(vertices.get(offset + 0), vertices.get(offset + 1), 0.0F, 1.0F);
                        p2.set(vertices.get(offset + 2), vertices.get(offset + 3), 0.0F, 1.0F);
                        p3.set(vertices.get(offset + 4), vertices.get(offset + 5), 0.0F, 1.0F);
                        v1.set(p3.getX() - p2.getX(), p3.getY() - p2.getY());
                        v2.set(p1.getX() - p2.getX(), p1.getY() - p2.getY());
                        // Point relative to the quad's corner after the animator's min offsets are
                        // added.
                        p.set(mx + (xOffset - p2.getX()), my + (yOffset - p2.getY()), 0.0F, 0.0F);
                        // Grows the quad about its centre: with z 2, tx is 0.5, the corner moves
                        // back by half of v1 plus v2 and both edges double, so the centre stays
                        // put.
                        if (z != 1.0F) {
                           float tx = 0.5F * (z - 1.0F);
                           p2.set(p2.x - tx * (v1.x + v2.x), p2.y - tx * (v1.y + v2.y), p2.z, p2.w);
                           v1.scaleInPlace(z);
                           v2.scaleInPlace(z);
                        }

                        // Solves p = t*v1 + b*v2 by Cramer's rule, with den the cross product of
                        // the edges; a zero den means a flat quad, which is skipped. For v1
                        // (10,0), v2 (0,10) and p (3,4), den is 100, b is 0.4 and t is 0.3, so the
                        // point is inside.
                        float den = v2.getY() * v1.getX() - v2.getX() * v1.getY();
                        if (den != 0.0F) {
                           float t;
                           float b;
                           // This branch divides by v2.x instead of v1.x. It is sound because a
                           // non-zero den with v1.x at 0 forces v2.x to be non-zero.
                           if (v1.getX() == 0.0F) {
                              assert v2.getX() != 0.0F;

                              t = (v2.getY() * p.getX() - v2.getX() * p.getY()) / den;
                              if (t < 0.0F || t > 1.0F) {
                                 continue;
                              }

                              b = (p.getX() - t * v1.getX()) / v2.getX();
                              if (b < 0.0F || b > 1.0F) {
                                 continue;
                              }
                           } else {
                              b = (p.getY() * v1.getX() - p.getX() * v1.getY()) / den;
                              if (b < 0.0F || b > 1.0F) {
                                 continue;
                              }

                              t = (p.getX() - b * v2.getX()) / v1.getX();
                              if (t < 0.0F || t > 1.0F) {
                                 continue;
                              }
                           }

                           assert t >= 0.0F && t <= 1.0F && b >= 0.0F && b <= 1.0F : "et hop, du code tout bugg\u00ef\u00bf\u00bd";

                           // Texture coordinates are also two floats per vertex. The first and
                           // third vertices' coordinates are the opposite corners of the quad's
                           // texture area.
                           FloatBuffer uv = vb.getTexCoords();
                           TextureCoords coord = new TextureCoords(uv.get(offset), uv.get(offset + 1), uv.get(offset + 4), uv.get(offset + 5));
                           boolean hit = !isPixelPerfect || this.hitTestTexture(t, b, coord, ((Entity3D)child).getTexture(j));
                           if (hit) {
                              return true;
                           }
                        }
                     }
                  }
               }

               // The child's own children are searched after its geometry, depth first.
               if (this.hitTestMesh(child, mx, my, z)) {
                  return true;
               }
            }

            return false;
         }
      }
   }

   private void drawQuad(Vector4 p, Vector2 v1, Vector2 v2, Vector4 p2, Entity child, TextureCoords coord) {
      OverlayRenderer.INSTANCE.setVectors(p.getX(), p.getY(), v1, v2, p2);
      OverlayRenderer.INSTANCE.setMapSource(((Entity3D)child).getTexture(0), coord);
      OverlayRenderer.INSTANCE.setCursor(-1, -1, false);
      OverlayRenderer.INSTANCE.update();
   }

   private void drawQuadNoTexture(Vector4 p, Vector2 v1, Vector2 v2, Vector4 p2) {
      OverlayRenderer.INSTANCE.setVectors(p.getX(), p.getY(), v1, v2, p2);
      OverlayRenderer.INSTANCE.update();
   }

   private void drawMesh(int nbVertex, FloatBuffer vertices, float z) {
      Vector4 p1 = new Vector4();
      Vector4 p2 = new Vector4();
      Vector4 p3 = new Vector4();
      Vector2 v1 = new Vector2();
      Vector2 v2 = new Vector2();
      OverlayRenderer.INSTANCE.clear();

      for(int i = 0; i < nbVertex; i += 4) {
         int offset = i * 2;
         p1.set(vertices.get(offset + 0), vertices.get(offset + 1), 0.0F, 1.0F);
         p2.set(vertices.get(offset + 2), vertices.get(offset + 3), 0.0F, 1.0F);
         p3.set(vertices.get(offset + 4), vertices.get(offset + 5), 0.0F, 1.0F);
         v1.set(p3.getX() - p2.getX(), p3.getY() - p2.getY());
         v2.set(p1.getX() - p2.getX(), p1.getY() - p2.getY());
         if (z != 1.0F) {
            float tx = 0.5F * (z - 1.0F);
            p2.set(p2.x - tx * (v1.x + v2.x), p2.y - tx * (v1.y + v2.y), p2.z, p2.w);
            v1.scaleInPlace(z);
            v2.scaleInPlace(z);
         }

         OverlayRenderer.INSTANCE.addPolygon(new Vector4[]{new Vector4(p2.getX(), p2.getY(), 0.0F, 0.0F), new Vector4(p2.getX() + v1.getX(), p2.getY() + v1.getY(), 0.0F, 0.0F), new Vector4(p2.getX() + v1.getX() + v2.getX(), p2.getY() + v1.getY() + v2.getY(), 0.0F, 0.0F), new Vector4(p2.getX() + v2.getX(), p2.getY() + v2.getY(), 0.0F, 0.0F)});
      }

   }

   private void drawPixel(BitGrid mask, int x, int y) {
      OverlayRenderer.INSTANCE.setCursor(x, y, mask.isPixelSet(x, y));
      OverlayRenderer.INSTANCE.update();
   }

   /**
    * t moves from left to right and b from top to bottom over the texture area, and v is flipped
    * against the image height. For a 64x32 mask with u 0.5 and v 0.25, the pixel is x 32, y 24. A
    * missing map or any error while reading counts as a miss.
    */
   private boolean hitTestTexture(float offsetU, float offsetV, TextureCoords coord, Node map) {
      if (map == null) {
         return false;
      } else {
         try {
            PixelLayer buffer = map.getLayer(0);
            BitGrid mask = buffer.getMask();
            int width = buffer.getWidth();
            int height = buffer.getHeight();
            float u = MathUtil.lerp(coord.left(), coord.right(), offsetU);
            float v = MathUtil.lerp(coord.top(), coord.bottom(), offsetV);
            int x = Math.round(u * (float)width);
            int y = height - Math.round(v * (float)height);
            return mask.isPixelSet(x, y);
         } catch (Throwable e) {
            logger.error("", e);
            return false;
         }
      }
   }

   /**
    * Removes the element from the adviser manager before releasing everything through reset.
    */
   public void dispose() {
      AdviserManager.getInstance().removeAllOfType(this);
      this.reset();
   }

   /**
    * needsDraw is not cleared by clearUpdateFlags; update and onDrawn clear it.
    */
   protected boolean needsUpdate() {
      return this.needsRefresh || this.positionChanged || this.needsDraw || this.colorDirty || this.dirty;
   }

   protected void clearUpdateFlags() {
      this.needsRefresh = false;
      this.positionChanged = false;
      this.colorDirty = false;
      this.dirty = false;
   }

   /**
    * Plays the suffixed default animation; update uses it when neither the current nor the static
    * animation exists.
    */
   private void applyDefaultAnimation() {
      String animation = this.getDefaultAnimation();
      this.getAnimator().setAnimation(this.withSuffix(animation));
   }

   public boolean update(RenderContext radar, int deltaTime) {
      return this.updateInternal(radar, deltaTime, 0);
   }

   /**
    * Advances and applies the animation for one tick. It returns true when the animation is
    * running or waiting on a swap or a load, and false when there is nothing to play, the animator
    * is not loaded yet, or an observer reset the element.
    */
   private boolean updateInternal(RenderContext radar, int deltaTime, int levelRecursif) {
      // guards against endless goto chains between animations
      if (levelRecursif > 5) {
         logger.info("Boucle infinie dans le process de l'anm " + this.animator.getName() + " animation courante=" + this.currentAnimation + " (probl\u00ef\u00bf\u00bdme dans l'enchainement des goto ?)");
         return false;
      } else {
         // A null context means no culling, so the element is treated as in view.
         boolean visible = radar == null || this.isInView(radar);
         boolean animating = this.animated && visible;
         // Queued observer removals are applied before anything can notify again.
         if (this.observersDirty) {
            this.observers.removeAll(this.observersToRemove);
            this.observersToRemove.clear();
            this.observersDirty = false;
         }

         // While a new animator is waiting to be swapped in, nothing else is done this tick.
         if (this.nextAnimator != null) {
            return true;
         } else if (this.animator == null) {
            return false;
         } else {
            boolean ready = this.animator.isLoaded();
            // An element out of view at this moment skips the fade and keeps its current alpha.
            if (this.transitionPending) {
               this.transitionPending = false;
               if (visible) {
                  if (!ready) {
                     this.pendingFade = true;
                  } else {
                     this.fadeProgress = 0.0F;
                  }
               }
            }

            if (this.pendingFade && ready) {
               this.fadeProgress = 0.0F;
               this.pendingFade = false;
            }

            Entity3D entity = this.getEntity3D();
            // Lazy creation of the entity; the shadow bit and colour are applied again because the
            // new entity has neither.
            if (entity == null) {
               this.initEntity();
               this.applyShadowEnabled(this.shadowEnabled);
               this.colorDirty = true;
            }

            assert deltaTime < 1000000 : "DeltaTime is very high (" + deltaTime + "), did you use realTime instead ?";

            if (this.animationName == null) {
               return false;
            } else {
               // The clock advances even before the animator is loaded. With deltaTime 16 and
               // speed 1.5 it gains 24.
               this.animTime = (int)((float)this.animTime + (float)deltaTime * this.speed);
               Menu animator = this.animator;

               assert animator != null;

               if (!ready) {
                  return false;
               } else {
                  animator.beginUpdate();
                  // Example: with targetAlpha 1 and deltaTime 100, the fade gains 0.2 per update
                  // and reaches full alpha after five updates, where it is clamped.
                  if (this.fadeProgress < this.targetAlpha) {
                     this.fadeProgress += (float)deltaTime / FADE_DURATION;
                     if (this.fadeProgress > this.targetAlpha) {
                        this.fadeProgress = this.targetAlpha;
                     }

                     if (this.color[3] != this.fadeProgress) {
                        this.color[3] = this.fadeProgress;
                        this.colorDirty = true;
                     }
                  }

                  boolean forceRedraw = false;
                  this.dirty |= animator.isDirty();
                  // Pending changes are only applied when the element is animated and in view;
                  // otherwise the flags stay set for a later tick.
                  if (this.needsUpdate() && animating) {
                     forceRedraw = true;
                     this.needsDraw = false;
                     AnimationBase previous = animator.getAnimation();
                     // The suffixed current animation is tried first. If it is missing, the
                     // previous one is kept while the new one is loading, otherwise the suffixed
                     // static one is used, and as a last resort the default one; timers start
                     // again whenever the animation actually changed.
                     animator.setAnimation(this.withSuffix(this.currentAnimation));
                     boolean animationLoading = animator.isAnimationLoading();
                     if (animator.getAnimation() == null) {
                        if (animationLoading && previous != null) {
                           animator.setAnimation(previous.getName());
                        } else {
                           animator.setAnimation(this.withSuffix("AnimStatique"));
                        }
                     }

                     if (animator.getAnimation() == null && !animationLoading) {
                        this.applyDefaultAnimation();
                        if (animator.getAnimation() != previous) {
                           this.animTime = 0;
                           this.lastFrame = -1;
                           this.lastStep = -1;
                           this.lastTime = 0;
                        }
                     } else {
                        // A real change of animation restarts the clock and fades out any sounds
                        // of the old one.
                        if (this.needsRefresh && animator.isAnimationChanged()) {
                           this.animTime = 0;
                           if (this.effectHandles.size() > 0) {
                              this.clearEffects();
                           }
                        }

                        this.lastTime = this.animTime;
                        this.needsRefresh = false;
                        this.lastFrame = -1;
                        this.lastStep = -1;
                     }

                     this.clearUpdateFlags();
                     // needsRefresh is kept set so the next tick tries the animation again once it
                     // has loaded.
                     if (animationLoading) {
                        this.needsRefresh = true;
                        return true;
                     }
                  }

                  AnimationBase animation = animator.getAnimation();
                  // A redirecting animation fires its pending actions and then goes through the
                  // same tick again. Depth is capped at 5 so a chain of redirects cannot loop
                  // forever.
                  if (animation != null && animation.isRedirect()) {
                     this.flushEvents();
                     this.updateInternal(radar, deltaTime, levelRecursif + 1);
                     return true;
                  } else {
                     if (animator.hasChanged()) {
                        forceRedraw = true;
                     }

                     if (animator.hasVisualChanges()) {
                        forceRedraw = true;
                     }

                     if (animator.getAnimation() == null) {
                        return false;
                     } else {
                        int nextFrame = animator.getFrameAt(this.animTime);
                        // A frame different from either the last rebuilt step or the last frame
                        // whose actions were fired forces a redraw.
                        if (nextFrame != this.lastStep || nextFrame != this.lastFrame) {
                           forceRedraw = true;
                        }

                        boolean needsColorRefresh = false;
                        if (animator.isColorDirty()) {
                           needsColorRefresh = true;
                        }

                        if (needsColorRefresh || forceRedraw || animator.needsUpdate()) {
                           // The entity is only rebuilt when the frame step or the colour changed,
                           // and only when it is animated and in view (or there is no context).
                           boolean bRefreshRequired = this.lastStep != nextFrame || needsColorRefresh;
                           boolean bUpdateEntity = radar == null || this.isVisible() && visible;
                           if (animating && bRefreshRequired && bUpdateEntity) {
                              animator.setMaterial(this.material);
                              animator.setBlend(this.srcBlend, this.dstBlend);
                              animator.updateEntity(this.animTime, this.getEntity3D(), deltaTime);
                              this.lastStep = nextFrame;
                           }

                           // Frame actions fire once per new frame. Reaching the last frame
                           // notifies observers, and if one of them reset the element, the
                           // animator is gone and the tick stops.
                           if (this.lastFrame != nextFrame) {
                              this.lastFrame = nextFrame;
                              this.flushEvents();
                              if (nextFrame == animator.getFrameCount() - 1) {
                                 this.notifyObservers();
                                 if (this.animator == null) {
                                    return false;
                                 }
                              }
                           }

                           this.lastTime = this.animTime;
                        }

                        animator.advance(deltaTime);
                        return true;
                     }
                  }
               }
            }
         }
      }
   }

   protected boolean needsRedraw() {
      return this.animated || this.needsRefresh;
   }

   /**
    * Takes the actions between lastTime and animTime. The shared list is emptied before returning,
    * so every instance finds it empty.
    */
   private void flushEvents() {
      this.animator.collectActions(pendingEvents, this.animTime, this.lastTime);
      this.processEvents(pendingEvents);
      pendingEvents.clear();
   }

   /**
    * Projects only while positionDirty is set. Since onDrawn and markPositionDirty set it, each
    * draw leads to a fresh projection on the next call.
    */
   public Vector4 getScreenPosition(RenderContext radar) {
      if (this.positionDirty) {
         Hit p = ProjectionUtils.toScreen(radar, this);
         this.cachedPosition.setXyz(p.x, p.y, -1.0F);
         this.positionDirty = false;
      }

      return this.cachedPosition;
   }

   /**
    * A real change makes the animation follow the visibility, forces a redraw and tells visibility
    * listeners and targets. Becoming visible also forces a new projection.
    */
   public void setVisible(boolean b1) {
      if (b1 != this.visible) {
         this.setAnimated(b1);
         this.visible = b1;
         this.needsDraw = true;
         this.notifyVisibility(b1, VisibilityReason.VISIBLE);
         this.setTargetVisible(b1);
      }

      if (this.needsDraw && b1) {
         this.positionDirty = true;
      }

   }

   private void setAnimated(boolean animated) {
      if (this.animated != animated) {
         this.animated = animated;
         this.positionChanged = true;
      }

   }

   public void markPositionDirty() {
      this.positionDirty = true;
   }

   /**
    * Static scratch box shared by all instances, used only inside isInView.
    */
   private static final CellRect tmpBox = new CellRect();

   /**
    * Tests a fixed box around the projected point against the camera: a point at (100, 50) gives x
    * from -156 to 356 and y from -206 to 306. camera.intersects takes top, left, bottom and right
    * in that order.
    */
   public boolean isInView(RenderContext radar) {
      Vector4 projected = this.getScreenPosition(radar);
      Camera camera = radar.getCamera();
      int x = (int)projected.getX();
      int y = (int)projected.getY();
      tmpBox.set(x + DEFAULT_BOUNDS.getXMin(), x + DEFAULT_BOUNDS.getXMax(), y + DEFAULT_BOUNDS.getYMin(), y + DEFAULT_BOUNDS.getYMax());
      return camera.intersects(tmpBox.yMax, tmpBox.xMin, tmpBox.yMin, tmpBox.xMax);
   }

   /**
    * Returns true only when the entity was handed to the scene. It stops early when the element is
    * hidden or out of view, has no animation, lies outside the camera, is faded out by its layer,
    * or is refused by the scene.
    */
   public boolean draw(InteractiveScene radar) {
      if (this.isVisible() && this.isInView(radar)) {
         Menu animator = this.animator;
         if (animator == null) {
            return false;
         } else if (animator.getAnimation() == null) {
            // An inverted box that no point can lie inside, so hitTest finds nothing while there
            // is no animation.
            this.bounds.set(Integer.MAX_VALUE, Integer.MIN_VALUE, Integer.MAX_VALUE, Integer.MIN_VALUE);
            return false;
         } else {
            Vector4 p = this.getScreenPosition(radar);
            Camera camera = radar.getCamera();
            CellRect box = animator.getBounds();
            int x = MathUtil.roundToInt(p.getX());
            int y = MathUtil.roundToInt(p.getY());
            // The entity keeps its box in absolute screen space, while bounds is relative to the
            // camera for hitTest. A point at (400, 300) with a box from -20 to 20 and the camera
            // at x 350 gives x from 380 to 420 and bounds from 30 to 70.
            this.entityGroup.screenXMin = x + box.xMin;
            this.entityGroup.screenXMax = x + box.xMax;
            this.entityGroup.screenYMin = y + box.yMin;
            this.entityGroup.screenYMax = y + box.yMax;
            int offsetX = x - camera.getScreenX();
            int offsetY = y - camera.getScreenY();
            this.bounds.set(offsetX + box.xMin, offsetX + box.xMax, offsetY + box.yMin, offsetY + box.yMax);
            if (!camera.intersects(this.entityGroup.screenYMax, this.entityGroup.screenXMin, this.entityGroup.screenYMin, this.entityGroup.screenXMax)) {
               return false;
            } else {
               float posX = this.getWorldX();
               float posY = this.getWorldY();
               float posZ = this.getAltitude();
               int roundedX = MathUtil.roundToInt(posX);
               int roundedY = MathUtil.roundToInt(posY);
               int roundedZ = MathUtil.roundToInt(posZ);
               // Registers with the scene only after the index entry was cleared, which the
               // constructor and every position change do.
               if (ScreenElementIndex.isCleared(this)) {
                  radar.registerElement(this, this.entityGroup, roundedX, roundedY, roundedZ, this.layer, false);
               }

               // A zero camera alpha means the element's layer is faded out. Listeners hear about
               // each change of that state, and the element is not drawn.
               float[] fading = camera.getFading((ValueStore)this);
               boolean inAction = fading[3] != 0.0F;
               if (this.layerVisible != inAction) {
                  this.notifyVisibility(inAction, VisibilityReason.LAYER);
                  this.layerVisible = inAction;
               }

               if (!inAction) {
                  return false;
               } else {
                  // The camera colour is copied into the shared scratch array before the
                  // transition and the element's own colour are applied to it.
                  System.arraycopy(fading, 0, tmpColor, 0, fading.length);
                  byte stopAction = StateTransitions.transition(this.lightLevel, tmpColor);
                  if (stopAction != this.lightLevel) {
                     this.lightLevel = stopAction;
                  }

                  this.applyColor(tmpColor);
                  Entity3D e = this.getEntity3D();
                  e.setMaterial(this.material);
                  this.entityGroup.getTransformer().setScale(0, this.getScale(), this.getScale());
                  this.entityGroup.getTransformer().setTranslation(0, p.getX(), p.getY());
                  this.entityGroup.displayScale = this.displayScale;
                  // Example: with displayScale 1 and worldX 3.5, the entity gets displayScale 2
                  // while the element moves between cells.
                  if (pixelSnap && this.displayScale >= 1.0F && this.animated && (posX != (float)roundedX || (float)roundedY != posY)) {
                     this.entityGroup.displayScale = this.displayScale + 1.0F;
                  }

                  this.entityGroup.worldX = posX;
                  this.entityGroup.worldY = posY;
                  this.entityGroup.altitude = posZ;
                  this.entityGroup.frameIndex = this.getFrameIndex();
                  if (!radar.shouldRender(this)) {
                     return false;
                  } else {
                     radar.addEntity(this.entityGroup, this.displayScale > 0.0F);
                     return true;
                  }
               }
            }
         }
      } else {
         return false;
      }
   }

   protected float getOffsetX() {
      return 0.0F;
   }

   protected float getOffsetY() {
      return 0.0F;
   }

   /**
    * After a draw, the next getScreenPosition projects again.
    */
   public void onDrawn(InteractiveScene radar, int actionScreenBoxCenterX) {
      this.needsDraw = false;
      this.positionDirty = true;
   }

   public long getEntityData() {
      return this.entityGroup.data;
   }

   public boolean addObserver(FrameAction action) {
      return false;
   }

   @Override
   public String getDefaultAnimation() {
      return this.defaultAnimation;
   }

   public void setDefaultAnimation(String defaultAnimation) {
      assert defaultAnimation != null;

      this.defaultAnimation = defaultAnimation;
   }

   // Runs the actions of the first frame that handled one, stopping before the next frame.
   public void processEvents(ArrayList<FrameAction> actions) {
      boolean processed = false;
      int frame = -1;
      int size = actions.size();

      for(int i = 0; i < size; ++i) {
         int currentFrame = actions.get(i).getFrame();
         if (processed && frame != currentFrame) {
            break;
         }

         processed |= actions.get(i).execute(this);
         frame = currentFrame;
      }

   }

   public final void applyMaterial(Material material) {
      if (this.material != null) {
         this.material.copyFrom(material);
      }

   }

   public void clearEntities() {
      // Needs the entity group whenever the material exists, which initEntity keeps; it zeroes the
      // specular colour and invalidates each child entity.
      if (this.material != null) {
         this.material.setSpecularRgb(0.0F, 0.0F, 0.0F);
         ArrayList children = this.entityGroup.getChildren();
         int size = children.size();

         for(int i = 0; i < size; ++i) {
            ((Entity)children.get(i)).invalidate();
         }

      }
   }

   /**
    * Registering the same id again replaces its handle.
    */
   public void updateEffects(long id, long handle) {
      this.effectHandles.put(id, handle);
   }

   /**
    * Sources that still exist are set to release themselves and faded to silence; the map is then
    * emptied either way.
    */
   protected void clearEffects() {
      for(int i = this.effectHandles.size() - 1; i >= 0; --i) {
         AudioSource e = AudioManager.getInstance().getSource(this.effectHandles.valueAt(i));
         if (e != null) {
            e.setAutoRelease(true);
            e.fade(0.0F, 0.7F);
         }
      }

      this.effectHandles.clear();
   }

   public short getDefaultFrame() {
      return this.defaultFrame;
   }

   /**
    * Looks up the suffixed current animation in the Anm and falls back to the default frame (6
    * unless changed) when there is no Anm or no match.
    */
   public short getFrameIndex() {
      Anm anm = this.getAnm();
      if (anm == null) {
         return this.getDefaultFrame();
      } else {
         String suffix = this.getSuffix();
         int index = anm.indexOf(suffix == null ? this.currentAnimation : this.currentAnimation + suffix);
         return (short) (index == -1 ? this.getDefaultFrame() : index);
      }
   }

   public void setDefaultFrame(short defaultFrame) {
      this.defaultFrame = defaultFrame;
   }

   public void setSelected(boolean selected) {
   }

   public String getHitAnimation() {
      return this.hitAnimation;
   }

   public void setHitAnimation(String hitAnimation) {
      this.hitAnimation = hitAnimation;
   }

   /**
    * The colour is premultiplied by the element's alpha: colour (1, 0.5, 1, 0.5) with a white,
    * opaque filter gives (0.5, 0.25, 0.5, 0.5).
    */
   public void applyColor(float[] filter) {
      assert filter.length == 4;

      float a = this.color[3];
      float r = a * this.color[0] * filter[0];
      float g = a * this.color[1] * filter[1];
      float b = a * this.color[2] * filter[2];
      float a2 = a * filter[3];
      this.material.setColorRgba(r, g, b, a2);
   }

   @Override
   public void setDisplayScale(float scale) {
      this.displayScale = scale;
   }

   public float getDisplayScale() {
      return this.displayScale;
   }

   @Override
   public float getEntityScale() {
      return this.entityGroup.displayScale;
   }

   /**
    * An observer already listed is not added again, and the call then returns false.
    */
   public boolean addObserver(ActionCallback observer) {
      return !this.observers.contains(observer) ? this.observers.add(observer) : false;
   }

   /**
    * Takes effect at once, unlike removeObserver.
    */
   public void clearObservers() {
      this.observers.clear();
   }

   public void removeCallback(ActionCallback callback) {
      this.removeObserver(callback);
   }

   /**
    * Deferred: the observer still gets notifications until the next update applies the removal.
    */
   public void removeObserver(ActionCallback observer) {
      this.observersToRemove.add(observer);
      this.observersDirty = true;
   }

   /**
    * Gives every observer one last end notice, then queues them all for removal at the next
    * update.
    */
   public void prepareObserverRemoval() {
      this.notifyObservers();
      this.observersToRemove.addAll(this.observers);
      this.observersDirty = true;
   }

   @Nullable
   public Anm getAnm() {
      Menu animator = this.getAnimator();
      return animator == null ? null : animator.getAnm();
   }

   /**
    * The pending animator comes first, so equipment and flags set during a load go to the animator
    * that will be shown.
    */
   public Menu getAnimator() {
      return this.nextAnimator == null ? this.animator : this.nextAnimator;
   }

   /** The animator shown (see getAnimator). */
   public Menu getMenu() {
      return this.getAnimator();
   }

   /** Stops the animation: it is no longer played nor drawn. */
   public void stopAnimation() {
      this.setAnimationEnabled(false);
   }

   /**
    * Gives 0 when there is no animator or the name is null.
    */
   public int getAnimationIndex(String animationName) {
      return this.getAnimator() != null && animationName != null ? this.getAnimator().getAnimationIndex(animationName) : 0;
   }

   /**
    * Only applies a change; applyShadowEnabled applies even an unchanged value.
    */
   public final void setShadowEnabled(boolean useShadow) {
      if (this.shadowEnabled != useShadow) {
         this.applyShadowEnabled(useShadow);
      }
   }

   /**
    * The value is stored first, so without an entity it is kept and applied when update creates
    * one.
    */
   public final void applyShadowEnabled(boolean useShadow) {
      this.shadowEnabled = useShadow;
      Entity3D e = this.getEntity3D();
      if (e != null) {
         // flag bit 1: shadow
         if (this.shadowEnabled) {
            this.entityGroup.flags |= 1;
         } else {
            this.entityGroup.flags &= -2;
         }

         this.renderer.onVisibilityChanged(this.shadowEnabled);
      }
   }

   public final boolean isShadowEnabled() {
      return this.shadowEnabled;
   }

   /**
    * Without an entity the value is only stored, and setupEntity applies it when one is made.
    */
   public final void setMirrored(boolean mirrored) {
      this.mirrored = mirrored;
      if (this.entityGroup != null) {
         if (this.mirrored) {
            this.entityGroup.flags |= 2;
         } else {
            this.entityGroup.flags &= -3;
         }
      }

   }

   /**
    * The size is taken before the loop and checked again each step. Observers added during the
    * loop are skipped, and the loop stops early if a callback clears the list.
    */
   private void notifyObservers() {
      int size = this.observers.size();

      for(int i = 0; i < size && i < this.observers.size(); ++i) {
         this.observers.get(i).onAnimationEnd(this);
      }

   }

   public void setColorDirty(boolean colorDirty) {
      this.colorDirty = colorDirty;
   }

   /**
    * Plain white leaves the material untouched; the alpha entry is never read.
    */
   @Override
   public void multiplyColor(float[] multColor) {
      if (multColor[0] == 1.0F && multColor[1] == 1.0F && multColor[2] == 1.0F) {
         return;
      }

      this.material.multiplyRgb(multColor[0], multColor[1], multColor[2]);
   }

   public void setAnimationFlags(String[] names, boolean state) {
      for (String name : names) {
         this.setAnimationFlag(name, state);
      }

   }

   /**
    * The name becomes a resource id that is set or cleared on the animator, so an animator must
    * exist.
    */
   public void setAnimationFlag(String name, boolean state) {
      int i = ResourceIds.toId(name);
      if (state) {
         this.getAnimator().setFlag(i);
      } else {
         this.getAnimator().clearFlag(i);
      }

   }

   protected void setId(long id) {
      this.id = id;
   }

   public long getId() {
      return this.id;
   }

   @Override
   public float getAltitude() {
      return this.altitude;
   }

   @Override
   public float getWorldX() {
      return this.worldX;
   }

   @Override
   public float getWorldY() {
      return this.worldY;
   }

   @Override
   public int getCellX() {
      return MathUtil.roundToInt(this.worldX);
   }

   @Override
   public int getCellY() {
      return MathUtil.roundToInt(this.worldY);
   }

   @Override
   public short getCellAltitude() {
      return (short)MathUtil.roundToInt(this.altitude);
   }

   /**
    * Each move marks the projection dirty and clears the screen index entry so draw registers the
    * element again.
    */
   @Override
   public void setWorldPosition(float x, float y) {
      this.worldX = x;
      this.worldY = y;
      this.markPositionDirty();
      ScreenElementIndex.clear(this);
   }

   @Override
   public void setPosition3D(float x, float y, float altitude) {
      this.worldX = x;
      this.worldY = y;
      // This altitude is logged with a stack trace but still stored.
      if (altitude == -32768.0F) {
         logger.error("", new Exception("on vient de setter une altitude anormale"));
      }

      this.altitude = altitude;
      this.markPositionDirty();
      ScreenElementIndex.clear(this);
   }

   /**
    * The altitude is truncated here but rounded by getCellAltitude, so an altitude of 2.7 gives 2
    * here and 3 there.
    */
   public CellPosition getCellBox() {
      this.cellBox.set(this.getCellX(), this.getCellY(), (short)((int)this.altitude));
      return this.cellBox;
   }

   @Override
   public final int readCount() {
      return this.layerIndex;
   }

   @Override
   public final short readShort() {
      return this.renderOrder;
   }

   @Override
   public void write(int layerId, short orderId) {
      this.layerIndex = layerId;
      this.renderOrder = orderId;
   }

   @Override
   public int getScreenX() {
      return this.screenX;
   }

   @Override
   public int getScreenY() {
      return this.screenY;
   }

   @Override
   public void setScreenX(int x) {
      this.screenX = x;
   }

   @Override
   public void setScreenY(int y) {
      this.screenY = y;
   }

   @Override
   public void setScreenZ(int z) {
      this.screenZ = z;
   }

   @Override
   public int getScreenZ() {
      return this.screenZ;
   }

   public float getScale() {
      return this.scale;
   }

   @Override
   public boolean isVisible() {
      return this.visible;
   }

   public float getAlpha() {
      return this.color[3];
   }

   public void setAlpha(float value) {
      this.color[3] = value;
   }

   /**
    * Sets the current alpha too, so the change shows at once instead of through the fade.
    */
   public void setTargetAlpha(float a) {
      float[] color = this.color;
      this.targetAlpha = a;
      color[3] = a;
   }

   public void applyTargetAlpha() {
      this.color[3] = this.targetAlpha;
   }

   public float getBaseAlpha() {
      return this.baseAlpha;
   }

   public boolean hasTargets() {
      return this.targets != null;
   }

   /**
    * A new target is told the current target visibility at once.
    */
   @Override
   public void addTarget(TargetRenderer target) {
      if (this.targets == null) {
         this.targets = new ArrayList();
      }

      this.targets.add(target);
      target.setTargetIsVisible(this.targetVisible);
   }

   @Override
   public void removeTarget(TargetRenderer target) {
      if (this.targets != null) {
         this.targets.remove(target);
         // When the last target goes, the list is dropped and the screen position becomes unset,
         // so hasScreenPosition returns false.
         if (this.targets.size() == 0) {
            this.targets = null;
            this.screenX = Integer.MIN_VALUE;
            this.screenY = Integer.MIN_VALUE;
         }

      }
   }

   public void notifyTargets() {
      if (this.targets != null) {
         for(int i = 0; i < this.targets.size(); ++i) {
            this.targets.get(i).render(this, this.screenX, this.screenY, this.screenZ);
         }
      }

   }

   public void setTargetVisible(boolean visible) {
      if (visible != this.targetVisible) {
         this.targetVisible = visible;
         this.updateTargetVisibility();
      }

   }

   public void setForceHidden(boolean hidden) {
      if (hidden != this.forceHidden) {
         this.forceHidden = hidden;
         this.updateTargetVisibility();
      }

   }

   /**
    * Each target sees the element as visible only when it is target-visible and not force-hidden.
    */
   private void updateTargetVisibility() {
      if (this.targets != null) {
         for(int i = 0; i < this.targets.size(); ++i) {
            this.targets.get(i).setTargetIsVisible(!this.forceHidden && this.targetVisible);
         }

      }
   }

   public void notifyVisibility(boolean visible, VisibilityReason reason) {
      if (this.visibilityListeners != null) {
         for(int i = 0; i < this.visibilityListeners.size(); ++i) {
            this.visibilityListeners.get(i).onStateChanged(visible, reason);
         }
      }

   }

   public void addVisibilityListener(ActorStateListener listener) {
      if (this.visibilityListeners == null) {
         this.visibilityListeners = new ArrayList();
      }

      this.visibilityListeners.add(listener);
   }

   public void removeVisibilityListener(ActorStateListener listener) {
      if (this.visibilityListeners != null) {
         this.visibilityListeners.remove(listener);
      }

   }

   public ActionFactory getDefaultShape() {
      return ActionFactory.INSTANCE;
   }

   @Override
   public int getGroupId() {
      return -1;
   }

   @Override
   public int getTileX() {
      return this.getCellX();
   }

   @Override
   public int getTileY() {
      return this.getCellY();
   }

   @Override
   public int getFirstInt() {
      return this.getCellX();
   }

   @Override
   public int getSecondInt() {
      return this.getCellY();
   }

   @Override
   public short getFirstShort() {
      return this.getCellAltitude();
   }

   /** Lighting arrives as a colour applied to the whole element. */
   @Override
   public void fillFloats(float[] color) {
      this.applyColor(color);
   }

   @Override
   public void setRadius(byte radius) {
      this.radius = radius;
   }

   public byte getRadius() {
      return this.radius;
   }

   /** Only a visible element plays sounds. */
   @Override
   public boolean canEmitSound() {
      return this.isVisible();
   }

   @Override
   public LongFilter getSoundFilter() {
      return this.soundFilter;
   }

   /**
    * Null restores the filter that lets every sound play.
    */
   public void setSoundFilter(LongFilter soundFilter) {
      this.soundFilter = soundFilter == null ? ALL_SOUNDS : soundFilter;
   }

   @Override
   public Followable getSoundSource() {
      return this;
   }

   @Override
   public final void setShading(boolean flat) {
      // Flat shading sets level 0, other shading sets 2; the start and reset value is 3.
      this.lightLevel = flat ? (byte)0 : (byte)2;
   }

   public void setPendingReset(boolean pendingReset) {
      this.pendingReset = pendingReset;
      this.pendingReset = false;
   }

   public static void setPixelSnap(boolean pixelSnap) {
      ActionResult.pixelSnap = pixelSnap;
   }

   @Override
   public void attachTo(FreeParticleSystem system) {
      this.addParticleSystem(system);
   }

   @Override
   public void detachFrom(FreeParticleSystem system) {
      this.removeParticleSystem(system);
   }

   /** Moves the element on the map by (dx, dy) cells. */
   public void moveBy(float dx, float dy) {
      this.setWorldPosition(this.worldX + dx, this.worldY + dy);
   }

   public void moveTo(float x, float y, float altitude) {
      this.setPosition3D(x, y, altitude);
   }

   /** Height of the element above its cell, in cells: a plain element has none; actors give theirs. */
   public int getHeight() {
      return 0;
   }

   /** The element's size level (its shadow grows with it): its height, in cells. */
   public int getLevel() {
      return this.getHeight();
   }

   @Override
   public void addParticleSystem(FreeParticleSystem element) {
      if (this.particleSystems == null) {
         this.particleSystems = new ArrayList();
      }

      this.particleSystems.add(element);
   }

   @Override
   public void removeParticleSystem(FreeParticleSystem element) {
      if (this.particleSystems != null) {
         this.particleSystems.remove(element);
      }

   }

   @Override
   public void addEffect(MovingElement element) {
      if (this.effects == null) {
         this.effects = new ArrayList();
      }

      this.effects.add(element);
   }

   @Override
   public void removeEffect(MovingElement element) {
      if (this.effects != null) {
         this.effects.remove(element);
      }

   }

   @Override
   public void killAllEffects() {
      int i;
      if (this.particleSystems != null) {
         for(i = 0; i < this.particleSystems.size(); ++i) {
            this.particleSystems.get(i).kill();
         }
      }

      if (this.effects != null) {
         for(i = 0; i < this.effects.size(); ++i) {
            this.effects.get(i).shutdown(100);
         }
      }

   }

   /**
    * Null when there is no animator.
    */
   public float[] getFrameColor(int frame) {
      return this.getAnimator() == null ? null : this.getAnimator().getColor(frame);
   }

   /**
    * Per-frame colours go to the animator returned by getAnimator; without one the call does
    * nothing.
    */
   public void setFrameColor(int frame, float[] color) {
      assert color == null || color.length == 4;

      Menu animator = this.getAnimator();
      if (animator != null) {
         if (color == null) {
            animator.removeColor(frame);
         }

         animator.setColor(frame, color);
      }
   }


   // The entity manager's tree: a child linked to its parent comes and goes with it. An entity
   // drawn right after another one holds it in drawAfter, and that one holds it in drawBefore.
   private ArrayList<DisplayEntity> children;
   private ActionResult parent;
   private boolean linkedToParent;
   private ActionResult drawAfter;
   private ActionResult drawBefore;
   private boolean culled;

   public ArrayList<DisplayEntity> getChildren() {
      return this.children;
   }

   public boolean isLinkedToParent() {
      return this.linkedToParent;
   }

   public DisplayEntity getParent() {
      return this.parent;
   }

   /** The element this one hangs under (getParent), null for none. */
   public ActionResult getParentContainer() {
      return this.parent;
   }

   /** Hangs child under this element; a linked child is added and removed with it. */
   public void addChild(ActionResult child, boolean linked) {
      // A child that already has a parent is first taken from it, so it is listed under one parent
      // at most.
      if (child.parent != null) {
         child.parent.removeChild(child);
      }

      if (this.children == null) {
         this.children = new ArrayList<DisplayEntity>(1);
      }

      this.children.add(child);
      child.parent = this;
      child.linkedToParent = linked;
   }

   /**
    * Only an ActionResult child has its parent link cleared; an empty list is dropped so
    * getChildren returns null.
    */
   public void removeChild(DisplayEntity child) {
      if (this.children != null && this.children.remove(child)) {
         if (child instanceof ActionResult) {
            ((ActionResult)child).parent = null;
            ((ActionResult)child).linkedToParent = false;
         }

         if (this.children.isEmpty()) {
            this.children = null;
         }
      }
   }

   /** Same as removeChild, the name the removal tasks call. */
   public void removeElement(DisplayEntity child) {
      this.removeChild(child);
   }

   /**
    * Unlinks every child from this element and drops the list.
    */
   public void clearChildren() {
      if (this.children != null) {
         for(DisplayEntity child : this.children) {
            if (child instanceof ActionResult) {
               ((ActionResult)child).parent = null;
               ((ActionResult)child).linkedToParent = false;
            }
         }

         this.children = null;
      }
   }

   public boolean hasDrawAfter() {
      return this.drawAfter != null;
   }

   public DisplayEntity getDrawAfter() {
      return this.drawAfter;
   }

   public DisplayEntity getDrawBefore() {
      return this.drawBefore;
   }

   /** Draws this element right after anchor (and anchor right before it). */
   public void setDrawAfter(ActionResult anchor) {
      // Both elements are detached first, so each keeps at most one link on each side; a null
      // anchor only detaches this element.
      this.detach();
      if (anchor != null) {
         anchor.detach();
         this.drawAfter = anchor;
         anchor.drawBefore = this;
      }
   }

   public boolean isAttached() {
      return this.drawAfter != null || this.drawBefore != null;
   }

   /** Unlinks this element from the ones it is drawn next to. */
   public void detach() {
      if (this.drawAfter != null) {
         this.drawAfter.drawBefore = null;
         this.drawAfter = null;
      }

      if (this.drawBefore != null) {
         this.drawBefore.drawAfter = null;
         this.drawBefore = null;
      }
   }

   /**
    * Runs the scene-based update with the camera's scene.
    */
   public void update(Camera camera, int deltaTime) {
      this.update(camera.getScene(), deltaTime);
   }

   /** A plain animated element has nothing to finish once every entity is updated. */
   public void postUpdate(Camera camera, int deltaTime) {
   }

   public boolean isVisible(Camera camera) {
      return this.isVisible() && this.isInView(camera.getScene());
   }

   public void setCulled(boolean culled) {
      this.culled = culled;
   }

   /**
    * A culled element, or one whose scene is not interactive, is not drawn.
    */
   public void draw(Camera camera) {
      RenderContext scene = camera.getScene();
      if (!this.culled && scene instanceof InteractiveScene) {
         this.draw((InteractiveScene)scene);
      }
   }

   /** Lets go of the animation, the entities and the effects; the element may be used again. */
   public void release() {
      this.reset();
   }

   static {
      // Static scratch objects and the fixed view box are made once for all instances.
      DEFAULT_BOUNDS = new CellRect(-256, 256, -256, 256);
      tmpColor = new float[4];
      pendingEvents = new ArrayList(5);
      legacyMode = false;
   }
}
