package unnamed;

import com.bratenor.framework.graphics.engine.AnmFormat;
import com.bratenor.framework.graphics.engine.AnmFormat.Anm;
import com.bratenor.framework.graphics.engine.VertexBufferPCT;
import com.bratenor.framework.graphics.engine.entity.Entity3D;
import com.bratenor.framework.graphics.engine.material.Material;
import com.bratenor.framework.graphics.engine.opengl.GLGeometryMesh;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;

/**
 * The animator of an animated element: plays one animation of an ANM and builds the element's
 * geometry for the current frame. Worn equipment (other ANMs) replaces the parts of the same slot;
 * flagged parts are hidden; colour slots tint the sprites that use them.
 *
 * Frames follow the ANM's frame rate and loop. A sprite id of a frame names a sprite of the ANM
 * or, failing that, another definition, drawn through the sprite's transform at the same frame
 * (looping over its own frame count).
 */
public class Menu {
    /**
     * Bounds the nesting of definitions drawn inside definitions, so a definition that reaches
     * itself stops after 16 levels.
     */
    private static final int MAX_DEPTH = 16;

    private final Anm anm;
    private final ArrayList<Anm> equipment = new ArrayList<>();
    private final ArrayList<int[]> equipmentParts = new ArrayList<>();
    private final HashSet<Integer> flags = new HashSet<>();
    private final HashMap<Integer, float[]> colors = new HashMap<>();
    private String animationName;
    private AnimationBase animation;
    private boolean animationChanged;
    private boolean changed;
    private boolean visualChanges;
    private boolean dirty = true;
    private boolean colorDirty;
    private int lastFrame = -1;
    private int time;
    private Material material;
    private BlendFactor srcBlend = BlendFactor.SrcAlpha;
    private BlendFactor dstBlend = BlendFactor.InvSrcAlpha;
    private final CellRect bounds = new CellRect();

    public Menu(final Anm anm) {
        this.anm = anm;
    }

    /** A copy playing the same ANM, equipment, flags and colours; it holds its own references. */
    public Menu(final Menu other) {
        this(other.anm);
        // this(other.anm) takes no reference, so the copy takes its own; reset on either object
        // then releases only that object's references.
        this.anm.addReference();
        for (int i = 0; i < other.equipment.size(); ++i) {
            other.equipment.get(i).addReference();
            this.equipment.add(other.equipment.get(i));
            // The parts arrays are shared between copies; they are never written in place, only
            // replaced by set in removeAnm.
            this.equipmentParts.add(other.equipmentParts.get(i));
        }
        this.flags.addAll(other.flags);
        for (final Integer slot : other.colors.keySet()) {
            // Cloned so that changing one object's colour array leaves the other's alone.
            this.colors.put(slot, other.colors.get(slot).clone());
        }
        this.material = other.material;
        this.srcBlend = other.srcBlend;
        this.dstBlend = other.dstBlend;
        this.animationName = other.animationName;
        // The animation is resolved again for this object; time and frame start afresh.
        this.refresh();
    }

    public Anm getAnm() {
        return this.anm;
    }

    public String getName() {
        return this.anm.getFileName();
    }

    public boolean isLoaded() {
        return this.anm.isLoaded();
    }

    public boolean hasError() {
        return this.anm.hasFailed();
    }

    /** Resolves the current animation name again, e.g. once the ANM has loaded. */
    public void refresh() {
        // Nothing resolves before the ANM has loaded; refresh must be called again then.
        final AnimationBase resolved = this.anm.isLoaded() ? this.anm.getAnimation(this.animationName) : null;
        // Flags are set only when the definition differs, so a repeated refresh forces no rebuild.
        if (resolved != this.animation) {
            this.animation = resolved;
            this.animationChanged = true;
            this.dirty = true;
        }
    }

