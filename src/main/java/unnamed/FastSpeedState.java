/*
 * Applies the base GL render state, then sets the shared color scale to 1.0.
 */
package unnamed;

final class FastSpeedState extends GlRenderState {

	@Override
	public void apply(DeviceRenderer renderer) {
		super.apply(renderer);
		GlStateCache.getInstance().setColorScale(1.0f);
	}
}
