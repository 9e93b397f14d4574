/*
 * Keeps one process-wide copy of fixed-function OpenGL state so that redundant GL calls can be
 * skipped. Most setters only record a value in per-key arrays indexed by GlStateKey ordinal and,
 * when the value changes, mark that key unapplied. Nothing reaches the driver until apply, which
 * sends each unapplied key in a fixed order and marks it applied. Active texture units, matrices,
 * viewport, bound texture and material colours are handled by methods that call GL at once, again
 * skipping calls whose value matches the cache. push and pop save and restore a single snapshot of
 * the per-key arrays.
 */
package unnamed;

import com.bratenor.framework.graphics.engine.material.Material;
import com.bratenor.framework.kernel.core.maths.Matrix44;

import javax.media.opengl.GL;

/**
 * Cached state for the fixed-function OpenGL operations.
 * We use this to avoid redundant OpenGL calls when the requested state
 * has not changed.
 */
public final class GlStateCache {
	/**
	 * Created once with the class, and getInstance always returns it. Every value starts at 0 and
	 * unapplied, so the first apply sends every key it covers.
	 */
	private static final GlStateCache INSTANCE = new GlStateCache();

	// Cached states from the OpenGL
	private final int[] intStates;
	private final short[] shortStates;
	private final float[] floatStates;
	/**
	 * Indexed by GlStateKey ordinal like the value arrays. True means the driver already holds the
	 * cached value; false means apply must send it.
	 */
	private final boolean[] stateApplied;

	// saved states
	private final int[] savedInts;
	/**
	 * Filled by push and copied back by pop. Only one level exists, so a second push overwrites
	 * the first.
	 */
	private final float[] savedFloats;
	private final short[] savedShorts;
	private final boolean[] savedDirty;

	/**
	 * NaN compares unequal to every float, including NaN, so these start out holding no real
	 * colour.
	 */
	private final float[] ambientColor = new float[] { Float.NaN, Float.NaN, Float.NaN, Float.NaN };
	private final float[] diffuseColor = new float[]{Float.NaN, Float.NaN, Float.NaN, Float.NaN};
	private TextureBinding currentTexture;
	/**
	 * One cached matrix per MatrixMode, indexed by its ordinal; setMatrix compares the incoming
	 * matrix with it.
	 */
	private final Matrix44[] matrices = new Matrix44[MatrixMode.values().length];
	/**
	 * Last bounds sent to glViewport; all zeros until the first setViewport call or after
	 * resetViewport.
	 */
	private final IntRect viewport = new IntRect(0, 0, 0, 0);

	/**
	 * True between push and pop; pop does nothing while it is false.
	 */
	private boolean stacked;

	private GlStateCache() {
		GlStateKey[] values = GlStateKey.values();
		intStates = new int[values.length];
		floatStates = new float[values.length];
		shortStates = new short[values.length];
		stateApplied = new boolean[values.length];
		savedInts = new int[values.length];
		savedFloats = new float[values.length];
		savedShorts = new short[values.length];
		savedDirty = new boolean[values.length];

		for(GlStateKey state : values) {
			intStates[state.ordinal()] = 0;
			floatStates[state.ordinal()] = 0;
			shortStates[state.ordinal()] = 0;
			stateApplied[state.ordinal()] = false;
		}

		for(int i = 0; i < this.matrices.length; ++i) {
			this.matrices[i] = Matrix44.objectFactory.newInstance();
		}

		this.stacked = false;
	}

	public static GlStateCache getInstance() {
		return INSTANCE;
	}

	/**
	 * Only records the defaults; the driver sees them on the next apply. setTextureEnable(true)
	 * also forgets the current texture.
	 */
	public void setDefaults() {
		setBlend(true);
		setBlendFunc(BlendFactor.One, BlendFactor.Zero);
		setColorScale(1.0f);
		setPointSmooth(false);
		setPointSize(1.0f);
		setLineSmooth(false);
		setLineWidth(1.0f);
		setLineStippleFactor(1);
		setLineStipplePattern((short) 0);
		setScissorEnable(false);
		setScissor(0, 0, 0, 0);
		setTextureEnable(true);
		setTextureBlend(TextureBlendMode.Blend);
		setDepthTest(false);
	}

	private void setFlag(int state, boolean value) {
		// Booleans are stored as 1 or 0, which apply compares with 1.
		this.setInt(state, value ? 1 : 0);
	}