    /** Releases the ANM and the equipment. */
    public void reset() {
        // The name is kept, and the ANM field stays set although its reference is dropped.
        this.anm.removeReference();
        for (final Anm worn : this.equipment) {
            worn.removeReference();
        }
        this.equipment.clear();
        this.equipmentParts.clear();
        this.animation = null;
    }

    public void close() {
        this.reset();
    }

    /** Plays the named animation; an unknown name leaves no animation. */
    public void setAnimation(final String name) {
        this.animationName = name;
        this.refresh();
    }

    public AnimationBase getAnimation() {
        return this.animation;
    }

    public boolean isAnimationChanged() {
        return this.animationChanged;
    }

    public boolean isAnimationEmpty() {
        return this.animation == null || this.animation.getFrameCount() == 0;
    }

    /** True while the ANM or some equipment is still loading. */
    public boolean isAnimationLoading() {
        if (!this.anm.isLoaded() && !this.anm.hasFailed()) {
            return true;
        }
        for (final Anm worn : this.equipment) {
            if (!worn.isLoaded() && !worn.hasFailed()) {
                return true;
            }
        }
        return false;
    }

    public int getAnimationIndex(final String name) {
        return this.anm.indexOf(name);
    }

    /** True when the animation file holds an animation of that name. */
    public boolean containsKey(final String name) {
        return this.getAnimationIndex(name) >= 0;
    }

    public int getFrameCount() {
        return this.animation == null ? 0 : this.animation.getFrameCount();
    }

    /** The frame shown at the given time (ms), looping. */
    public int getFrameAt(final int time) {
        final int frameCount = this.getFrameCount();
        if (frameCount <= 0) {
            return 0;
        }
        // long keeps time × frame rate from overflowing; a negative time counts as 0. At 30
        // frames/s, 1500 ms is frame 45, which is frame 5 of a 20-frame animation.
        return (int) ((long) Math.max(time, 0) * this.anm.getFrameRate() / 1000L % frameCount);
    }

    /** Starts an update: the change flags of the last one are cleared. */
    public void beginUpdate() {
        this.changed = false;
        // A colour change carries into the visual changes until updateEntity clears colorDirty.
        this.visualChanges = this.colorDirty;
        this.animationChanged = false;
    }

    /** Moves the animation time on; a new frame counts as a change. */
    public void advance(final int deltaTime) {
        this.time += deltaTime;
        final int frame = this.getFrameAt(this.time);
        // Only a change of frame index counts, not every tick.
        if (frame != this.lastFrame) {
            this.lastFrame = frame;
            this.changed = true;
        }
    }

    public boolean hasChanged() {
        return this.changed;
    }

    public boolean hasVisualChanges() {
        return this.visualChanges;
    }

    public boolean isDirty() {
        return this.dirty;
    }

    public boolean isColorDirty() {
        return this.colorDirty;
    }

    /** The geometry must be built again. */
    public boolean needsUpdate() {
        return this.dirty || this.changed || this.colorDirty;
    }

    /** Hides the parts whose part id is flagged. */
    public void setFlag(final int partId) {
        // Set.add is false for a part already flagged, so flagging it again does not force a
        // rebuild.
        if (this.flags.add(partId)) {
            this.dirty = true;
        }
    }

    public void clearFlag(final int partId) {
        if (this.flags.remove(partId)) {
            this.dirty = true;
        }
    }

    /** Wears an ANM: its slot definitions replace the element's, all of them or the listed parts. */
    public void addAnm(final Anm worn, final int... parts) {
        worn.addReference();
        this.equipment.add(worn);
        // An empty array means every part; the list is cloned, so later changes by the caller do
        // not reach it.
        this.equipmentParts.add(parts == null ? new int[0] : parts.clone());
        this.dirty = true;
    }

    /** Wears a whole ANM (every part): the same as {@link #addAnm(Anm, int...)} with no part. */
    public void addAnimation(final Anm worn) {
        this.addAnm(worn);
    }

