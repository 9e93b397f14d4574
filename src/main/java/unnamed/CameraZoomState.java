/*
 * Tracks a derived camera view whose offsets and zoom follow another camera. setTarget seeds it
 * from a source camera, and each later update scales the source offsets, moves a smoothed altitude
 * toward the source altitude and recomputes the zoom factor. Changes are marked with setChanged
 * and announced through fireChanged inside onScroll.
 */
package unnamed;

class CameraZoomState extends Camera {
	private static final float ZOOM_EPSILON = 0.005f;
	/**
	 * Eases its value toward the source camera's altitude; setTarget sets the value directly,
	 * while update only moves its target.
	 */
	private final SmoothValue altitudeSmoother;
	private float offsetScale;
	private float zoomSensitivity;
	private float baseZoom;
	private float offsetX;
	private float offsetY;
	private float zoomFactor;

	CameraZoomState(final InteractiveScene model) {
		super(model);
		this.altitudeSmoother = new SmoothValue();
		this.offsetScale = 0.1f;
		this.zoomSensitivity = 0.1f;
		this.baseZoom = 1.0f;

		this.altitudeSmoother.setSpeed(2.0f);
		this.altitudeSmoother.setThreshold(0.005f);
	}

	@Override
	public float getMinAltitude() {
		return 0.0f;
	}

	@Override
	public float getMaxAltitude() {
		return 0.0f;
	}

	@Override
	public final float getOffsetX() {
		return this.offsetX;
	}

	@Override
	public final float getOffsetY() {
		return this.offsetY;
	}

	@Override
	public float getRotation() {
		return 0.0f;
	}

	@Override
	public final float getZoomFactor() {
		return this.zoomFactor;
	}

	@Override
	public void onScroll(final int delta) {
		this.altitudeSmoother.update(delta);
		if (this.isChanged()) {
			this.fireChanged();
		}
	}

	/**
	 * Resets baseZoom and the current zoom factor together and accepts a null camera, which zeroes
	 * both offsets and the altitude. Offsets are copied here without offsetScale; the next update
	 * applies the scale.
	 */
	final void setTarget(final Camera camera, final float offsetScale, final float zoomSensitivity, final float baseZoom) {
		this.offsetScale = offsetScale;
		this.zoomSensitivity = zoomSensitivity;
		this.baseZoom = baseZoom;
		this.zoomFactor = this.baseZoom;

		if (camera == null) {
			this.offsetY = 0.0f;
			this.offsetX = 0.0f;
			this.altitudeSmoother.set(0.0f);
		} else {
			this.offsetX = camera.getOffsetX();
			this.offsetY = camera.getOffsetY();
			this.altitudeSmoother.set(camera.getAltitude());
		}

		this.setChanged();
	}

	/**
	 * Needs a non-null camera. onScroll runs before updateZoom, so fireChanged can run before
	 * updateZoom marks its own change in the same call.
	 */
	final void update(final Camera camera, final boolean scrolled, final int delta) {
		this.updateOffset(camera);
		this.altitudeSmoother.setTarget(camera.getAltitude());
		this.onScroll(delta);
		this.updateZoom(camera, scrolled);
	}

	private void updateOffset(final Camera camera) {
		// Example: a source offset of 50 with offsetScale 0.1 gives 5.
		final float newOffsetX = camera.getOffsetX() * this.offsetScale;
		final float newOffsetY = camera.getOffsetY() * this.offsetScale;
		if (this.getOffsetX() != newOffsetX || this.getOffsetY() != newOffsetY) {
			this.offsetX = newOffsetX;
			this.offsetY = newOffsetY;
			this.setChanged();
		}
	}

	private void updateZoom(final Camera camera, final boolean scrolled) {
		final float cameraDelta = camera.getZoomFactor() - 1.0f;
		final float smoothedValue = 0.005f * this.altitudeSmoother.getValue();
		// Example: baseZoom 1, source zoom 1.2, smoothed altitude 20 and sensitivity 0.1 give 1 +
		// (0.2 + 0.1) * 0.1 = 1.03.
		final float newZoom = this.baseZoom + (cameraDelta + smoothedValue) * this.zoomSensitivity;
		if (this.getZoomFactor() != newZoom) {
			this.zoomFactor = newZoom;
			this.setChanged();
		}
	}
}
