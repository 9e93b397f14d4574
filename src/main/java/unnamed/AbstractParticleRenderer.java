/*
 * Runs a pool of particles drawn as quads through one mesh. initialize fills fixed slots from the
 * handle provider, a pool of free slot indices and a four-vertex-per-slot buffer on the entity.
 * Each update drops particles outside the region's height band or past their end time, emits a
 * burst when the timer passes emitInterval, lets the subclass advance live particles, then
 * rebuilds the buffer; apply renders the entity. initialize and setRegion must come before update,
 * and the static scratch arrays are shared by all instances, so two updates must not run at once.
 */
package unnamed;

import com.bratenor.framework.graphics.engine.VertexBufferPCT;
import com.bratenor.framework.graphics.engine.entity.Entity3D;
import com.bratenor.framework.graphics.engine.opengl.GLGeometryMesh;

public abstract class AbstractParticleRenderer extends TimedEffectBase {



	public float emitInterval;
	/**
	 * Compared as a float, so 2.5 emits three per burst, because loop indices 0, 1 and 2 are all
	 * below 2.5.
	 */
	public float emitCount;
	protected final Entity3D entity = Entity3D.FACTORY.newInstance();
	protected VertexBufferPCT vertexBuffer;
	/**
	 * 4096 quads times 8 position floats is the 32768 of vertexData and uvData, and times 16 color
	 * floats is the 65536 of colorData, so a full batch always fits the scratch arrays.
	 */
	protected static final int MAX_BATCH_SIZE = 4096;
	protected static final float[] vertexData = new float[32768];
	protected static final float[] colorData = new float[65536];
	protected static final float[] uvData = new float[32768];
	protected final HandleProvider particleFactory;
	protected FreeIndexPool indexPool;
	protected int startIndex;
	protected int activeCount;
	protected int maxActive;
	/**
	 * Live slots are stored as slot index plus one, and each read subtracts one; only the first
	 * activeCount entries count.
	 */
	protected IntArrayList activeIndices;
	protected WeatherParticle[] particles;
	protected BoundingBox region;
	/**
	 * Summed in deltaTime's own units, not the seconds used by emitTimer, and it advances even
	 * while there is no owner.
	 */
	protected float elapsedTime;
	protected float emitTimer;

	public AbstractParticleRenderer(final HandleProvider particleFactory) {
		this.particleFactory = particleFactory;
	}



	/**
	 * Capacity is clamped to MAX_BATCH_SIZE, so 10000 yields 4096 slots and maxActive 4096. Slots
	 * are filled once and reused, and the buffer holds four vertices per slot, which the mesh
	 * draws as quads with source-alpha blending.
	 */
	private void createBuffers(final int capacity, final int maxActiveCount) {
		final int min = Math.min(capacity, MAX_BATCH_SIZE);
		this.activeCount = 0;
		this.startIndex = 0;
		this.maxActive = Math.min(maxActiveCount, min);
		this.particles = new WeatherParticle[min];
		for (int i = 0; i < min; ++i) {
			this.particles[i] = this.particleFactory.getHandle();
		}
		this.indexPool = new FreeIndexPool(min);
		this.activeIndices = new IntArrayList(min);
		this.vertexBuffer = VertexBufferPCT.FACTORY.newBuffer(min * 4);
		final GLGeometryMesh mesh = GLGeometryMesh.FACTORY.newMesh();
		mesh.setBuffer(PrimitiveType.Quad, this.vertexBuffer, IndexTable.DEFAULT);
		mesh.setBlendFactors(BlendFactor.SrcAlpha, BlendFactor.InvSrcAlpha);
		this.entity.addGeometry(mesh);
		mesh.removeReference();
	}

	public void initialize(final int capacity) {
		this.createBuffers(capacity, capacity);
	}

	/**
	 * Needs initialize first, since particles is read. Lowering it removes no live particle; it
	 * only holds back emission until activeCount drops below it.
	 */
	public void setMaxActive(final int count) {
		this.maxActive = Math.min(count, this.particles.length);
	}

	@Override
	public void clear() {
		this.entity.removeReference();
	}

	@Override
	public void reset() {
		this.elapsedTime = 0.0f;
		this.emitTimer = 0.0f;
		// The null checks let reset run before initialize; live slots go back to the pool so later
		// bursts can reuse them.
		if (this.indexPool != null) {
			for (int i = 0; i < this.activeCount; ++i) {
				this.indexPool.release(this.activeIndices.get(i) - 1);
			}
		}
		if (this.activeIndices != null) {
			this.activeIndices.clear();
		}
		this.activeCount = 0;
	}