    /** Takes a worn ANM off entirely: the same as {@link #removeAnm(Anm, int...)} with no part. */
    public void removeAnimation(final Anm worn) {
        this.removeAnm(worn);
    }

    public void addResource(final Anm worn) {
        if (worn != null) {
            this.addAnm(worn);
        }
    }

    /** Takes off a worn ANM: entirely, or only the listed parts when some are given. */
    public void removeAnm(final Anm worn, final int... parts) {
        // Walks backwards so removing an entry keeps the earlier indices valid; every entry of
        // this ANM (compared by identity) is handled.
        for (int i = this.equipment.size() - 1; i >= 0; --i) {
            if (this.equipment.get(i) != worn) {
                continue;
            }
            if (parts == null || parts.length == 0) {
                this.equipment.remove(i).removeReference();
                this.equipmentParts.remove(i);
            }
            else {
                final ArrayList<Integer> kept = new ArrayList<>();
                // A whole-ANM entry must be expanded into its source ids before parts can be taken
                // out, which needs the ANM loaded; unloaded, nothing is kept and the entry is
                // removed entirely.
                if (this.equipmentParts.get(i).length == 0 && worn.isLoaded()) {
                    for (final AnimationBase candidate : worn.templates) {
                        if (!contains(parts, candidate.sourceId) && !kept.contains(candidate.sourceId)) {
                            kept.add(candidate.sourceId);
                        }
                    }
                }
                for (final int part : this.equipmentParts.get(i)) {
                    if (!contains(parts, part)) {
                        kept.add(part);
                    }
                }
                // An entry left with no part is removed, since an empty array would mean every
                // part.
                if (kept.isEmpty()) {
                    this.equipment.remove(i).removeReference();
                    this.equipmentParts.remove(i);
                }
                else {
                    final int[] left = new int[kept.size()];
                    for (int k = 0; k < left.length; ++k) {
                        left[k] = kept.get(k);
                    }
                    this.equipmentParts.set(i, left);
                }
            }
            this.dirty = true;
        }
    }

    private static boolean contains(final int[] values, final int value) {
        for (final int v : values) {
            if (v == value) {
                return true;
            }
        }
        return false;
    }

    public float[] getColor(final int slot) {
        return this.colors.get(slot);
    }

    public void setColor(final int slot, final float[] color) {
        // The array is stored as given, not copied; drawSprite reads its first three values as
        // red, green and blue.
        this.colors.put(slot, color);
        this.colorDirty = true;
    }

    public void removeColor(final int slot) {
        if (this.colors.remove(slot) != null) {
            this.colorDirty = true;
        }
    }

    public void setMaterial(final Material material) {
        this.material = material;
    }

    /** The material animated elements are drawn with by default. */
    public static Material getDefaultMaterial() {
        return Material.WHITE;
    }

    private Material getMaterial() {
        return this.material == null ? getDefaultMaterial() : this.material;
    }

    public void setBlend(final BlendFactor src, final BlendFactor dst) {
        this.srcBlend = src;
        this.dstBlend = dst;
    }

    public float getDisplayScale() {
        return this.anm.getDisplayScale();
    }

    public boolean isPixelPerfect() {
        return this.anm.isPixelPerfect();
    }

    /** The screen box of the last built frame, relative to the element's position. */
    public CellRect getBounds() {
        return this.bounds;
    }

    public int getMinX() {
        return this.bounds.xMin;
    }

    public int getMinY() {
        return this.bounds.yMin;
    }

    /** Adds the actions of the frames after lastTime up to animTime (ms). */
    public void collectActions(final List<FrameAction> actions, final int animTime, final int lastTime) {
        if (this.animation == null || this.getFrameCount() == 0) {
            return;
        }
        final ArrayList<FrameAction> collected = new ArrayList<>();
        final int frameRate = this.anm.getFrameRate();
        // At 30 frames/s, lastTime 1000 and animTime 1100 give steps 30 to 33, and frames 31 to 33
        // are collected; a negative lastTime starts at frame 0 inclusive.
        final long first = (long) Math.max(lastTime, 0) * frameRate / 1000L;
        final long last = (long) Math.max(animTime, 0) * frameRate / 1000L;
        final int frameCount = this.getFrameCount();
        for (long step = first + (lastTime < 0 ? 0 : 1); step <= last; ++step) {
            this.animation.collectActions((int) (step % frameCount), collected);
        }
        actions.addAll(collected);
    }

