/*
 * Reacts to the end of a camera scroll by removing itself as the camera's listener and then
 * switching the camera's interpolation to smooth linear.
 */
package unnamed;

import com.bratenor.baseImpl.graphics.script.function.camera.ScrollTo;

public class SmoothScrollAdapter implements ScrollListener {
	final ScrollTo scrollFunction;
	final Camera camera;

	public SmoothScrollAdapter(ScrollTo scrollFunction, Camera camera) {
		this.scrollFunction = scrollFunction;
		this.camera = camera;
		return;
	}

	@Override
	public void onScrollDone() {
		this.camera.removeListener(this);
		this.camera.setInterpolation(InterpolationType.SMOOTH_LINEAR);
		return;
	}
}