	@Override
	public void update(final int deltaTime) {
		this.elapsedTime += deltaTime;
		// With no owner nothing else runs, and the buffer keeps the previous frame's quads.
		if (this.owner == null) {
			return;
		}
		// Removal comes before emission, so slots freed now can serve this frame's burst.
		this.removeDeadParticles();
		final float seconds = deltaTime / 1000.0f;
		this.emitTimer += seconds;
		this.emitParticles();
		this.updateParticles(seconds);
		this.vertexBuffer.clear();
		int quadCount = 0;
		int uvIndex = 0;
		int colorIndex = 0;
		int vertexIndex = 0;
		for (int i = 0; i < this.activeCount; ++i) {
			final int index = this.activeIndices.getQuick(i) - 1;
			final WeatherParticle particle = this.particles[index];
			// isometric projection of the particle position
			final float screenX = 43.0f * (particle.offsetX - particle.offsetY);
			final float screenY = -(particle.offsetX + particle.offsetY) * 21.5f + particle.posZ * 10.0f;
			// Sizes that are not fixed scale by 1.5 / zoom: zoom 3 halves the quad and zoom 0.75
			// doubles it.
			float scale = 1.0f;
			if (!this.isFixedSize()) {
				scale = 1.5f / this.owner.getZoomFactor();
			}
			final float halfWidth = particle.halfWidth * scale;
			final float halfHeight = particle.halfHeight * scale;
			// At angle 0 (cos 1, sin 0) the corners are screenX ∓ halfHeight, screenY ∓ halfWidth,
			// so in this branch halfHeight spans screen x, the reverse of the unrotated branch.
			if (this.isRotating()) {
				final float fastCos = MathUtil.fastCos(particle.angle);
				final float fastSin = MathUtil.fastSin(particle.angle);
				final float heightCos = fastCos * halfHeight;
				final float heightSin = fastSin * halfHeight;
				final float widthSin = -fastSin * halfWidth;
				final float widthCos = fastCos * halfWidth;
				AbstractParticleRenderer.vertexData[vertexIndex++] = screenX - heightCos - widthSin;
				AbstractParticleRenderer.vertexData[vertexIndex++] = screenY - heightSin - widthCos;
				AbstractParticleRenderer.vertexData[vertexIndex++] = screenX - heightCos + widthSin;
				AbstractParticleRenderer.vertexData[vertexIndex++] = screenY - heightSin + widthCos;
				AbstractParticleRenderer.vertexData[vertexIndex++] = screenX + heightCos + widthSin;
				AbstractParticleRenderer.vertexData[vertexIndex++] = screenY + heightSin + widthCos;
				AbstractParticleRenderer.vertexData[vertexIndex++] = screenX + heightCos - widthSin;
				AbstractParticleRenderer.vertexData[vertexIndex++] = screenY + heightSin - widthCos;
			} else {
				// The corner order (-w,-h), (-w,+h), (+w,+h), (+w,-h) matches the UV order
				// (u1,v1), (u1,v2), (u2,v2), (u2,v1) written below.
				AbstractParticleRenderer.vertexData[vertexIndex++] = screenX - halfWidth;
				AbstractParticleRenderer.vertexData[vertexIndex++] = screenY - halfHeight;
				AbstractParticleRenderer.vertexData[vertexIndex++] = screenX - halfWidth;
				AbstractParticleRenderer.vertexData[vertexIndex++] = screenY + halfHeight;
				AbstractParticleRenderer.vertexData[vertexIndex++] = screenX + halfWidth;
				AbstractParticleRenderer.vertexData[vertexIndex++] = screenY + halfHeight;
				AbstractParticleRenderer.vertexData[vertexIndex++] = screenX + halfWidth;
				AbstractParticleRenderer.vertexData[vertexIndex++] = screenY - halfHeight;
			}
			final float alpha = particle.alpha;
			AbstractParticleRenderer.colorData[colorIndex++] = particle.red;
			AbstractParticleRenderer.colorData[colorIndex++] = particle.green;
			AbstractParticleRenderer.colorData[colorIndex++] = particle.blue;
			AbstractParticleRenderer.colorData[colorIndex++] = alpha;
			AbstractParticleRenderer.colorData[colorIndex++] = particle.red;
			AbstractParticleRenderer.colorData[colorIndex++] = particle.green;
			AbstractParticleRenderer.colorData[colorIndex++] = particle.blue;
			AbstractParticleRenderer.colorData[colorIndex++] = alpha;
			AbstractParticleRenderer.colorData[colorIndex++] = particle.red;
			AbstractParticleRenderer.colorData[colorIndex++] = particle.green;
			AbstractParticleRenderer.colorData[colorIndex++] = particle.blue;
			AbstractParticleRenderer.colorData[colorIndex++] = alpha;
			AbstractParticleRenderer.colorData[colorIndex++] = particle.red;
			AbstractParticleRenderer.colorData[colorIndex++] = particle.green;
			AbstractParticleRenderer.colorData[colorIndex++] = particle.blue;
			AbstractParticleRenderer.colorData[colorIndex++] = alpha;
			AbstractParticleRenderer.uvData[uvIndex++] = particle.u1;
			AbstractParticleRenderer.uvData[uvIndex++] = particle.v1;
			AbstractParticleRenderer.uvData[uvIndex++] = particle.u1;
			AbstractParticleRenderer.uvData[uvIndex++] = particle.v2;
			AbstractParticleRenderer.uvData[uvIndex++] = particle.u2;
			AbstractParticleRenderer.uvData[uvIndex++] = particle.v2;
			AbstractParticleRenderer.uvData[uvIndex++] = particle.u2;
			AbstractParticleRenderer.uvData[uvIndex++] = particle.v1;
			++quadCount;
		}
		this.vertexBuffer.setPositions(AbstractParticleRenderer.vertexData, vertexIndex);
		this.vertexBuffer.setColors(AbstractParticleRenderer.colorData, colorIndex);
		this.vertexBuffer.setTexCoords(AbstractParticleRenderer.uvData, uvIndex);
		this.vertexBuffer.setNumVertices(quadCount * 4);
	}