    public void renderTo(final int time, final Entity3D entity, final int deltaTime) {
        this.updateEntity(time, entity, deltaTime);
    }

    public void attach(final int time, final Entity3D entity, final int deltaTime) {
        this.updateEntity(time, entity, deltaTime);
    }

    /** Builds the entity's geometry for the frame shown at the given time (ms). */
    public void updateEntity(final int time, final Entity3D entity, final int deltaTime) {
        entity.clear();
        // Starts inverted so the first corner drawn sets every edge.
        this.bounds.set(Integer.MAX_VALUE, Integer.MIN_VALUE, Integer.MAX_VALUE, Integer.MIN_VALUE);
        if (this.animation != null && this.anm.isLoaded()) {
            final TransformState root = new TransformState();
            this.drawDefinition(this.anm, this.animation, this.getFrameAt(time), root, entity, 0);
        }
        // Nothing drawn: a zero box instead of an inverted one.
        if (this.bounds.xMin > this.bounds.xMax) {
            this.bounds.set(0, 0, 0, 0);
        }
        // Cleared even when nothing could be drawn; refresh and the setters set it again.
        this.dirty = false;
        this.colorDirty = false;
    }

    private void drawDefinition(final Anm owner, final AnimationBase definition, final int frame, final TransformState parent, final Entity3D entity, final int depth) {
        // A definition with no frames is skipped, which also keeps the modulo below off zero.
        if (depth > MAX_DEPTH || definition.getFrameCount() == 0) {
            return;
        }
        // Each definition loops over its own frame count.
        final int count = definition.beginFrame(frame % definition.getFrameCount());
        final TransformState state = new TransformState();
        for (int i = 0; i < count; ++i) {
            definition.nextSprite();
            // The transform is applied before the id is looked up, since sprites and child
            // definitions are both drawn through it.
            final short id = definition.applyNextTransform(parent, state);
            final AnmFormat.Sprite sprite = owner.getSprite(id);
            if (sprite != null) {
                this.drawSprite(owner, sprite, state, entity);
                continue;
            }
            final AnimationBase child = owner.getDefinition(id);
            // A flagged part is hidden with everything under it; source id 0 is never hidden.
            if (child == null || (child.sourceId != 0 && this.flags.contains(child.sourceId))) {
                continue;
            }
            // One-element array used to return the ANM that owns the worn definition.
            final Anm[] wornOwner = new Anm[1];
            final AnimationBase worn = this.findWorn(child, wornOwner);
            // The child gets its own copy as parent, since state is rewritten for the next sprite.
            final TransformState childState = copyOf(state);
            if (worn != null) {
                // A worn definition draws with its own ANM's sprites and textures.
                this.drawDefinition(wornOwner[0], worn, frame, childState, entity, depth + 1);
            }
            else {
                this.drawDefinition(owner, child, frame, childState, entity, depth + 1);
            }
        }
    }

    /** The worn definition replacing a slot definition, the last worn first. */
    private AnimationBase findWorn(final AnimationBase definition, final Anm[] owner) {
        // Slot 0 is never replaced by equipment.
        if (definition.slotId == 0) {
            return null;
        }
        // The last worn ANM wins a slot; unloaded ones are passed over.
        for (int i = this.equipment.size() - 1; i >= 0; --i) {
            final Anm worn = this.equipment.get(i);
            if (!worn.isLoaded()) {
                continue;
            }
            final int[] parts = this.equipmentParts.get(i);
            for (final AnimationBase candidate : worn.templates) {
                if (candidate.slotId == definition.slotId && (parts.length == 0 || contains(parts, candidate.sourceId))) {
                    owner[0] = worn;
                    return candidate;
                }
            }
        }
        return null;
    }

