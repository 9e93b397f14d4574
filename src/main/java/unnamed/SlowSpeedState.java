/*
 * Applies the base GL render state, then sets the shared color scale to 2.0.
 */
package unnamed;

final class SlowSpeedState extends GlRenderState {

	@Override
	public void apply(DeviceRenderer renderer) {
		super.apply(renderer);
		GlStateCache.getInstance().setColorScale(2.0f);
	}
}