	private void setInt(int state, int value) {
		// An unchanged value leaves the applied flag as it is, so apply issues no call for it.
		if(this.intStates[state] == value) {
			return;
		}

		if(this.stacked) {
			this.savedDirty[state] = false;
		}

		this.intStates[state] = value;
		this.stateApplied[state] = false;
	}

	private void setShort(int state, short value) {
		if(this.shortStates[state] == value) {
			return;
		}

		if(this.stacked) {
			this.savedDirty[state] = false;
		}

		this.shortStates[state] = value;
		this.stateApplied[state] = false;
	}

	private void setFloat(int state, float value) {
		if(this.floatStates[state] == value) {
			return;
		}

		if(this.stacked) {
			this.savedDirty[state] = false;
		}

		this.floatStates[state] = value;
		this.stateApplied[state] = false;
	}

	public void setBlend(boolean blend) {
		this.setFlag(GlStateKey.BLEND.ordinal(), blend);
	}

	/**
	 * Source and destination are separate keys, but apply sends them together in one glBlendFunc.
	 */
	public void setBlendFunc(BlendFactor src, BlendFactor dest) {
		this.setInt(GlStateKey.BLEND_FUNC_SRC.ordinal(), src.glValue);
		this.setInt(GlStateKey.BLEND_FUNC_DST.ordinal(), dest.glValue);
	}

	public void setPointSmooth(boolean smooth) {
		this.setFlag(GlStateKey.POINT_SMOOTH.ordinal(), smooth);
	}

	public void setLineSmooth(boolean smooth) {
		this.setFlag(GlStateKey.LINE_SMOOTH.ordinal(), smooth);
	}

	public void setTextureBlend(TextureBlendMode mode) {
		this.setInt(GlStateKey.TEXTURE_BLEND.ordinal(), mode.glValue);
	}

	public void setTextureEnable(boolean enable) {
		// Passing null also forgets the bound texture, so the next bindTexture with any texture
		// binds again.
		this.setTexture(enable, null);
	}

	private void setTexture(boolean enable, TextureBinding currentTexture) {
		this.setInt(GlStateKey.TEXTURE_ENABLE.ordinal(), (enable ? 1 : 0));
		this.currentTexture = currentTexture;
	}

	public void setScissorEnable(boolean scissor) {
		this.setFlag(GlStateKey.SCISSOR_ENABLE.ordinal(), scissor);
	}

	public void setLineStipple(boolean stipple) {
		this.setFlag(GlStateKey.LINE_STIPPLE.ordinal(), stipple);
	}

	public void setDepthTest(boolean depthTest) {
		this.setFlag(GlStateKey.DEPTH_TEST.ordinal(), depthTest);
	}

	public void setDepthMask(boolean depthMask) {
		this.setFlag(GlStateKey.DEPTH_MASK.ordinal(), depthMask);
	}

	public void setScissor(int x, int y, int width, int height) {
		this.setInt(GlStateKey.SCISSOR_LEFT.ordinal(), x);
		this.setInt(GlStateKey.SCISSOR_BOTTOM.ordinal(), y);
		this.setInt(GlStateKey.SCISSOR_WIDTH.ordinal(), width);
		this.setInt(GlStateKey.SCISSOR_HEIGHT.ordinal(), height);
	}

	public void setColorScale(float c) {
		this.setFloat(GlStateKey.COLOR_SCALE.ordinal(), c);
	}

	public void setPointSize(float size) {
		this.setFloat(GlStateKey.POINT_SIZE.ordinal(), size);
	}

	public void setLineWidth(float width) {
		this.setFloat(GlStateKey.LINE_WIDTH.ordinal(), width);
	}

	public void setLineStippleFactor(int factor) {
		this.setInt(GlStateKey.LINE_STIPPLE_FACTOR.ordinal(), factor);
	}

	public void setLineStipplePattern(short pattern) {
		this.setShort(GlStateKey.LINE_STIPPLE_PATTERN.ordinal(), pattern);
	}

