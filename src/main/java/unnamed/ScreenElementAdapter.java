/*
 * Combines a ScreenRenderer and an ElementMapper behind one ResultCallback: coordinate mapping
 * goes to the mapper and slot lookup to the renderer.
 */
package unnamed;

import com.bratenor.baseImpl.graphics.alea.display.DisplayedScreenElement;

public class ScreenElementAdapter implements ResultCallback {
	private final ScreenRenderer renderer;
	private final ElementMapper mapper;

	public ScreenElementAdapter(ScreenRenderer renderer, ElementMapper mapper) {
		this.renderer = renderer;
		this.mapper = mapper;
	}

	public int mapCoordinates(short x, short y) {
		return this.mapper.map(x, y);
	}

	@Override
	public void onResult(IdSet set) {
		// Each result reaches the renderer first and then the mapper.
		this.renderer.onResult(set);
		this.mapper.onResult(set);
	}

	public int resolveSlot(int slot) {
		return this.renderer.findSlot(slot);
	}

	public static void attachToLayer(DisplayedScreenElement layer, int index) {
		ScreenRenderer.attachToLayer(layer, index);
	}
}
