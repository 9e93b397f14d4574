package unnamed;

import com.bratenor.framework.graphics.engine.entity.EntitySprite;
import com.bratenor.framework.graphics.engine.opengl.GLGeometrySprite;
import com.bratenor.framework.kernel.core.maths.Matrix44;

import javax.media.opengl.GL;

/**
 * Timed effect that draws one untransformed, color-faded sprite over the scene. update scales the
 * stored color by the effect's progress. apply saves the renderer's matrices and the GL projection
 * matrix, draws with identity matrices, and then restores all of them. clear releases the pooled
 * sprite, so no other method may run after it.
 */
public class SpriteWidget extends TimedEffectBase {
	private EntitySprite sprite;
	private float red;
	private float green;
	private float blue;
	private float alpha;
	private final Matrix44 modelMatrix;
	private final Matrix44 projectionMatrix;
	private final Matrix44 readbackMatrix;

	public SpriteWidget() {
		this.modelMatrix = Matrix44.objectFactory.create();
		this.projectionMatrix = Matrix44.objectFactory.create();
		this.readbackMatrix = Matrix44.objectFactory.create();
		(this.sprite = EntitySprite.FACTORY.obtain()).owner = this;
		final GLGeometrySprite spriteGeometry = GLGeometrySprite.FACTORY.obtain();
		this.sprite.setGeometry(spriteGeometry);
		this.sprite.setColor(1.0f, 1.0f, 1.0f, 1.0f);
		// Default bounds and full 0-1 texture coordinates are set here. translate and setSize then
		// act on the sprite's transform, not on these bounds.
		this.sprite.setBounds(1.0f, -1.0f, 2, 2);
		this.sprite.setTextureCoordinates(0.0f, 0.0f, 1.0f, 1.0f);
		// Drops the constructor's own reference once the geometry has been handed to the sprite.
		spriteGeometry.removeReference();
	}

	@Override
	public void clear() {
		this.sprite.release();
		this.sprite = null;
	}

	@Override
	public void update(final int deltaTime) {
		super.update(deltaTime);
		final float progress = this.getProgress();
		// Every channel, alpha included, is scaled by progress. At 0.5, a color of (1, 0.5, 0,
		// 0.8) renders as (0.5, 0.25, 0, 0.4).
		this.sprite.setColor(this.red * progress, this.green * progress, this.blue * progress, this.alpha * progress);
	}

	@Override
	public void apply(final DeviceRenderer renderer) {
		final GL device = ((GlContext)renderer).getDevice();
		final GlStateCache stateCache = GlStateCache.getInstance();
		// The field named projectionMatrix receives the view matrix, and modelMatrix receives the
		// projection. The restore below swaps them back the same way.
		this.projectionMatrix.copyFrom(renderer.getViewMatrix());
		this.modelMatrix.copyFrom(renderer.getProjectionMatrix());
		// 2983 = GL_PROJECTION_MATRIX
		device.glGetFloatv(2983, this.readbackMatrix.getValues(), 0);
		// Identity view and projection, set both in the renderer and in GL, keep the camera from
		// transforming the sprite.
		renderer.setProjection(Matrix44.identity);
		renderer.setView(Matrix44.identity);
		stateCache.setMatrix(device, MatrixMode.PROJECTION, Matrix44.identity);
		this.sprite.render(renderer);
		// Restores all three saved matrices, so later draws see the state that was in place before
		// this call.
		renderer.setProjection(this.modelMatrix);
		renderer.setView(this.projectionMatrix);
		stateCache.setMatrix(device, MatrixMode.PROJECTION, this.readbackMatrix);
	}

	public void loadTexture(final String textureName) {
		if (textureName != null) {
			final String path = ResourceIds.getInstance().getBasePath() + "textures/" + textureName;
			// The cache key mixes the path hash with a fixed mask, so the same path always maps to
			// the same cached texture.
			final long signature = 0xEE00EE0000000000L ^ ResourceIds.hash(path);
			final Node texture = TextureCache.getInstance().getOrCreateDefault(RenderBackend.OpenGL.getRenderState(), signature, path, false);
			this.sprite.setTexture(texture);
		}
		else {
			// A null name removes the texture instead of loading one.
			this.sprite.setTexture(null);
		}
	}

	public void setColor(final float red, final float green, final float blue, final float alpha) {
		this.red = red;
		this.green = green;
		this.blue = blue;
		this.alpha = alpha;
	}

	public void translate(final float x, final float y) {
		this.sprite.getTransform().setTranslation(x, y, 0.0f);
	}

	public void setSize(final float x, final float y) {
		this.sprite.getTransform().setScale(x, y, 1.0f);
	}

	public void setUvRange(final BlendFactor sProfile, final BlendFactor tProfile) {
		// Passes both arguments to the geometry as blend factors.
		this.sprite.getGeometry().setBlendFactors(sProfile, tProfile);
	}
}