	public void apply(DeviceRenderer renderer) {
		// The renderer must be a GlContext; the cast fails otherwise.
		GL device = ((GlContext) renderer).getDevice();
		int textureEnable = GlStateKey.TEXTURE_ENABLE.ordinal();

		if(!this.stateApplied[textureEnable]) {
			this.stateApplied[textureEnable] = true;
			if(this.intStates[textureEnable] == 1) {
				device.glEnable(GL.GL_TEXTURE_2D);
			}
			else {
				device.glDisable(GL.GL_TEXTURE_2D);
			}
		}

		int textureBlend = GlStateKey.TEXTURE_BLEND.ordinal();

		if(!this.stateApplied[textureBlend]) {
			this.stateApplied[textureBlend] = true;
			device.glTexEnvi(GL.GL_TEXTURE_ENV, GL.GL_TEXTURE_ENV_MODE, intStates[textureBlend]);
		}

		int blend = GlStateKey.BLEND.ordinal();

		if(!this.stateApplied[blend]) {
			this.stateApplied[blend] = true;
			if(this.intStates[blend] == 1) {
				device.glEnable(GL.GL_BLEND);
			}
			else {
				device.glDisable(GL.GL_BLEND);
			}
		}

		int blendFuncSrc = GlStateKey.BLEND_FUNC_SRC.ordinal();
		int blendFuncDst = GlStateKey.BLEND_FUNC_DST.ordinal();

		// If either key is unapplied both are resent, since glBlendFunc takes both factors in one
		// call.
		if(!this.stateApplied[blendFuncSrc] || !this.stateApplied[blendFuncDst]) {
			this.stateApplied[blendFuncSrc] = true;
			this.stateApplied[blendFuncDst] = true;
			device.glBlendFunc(this.intStates[blendFuncSrc], this.intStates[blendFuncDst]);
		}

		int pointSmooth = GlStateKey.POINT_SMOOTH.ordinal();

		if(!this.stateApplied[pointSmooth]) {
			this.stateApplied[pointSmooth] = true;
			if(this.intStates[pointSmooth] == 1) {
				device.glEnable(GL.GL_POINT_SMOOTH);
			}
			else {
				device.glDisable(GL.GL_POINT_SMOOTH);
			}
		}

		int lineSmooth = GlStateKey.LINE_SMOOTH.ordinal();

		if(!this.stateApplied[lineSmooth]) {
			this.stateApplied[lineSmooth] = true;
			if(this.intStates[lineSmooth] == 1) {
				device.glEnable(GL.GL_LINE_SMOOTH);
			}
			else {
				device.glDisable(GL.GL_LINE_SMOOTH);
			}
		}

		int colorScale = GlStateKey.COLOR_SCALE.ordinal();

		// Switches to texture unit 0 through the cache and puts its environment into combine mode
		// with an RGB scale, e.g. a scale of 2 doubles the modulated colour. This block runs after
		// the texture-blend block, so when both keys are pending, GL_COMBINE replaces the blend
		// mode set earlier in the same apply.
		if(!this.stateApplied[colorScale]) {
			this.stateApplied[colorScale] = true;
			setActiveTexture(device, 0);
			device.glTexEnvf(GL.GL_TEXTURE_ENV, GL.GL_TEXTURE_ENV_MODE, GL.GL_COMBINE);
			device.glTexEnvf(GL.GL_TEXTURE_ENV, GL.GL_COMBINE_RGB, GL.GL_MODULATE);
			device.glTexEnvf(GL.GL_TEXTURE_ENV, GL.GL_SOURCE0_RGB, GL.GL_TEXTURE);
			device.glTexEnvf(GL.GL_TEXTURE_ENV, GL.GL_RGB_SCALE, floatStates[colorScale]);
		}

		int pointSize = GlStateKey.POINT_SIZE.ordinal();

		if(!this.stateApplied[pointSize]) {
			this.stateApplied[pointSize] = true;
			device.glPointSize(this.floatStates[pointSize]);
		}

		int lineWidth = GlStateKey.LINE_WIDTH.ordinal();

		if(!this.stateApplied[lineWidth]) {
			this.stateApplied[lineWidth] = true;
			device.glLineWidth(this.floatStates[lineWidth]);
		}

		int lineStipple = GlStateKey.LINE_STIPPLE.ordinal();

		if(!this.stateApplied[lineStipple]) {
			this.stateApplied[lineStipple] = true;
			if(this.intStates[lineStipple] == 1) {
				device.glEnable(GL.GL_LINE_STIPPLE);
			}
			else {
				device.glDisable(GL.GL_LINE_STIPPLE);
			}
		}

		int lineStippleFactor = GlStateKey.LINE_STIPPLE_FACTOR.ordinal();
		int lineStipplePattern = GlStateKey.LINE_STIPPLE_PATTERN.ordinal();

		// Factor and pattern go out together in one glLineStipple call, so a change to either
		// resends both.
		if(!this.stateApplied[lineStippleFactor] || !this.stateApplied[lineStipplePattern]) {
			this.stateApplied[lineStippleFactor] = true;
			this.stateApplied[lineStipplePattern] = true;
			device.glLineStipple(intStates[lineStippleFactor], shortStates[lineStipplePattern]);
		}

		int scissorEnable = GlStateKey.SCISSOR_ENABLE.ordinal();

		if(!this.stateApplied[scissorEnable]) {
			this.stateApplied[scissorEnable] = true;
			if(this.intStates[scissorEnable] == 1) {
				device.glEnable(GL.GL_SCISSOR_TEST);
			}
			else {
				device.glDisable(GL.GL_SCISSOR_TEST);
			}
		}

		int scissorLeft = GlStateKey.SCISSOR_LEFT.ordinal();
		int scissorBottom = GlStateKey.SCISSOR_BOTTOM.ordinal();
		int scissorWidth = GlStateKey.SCISSOR_WIDTH.ordinal();
		int scissorHeight = GlStateKey.SCISSOR_HEIGHT.ordinal();

		// All four scissor keys are resent together whenever any one changed; e.g. changing only
		// the width still issues a full glScissor.
		if(!this.stateApplied[scissorLeft] || !this.stateApplied[scissorBottom] || !this.stateApplied[scissorWidth] || !this.stateApplied[scissorHeight]) {
			this.stateApplied[scissorLeft] = true;
			this.stateApplied[scissorBottom] = true;
			this.stateApplied[scissorWidth] = true;
			this.stateApplied[scissorHeight] = true;
			device.glScissor(intStates[scissorLeft], intStates[scissorBottom], intStates[scissorWidth], intStates[scissorHeight]);
		}

		int depthTest = GlStateKey.DEPTH_TEST.ordinal();

		if(!this.stateApplied[depthTest]) {
			this.stateApplied[depthTest] = true;
			if(this.intStates[depthTest] == 1) {
				device.glEnable(GL.GL_DEPTH_TEST);
			}
			else {
				device.glDisable(GL.GL_DEPTH_TEST);
			}
		}

		int depthMask = GlStateKey.DEPTH_MASK.ordinal();

		if(!this.stateApplied[depthMask]) {
			this.stateApplied[depthMask] = true;
			// Turns the stored 1 or 0 back into the boolean that glDepthMask takes.
			device.glDepthMask((this.intStates[depthMask] == 1));
		}
	}

