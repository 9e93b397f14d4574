/*
 * Moves and fades a widget from its progression: a horizontal shake that dies out before the
 * threshold, a vertical ease after it, and an alpha ease over the whole duration.
 */
package unnamed;

public class ThresholdFadeEffect implements SlotCallback {

	private int threshold = 0;

    public ThresholdFadeEffect(int threshold) {
		super();
		this.threshold = threshold;
	}

	@Override
	public void onEvent(final PositionedWidget widget, int callbackType) {
		int xAnim = 0;
		int yAnim = 0;
		final int currentProgression = widget.getCurrentProgression();
		final int duration = widget.getDuration();
		// Clamping at 0 keeps the time passed to the ease at 0 until progression reaches the
		// threshold.
		yAnim = (int) PositionedWidget.easeOutQuart(Math.max(0, currentProgression - threshold), 80, 100, duration);
		if(currentProgression < threshold) {
			// shake horizontally, fading out as the threshold is approached
			final float factor = 1 - ((float)currentProgression/(float)threshold);
			// With threshold 100, progression 0 gives a range of ±5 and progression 50 gives ±2.5;
			// += narrows the float result to int.
			xAnim += MathUtil.randomRange(-5*factor, 5*factor);
		}
		widget.setYOffset(yAnim);
		widget.setXOffset(xAnim);
		final Color2 endColor = widget.getEntity().getColor();
		endColor.setAlpha(PositionedWidget.easeOutQuart(currentProgression, 1.5f, -1.6f, duration));
		widget.getEntity().setColor(endColor.getRed(), endColor.getGreen(), endColor.getBlue(), endColor.getAlpha());
	}
}