	private void updateParticles(final float seconds) {
		for (int i = 0; i < this.activeCount; ++i) {
			this.updateParticle(this.particles[this.activeIndices.getQuick(i) - 1], seconds);
		}
	}

	/**
	 * There is at most one burst per update, since only one interval is subtracted: interval 0.1
	 * with timer 0.35 bursts now and leaves 0.25 for later. Each new slot comes from the pool and
	 * is passed to initParticle.
	 */
	private void emitParticles() {
		if (this.emitTimer > this.emitInterval) {
			for (int i = 0; i < this.emitCount && this.activeCount < this.maxActive; ++i) {
				final int allocate = this.indexPool.allocate();
				this.activeIndices.add(allocate + 1);
				++this.activeCount;
				this.initParticle(this.particles[allocate]);
			}
			this.emitTimer -= this.emitInterval;
		}
	}

	/**
	 * Keeps a particle while posZ minus the owner's altitude lies within the region's [minZ, maxZ]
	 * and startTime ≤ endTime; posZ 12 at altitude 10 with [0, 5] gives 2, so it stays. Needs
	 * setRegion first. On removal i is not advanced, so the entry now at position i is checked
	 * next.
	 */
	private void removeDeadParticles() {
		final float altitude = this.owner.getAltitude();
		int i = 0;
		while (i < this.activeCount) {
			final int index = this.activeIndices.getQuick(i) - 1;
			final WeatherParticle particle = this.particles[index];
			final float relativeZ = particle.posZ - altitude;
			if (relativeZ <= this.region.getMaxZ()) {
				if (relativeZ >= this.region.getMinZ()) {
					if (particle.startTime <= particle.endTime) {
						++i;
						continue;
					}
				}
			}
			--this.activeCount;
			this.activeIndices.removeQuick(i);
			this.indexPool.release(index);
		}
	}

	@Override
	public void apply(final DeviceRenderer camera) {
		this.entity.render(camera);
	}

	public void setRegion(final BoundingBox region) {
		this.region = region;
	}

	protected abstract boolean isRotating();

	protected abstract boolean isFixedSize();

	/**
	 * Slots are reused, so this must set every field the particle relies on.
	 */
	protected abstract void initParticle(final WeatherParticle particle);

	protected abstract void updateParticle(final WeatherParticle particle, final float dt);

	/**
	 * Caps each live particle's endTime at time / 1000, so 2500 gives 2.5; the next update drops
	 * any particle whose startTime then exceeds the cap.
	 */
	public final void expireParticles(final int time) {
		final float maxTime = time / 1000.0f;
		for (int i = 0; i < this.activeCount; ++i) {
			final int index = this.activeIndices.getQuick(i) - 1;
			if (this.particles[index].endTime > maxTime) {
				this.particles[index].endTime = maxTime;
			}
		}
	}
}