	/**
	 * Issues glActiveTexture right away rather than through apply. Unit i maps to GL_TEXTURE0 + i,
	 * e.g. 2 gives GL_TEXTURE2. The cached index starts at 0, the GL default unit, so a first call
	 * with 0 sends nothing.
	 */
	public void setActiveTexture(GL gl, int i) {
		int activeTextureIndex = GlStateKey.ACTIVE_TEXTURE_INDEX.ordinal();
		if(this.intStates[activeTextureIndex] == i) {
			return;
		}

		this.intStates[activeTextureIndex] = i;
		gl.glActiveTexture(GL.GL_TEXTURE0 + i);
	}

	/**
	 * Same caching as setActiveTexture, applied to the client-side texture unit.
	 */
	public void setClientActiveTexture(GL gl, int i) {
		int clientActiveTextureIndex = GlStateKey.CLIENT_ACTIVE_TEXTURE_INDEX.ordinal();
		if(this.intStates[clientActiveTextureIndex] == i) {
			return;
		}

		this.intStates[clientActiveTextureIndex] = i;
		gl.glClientActiveTexture(GL.GL_TEXTURE0 + i);
	}

	public void setMatrixMode(GL gl, MatrixMode matrixMode) {
		int matrixModeIndex = GlStateKey.MATRIX.ordinal();
		int value = matrixMode.glValue;
		this.matrices[matrixMode.ordinal()].scale(0.0f, 0.0f, 0.0f);
		if(this.intStates[matrixModeIndex] == value) {
			return;
		}

		this.intStates[matrixModeIndex] = value;
		gl.glMatrixMode(value);
	}

	/**
	 * Switches the matrix mode only if the cached mode differs, then loads the matrix only if it
	 * differs from the cached one for that mode. The values are stored into the cached object with
	 * copyFrom, and an identity matrix is sent with glLoadIdentity instead of its sixteen values.
	 */
	public void setMatrix(GL gl, MatrixMode matrixMode, Matrix44 matrix) {
		int matrixModeIndex = GlStateKey.MATRIX.ordinal();
		int value = matrixMode.glValue;
		if(this.intStates[matrixModeIndex] != value) {
			this.intStates[matrixModeIndex] = value;
			gl.glMatrixMode(value);
		}

		Matrix44 current = this.matrices[matrixMode.ordinal()];
		if(!current.equalsMatrix(matrix)) {
			current.copyFrom(matrix);
			if(matrix.isIdentity()) {
				gl.glLoadIdentity();
			}
			else {
				gl.glLoadMatrixf(matrix.getValues(), 0);
			}
		}
	}

