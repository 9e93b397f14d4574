package unnamed;

import com.bratenor.framework.graphics.engine.particleSystem.Emitter;
import com.bratenor.framework.graphics.engine.particleSystem.Particle;
import com.bratenor.framework.graphics.engine.particleSystem.ParticleSystem;

import java.util.ArrayList;

/**
 * Template of an emitter: what it spawns (particle kinds), when and how many, and how each
 * particle starts (spread, direction, size, colour, rotation); its child layers emit from each of
 * its particles. Angles are in degrees.
 * <p>
 * The start look multiplies the kind's: colours by alphaR, alphaV (green), alphaB, alphaA, the
 * scale by sizeX and sizeY. See {@link ParticleBase} for the particle fields used.
 */
public class ParticleLayer extends GdCollectionHolder {
    public float gravityFactor;
    public float zSpeedProportion;
    public int blendSource;
    public int blendDest;
    public float alphaR;
    public float alphaB;
    public float alphaV;
    public float alphaA;
    public float alphaDiffuse;
    /** Range of the emission direction, turned by angle. */
    public float fromBeta;
    public float toBeta;
    public float sizeX;
    public float sizeY;
    /** Half sizes of the box particles are born in, around the emitter. */
    public float spreadX;
    public float spreadY;
    public float spreadZ;
    public float angle;
    public float rotationSpeed;
    public float rotationStart;
    public float rotationSpread;
    public boolean nextState;

    /** Seconds before the first spawn, time the light starts, and time spawning stops (0: never). */
    public float delay;
    public float startTime;
    public float stopTime;
    /** Seconds between spawns (0: no spawn), random extra up to spawnJitter, particles a spawn. */
    public float spawnInterval = 0.1f;
    public float spawnJitter;
    public int spawnCount = 1;
    /** Most particles alive at once. */
    public int maxParticles = 32;
    public int verticesPerParticle = 4;
    /** A frozen layer's particles are not moved. */
    public boolean frozen;

    public final ArrayList<ParticleBase> particleBases = new ArrayList<ParticleBase>(1);
    public ArrayList<ParticleLayer> children;
    public final ArrayList<ParticleGroup> groups = new ArrayList<ParticleGroup>(0);
    /** The light the emitter carries, if any. */
    public EmitterSource source;

    /**
     * Colour parameters run alphaR, alphaB, alphaV, alphaA: blue comes before green.
     */
    public ParticleLayer(final float gravityFactor, final float zSpeedProportion, final int blendSource, final int blendDest,
            final float alphaR, final float alphaB, final float alphaV, final float alphaA, final float alphaDiffuse,
            final float fromBeta, final float toBeta, final float sizeX, final float sizeY, final float spreadX, final float spreadY,
            final float spreadZ, final float angle, final float rotationSpeed, final float rotationStart, final float rotationSpread,
            final boolean nextState) {
        this.gravityFactor = gravityFactor;
        this.zSpeedProportion = zSpeedProportion;
        this.blendSource = blendSource;
        this.blendDest = blendDest;
        this.alphaR = alphaR;
        this.alphaB = alphaB;
        this.alphaV = alphaV;
        this.alphaA = alphaA;
        this.alphaDiffuse = alphaDiffuse;
        this.fromBeta = fromBeta;
        this.toBeta = toBeta;
        this.sizeX = sizeX;
        this.sizeY = sizeY;
        this.spreadX = spreadX;
        this.spreadY = spreadY;
        this.spreadZ = spreadZ;
        this.angle = angle;
        this.rotationSpeed = rotationSpeed;
        this.rotationStart = rotationStart;
        this.rotationSpread = rotationSpread;
        this.nextState = nextState;
    }

    public void addState(final ParticleBase base) {
        this.particleBases.add(base);
    }

    public void addChild(final ParticleLayer child) {
        // children stays null until the first child, so readers must check for null.
        if (this.children == null) {
            this.children = new ArrayList<ParticleLayer>(1);
        }
        this.children.add(child);
    }

    /** Adds a group: its forces and modifiers join the layer's. */
    public void addGroup(final ParticleGroup group) {
        // Forces and modifiers are copied in at this call; ones put on the group later do not
        // reach the layer.
        this.groups.add(group);
        for (int i = 0; i < group.getForceCount(); ++i) {
            this.addFilter(group.getForce(i));
        }
        for (int i = 0; i < group.getModifierCount(); ++i) {
            this.addListener(group.getModifier(i));
        }
    }