    private static TransformState copyOf(final TransformState state) {
        final TransformState copy = new TransformState();
        TransformInstruction.IDENTITY.copyInto(state, copy);
        return copy;
    }

    /** Adds the sprite's quad, transformed by the state, as one geometry of the entity. */
    private void drawSprite(final Anm owner, final AnmFormat.Sprite sprite, final TransformState state, final Entity3D entity) {
        final float x0 = sprite.offsetX;
        final float y0 = sprite.offsetY;
        final float x1 = x0 + sprite.width;
        final float y1 = y0 + sprite.height;
        // The corner order must match texCoords: the y1 corner takes v1, so v runs against y.
        final float[] corners = {x0, y1, x0, y0, x1, y0, x1, y1};
        final float[] positions = new float[8];
        for (int i = 0; i < 8; i += 2) {
            // 2D affine transform: x' = x·m00 + y·m10 + translateX.
            final float x = corners[i] * state.m00 + corners[i + 1] * state.m10 + state.translateX;
            final float y = corners[i] * state.m01 + corners[i + 1] * state.m11 + state.translateY;
            positions[i] = x;
            positions[i + 1] = y;
            // Floor and ceil make the integer box cover the whole quad.
            this.bounds.set(Math.min(this.bounds.xMin, (int) Math.floor(x)), Math.max(this.bounds.xMax, (int) Math.ceil(x)),
                    Math.min(this.bounds.yMin, (int) Math.floor(y)), Math.max(this.bounds.yMax, (int) Math.ceil(y)));
        }
        float red = state.red;
        float green = state.green;
        float blue = state.blue;
        final float[] slotColor = this.colors.get((int) sprite.colorSlot);
        // Slot 0 is never tinted; alpha is never tinted.
        if (sprite.colorSlot != 0 && slotColor != null) {
            red *= slotColor[0];
            green *= slotColor[1];
            blue *= slotColor[2];
        }
        final float[] colors = new float[16];
        for (int i = 0; i < 16; i += 4) {
            colors[i] = red;
            colors[i + 1] = green;
            colors[i + 2] = blue;
            colors[i + 3] = state.alpha;
        }
        final float[] texCoords = {sprite.u1, sprite.v1, sprite.u1, sprite.v2, sprite.u2, sprite.v2, sprite.u2, sprite.v1};
        // This method keeps no reference of its own: the created buffer and mesh are each released
        // once passed on.
        final VertexBufferPCT buffer = VertexBufferPCT.FACTORY.newBuffer(4);
        buffer.setPositions(positions, 8);
        buffer.setColors(colors, 16);
        buffer.setTexCoords(texCoords, 8);
        buffer.setNumVertices(4);
        final GLGeometryMesh mesh = GLGeometryMesh.FACTORY.newMesh();
        mesh.setBuffer(PrimitiveType.Quad, buffer, IndexTable.DEFAULT);
        mesh.setBlendFactors(this.srcBlend, this.dstBlend);
        buffer.removeReference();
        entity.addGeometry(mesh, this.getTexture(owner, sprite.texture), this.getMaterial());
        mesh.removeReference();
    }

    private Node getTexture(final Anm owner, final int index) {
        // An index outside the ANM's textures draws with no texture.
        if (index < 0 || index >= owner.getTextureCount()) {
            return null;
        }
        // Texture names are relative to the ANM's directory; a file name with no parent uses the
        // name as it stands.
        final String directory = new File(owner.getFileName()).getParent();
        final String path = directory == null ? owner.getTexture(index) : directory + File.separator + owner.getTexture(index);
        return TextureCache.getInstance().getOrCreateDefault(RenderBackend.OpenGL.getRenderState(), ResourceIds.getTextureId(path), path, false);
    }
}