	/**
	 * Compares by reference, so passing the same object twice binds it once. A null texture
	 * disables texturing. Otherwise texturing is enabled, the texture's blend mode is recorded for
	 * the next apply, and the texture's own bind runs at once.
	 */
	public void bindTexture(DeviceRenderer renderer, final TextureBinding texture) {
		if(this.currentTexture == texture) {
			return;
		}
		if(texture == null) {
			this.setTexture(false, texture);
		}
		else {
			this.setTexture(true, texture);
			this.setTextureBlend(texture.getBlendMode());
			// setTexture has just stored texture in currentTexture, so this binds the new texture.
			this.currentTexture.bind(renderer);
		}
	}

	/**
	 * Copies every per-key array into the saved arrays. Only one snapshot is kept, so nested push
	 * calls overwrite it.
	 */
	public void push() {
		this.stacked = true;
		System.arraycopy(this.intStates, 0, this.savedInts, 0, this.intStates.length);
		System.arraycopy(this.floatStates, 0, this.savedFloats, 0, this.floatStates.length);
		System.arraycopy(this.shortStates, 0, this.savedShorts, 0, this.shortStates.length);
		System.arraycopy(this.stateApplied, 0, this.savedDirty, 0, this.stateApplied.length);
	}

	/**
	 * Restores values and applied flags from the snapshot and ends the stacked period; without a
	 * prior push it does nothing.
	 */
	public void pop() {
		if(!this.stacked) {
			return;
		}
		System.arraycopy(this.savedInts, 0, this.intStates, 0, this.intStates.length);
		System.arraycopy(this.savedFloats, 0, this.floatStates, 0, this.floatStates.length);
		System.arraycopy(this.savedShorts, 0, this.shortStates, 0, this.shortStates.length);
		System.arraycopy(this.savedDirty, 0, this.stateApplied, 0, this.stateApplied.length);
		this.stacked = false;
	}

	/**
	 * Disables texturing and forgets the bound texture, so the next non-null bindTexture always
	 * binds.
	 */
	public void reset() {
		this.setTexture(false, null);
	}

	public IntRect getViewport() {
		// Returns a copy, so callers cannot change the cached bounds.
		return this.viewport.copy();
	}

	public void resetViewport() {
		this.viewport.set(0, 0, 0, 0);
	}

	public void setViewport(GL gl, int x, int y, int width, int height) {
		// Skips glViewport when the bounds match the last ones sent.
		if(this.viewport.equalsBounds(x, y, width, height)) {
			return;
		}
		gl.glViewport(x, y, width, height);
		this.viewport.set(x, y, width, height);
	}

	/**
	 * Sets the viewport to bounds and loads an orthographic projection directly, without going
	 * through setMatrix.
	 */
	public void setProjection(GL gl, IntRect bounds) {
		this.setViewport(gl, bounds.getX(), bounds.getY(), bounds.getWidth(), bounds.getHeight());
		this.setMatrixMode(gl, MatrixMode.PROJECTION);
		gl.glLoadIdentity();
		float halfScreenWidth = bounds.getCenterX();
		float halfScreenHeight = bounds.getCenterY();
		// The centre coordinates serve as half extents and are clamped to at least 1 so the
		// projection box never collapses; e.g. a centre of 0 becomes 1, giving a range of -1 to 1.
		if(halfScreenWidth < 1.0f) {
			halfScreenWidth = 1.0f;
		}
		if(halfScreenHeight < 1.0f) {
			halfScreenHeight = 1.0f;
		}
		gl.glOrtho(-halfScreenWidth, halfScreenWidth, -halfScreenHeight, halfScreenHeight, 0.0, 65535.0);
	}

	/**
	 * Each colour is sent only when the material reports a value different from the cached array,
	 * which is refilled from the material before the call.
	 */
	public void setMaterial(GL gl, Material material) {
		if(!material.isAmbientColor(this.ambientColor)) {
			material.getAmbientColor(this.ambientColor);
			gl.glMaterialfv(1032, 4609, this.ambientColor, 0);
		}
		if(!material.isDiffuseColor(this.diffuseColor)) {
			material.getDiffuseColor(this.diffuseColor);
			gl.glMaterialfv(1032, 4610, this.diffuseColor, 0);
		}
	}
}