    /** A new emitter of this layer, from the emitter pool. */
    public Emitter createEmitter() {
        // Pooled: the template is set on every checkout, so a reused emitter takes this layer.
        final Emitter emitter = Emitter.factory.checkOut();
        emitter.setTemplate(this);
        return emitter;
    }

    /** The index of the particle kind of the next particle, at random. */
    public int pickBaseIndex() {
        return MathUtil.random(this.particleBases.size());
    }

    private static float spread(final float halfSize) {
        // Gives halfSize * (2r - 1): r = 0.75 with halfSize 4 gives 2, r = 0 gives -4.
        return halfSize * (2.0f * MathUtil.randomFloat() - 1.0f);
    }

    /**
     * Places a new particle: at random in the spread box, its kind's velocity turned in the
     * ground plane by angle plus a random direction between fromBeta and toBeta (its z part scaled
     * by zSpeedProportion), its rotation rotationStart give or take rotationSpread, its look scaled
     * and tinted by the layer.
     */
    public void setupParticle(final ParticleSystem system, final Particle parent, final Particle p) {
        // Expects a particle fresh from its kind's createParticle: the turn and the look multiply
        // those start values, so running this twice turns and scales twice.
        p.parent = parent;
        p.attached = false;
        p.posX = spread(this.spreadX);
        p.posY = spread(this.spreadY);
        p.posZ = spread(this.spreadZ);
        // 0.017453292 is pi / 180, degrees to radians. E.g. angle 90 with fromBeta = toBeta = 0
        // turns a velocity (1, 0) into (0, 1).
        final float beta = (this.angle + MathUtil.lerp(this.fromBeta, this.toBeta, MathUtil.randomFloat())) * 0.017453292f;
        final float cos = (float) Math.cos(beta);
        final float sin = (float) Math.sin(beta);
        final float vx = p.velocityX;
        final float vy = p.velocityY;
        p.velocityX = vx * cos - vy * sin;
        p.velocityY = vx * sin + vy * cos;
        // Only z is scaled; x and y keep their length through the turn.
        p.velocityZ *= this.zSpeedProportion;
        // sizeStart holds the rotation (see ParticleBase), in radians after the same conversion.
        p.sizeStart = (this.rotationStart + spread(this.rotationSpread)) * 0.017453292f;
        p.colorRed *= this.sizeX;
        p.colorGreen *= this.sizeY;
        p.colorBlue *= this.alphaR;
        p.colorAlpha *= this.alphaV;
        // rotation holds blue, hence alphaB; see the field mapping in ParticleBase.
        p.rotation *= this.alphaB;
        p.angle *= this.alphaA;
    }

    /**
     * Readies the particle of the emitter's light: on its parent, coloured by the layer, lit with
     * radius sizeX, alive until stopTime (for ever when 0).
     */
    public void initSource(final Particle parent, final Particle source) {
        source.parent = parent;
        source.attached = false;
        source.posX = 0.0f;
        source.posY = 0.0f;
        source.posZ = 0.0f;
        source.elapsed = 0.0f;
        // A stopTime of 0 gives Float.MAX_VALUE, a light that never runs out.
        source.lifetime = this.stopTime > 0.0f ? this.stopTime : Float.MAX_VALUE;
        source.colorBlue = this.alphaR;
        source.colorAlpha = this.alphaV;
        source.rotation = this.alphaB;
        source.angle = this.alphaA;
        source.texScaleU = 1.0f;
        // colorRed carries the light's radius here, not a scale.
        source.colorRed = this.sizeX;
    }

    /** The particle kinds measure their images again, and so do the children's. */
    public void reset() {
        // The flag makes each kind measure its image again; children are reset in turn, down the
        // whole tree.
        for (int i = 0; i < this.particleBases.size(); ++i) {
            this.particleBases.get(i).m_textureDirty = true;
        }
        if (this.children != null) {
            for (int i = 0; i < this.children.size(); ++i) {
                this.children.get(i).reset();
            }
        }
    }
}
