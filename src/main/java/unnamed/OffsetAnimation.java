/*
 * Animates a widget over its duration: it fades alpha, shrinks the zoom after 100 time units, and
 * moves the widget to a fixed x offset along an arc in y.
 */
package unnamed;

public class OffsetAnimation implements SlotCallback
{
	private final int offsetX;
	private final int offsetY;

	public OffsetAnimation(int xOffset, int yOffset)
	{
		offsetX = xOffset;
		offsetY = yOffset;
	}

	@Override
	public void onEvent(PositionedWidget widget, int currentTime)
	{
		// The time used is the widget's elapsed time, not the value passed in.
		currentTime = widget.getElapsedTime();

		int duration = widget.getDuration();

		// Compute the alpha
		Color2 color = widget.getEntity().getColor();
		color.setAlpha(PositionedWidget.easeOutQuart(currentTime, 1.5f, -1.6f, duration));
		widget.getEntity().setColor(color.getRed(), color.getGreen(), color.getBlue(), color.getAlpha());

		float scale = 0.75f;
		float maxTime = 100.0f;

		// Keep the base scale for the first 100 time units, then shrink
		if (currentTime < maxTime)
		{
			scale = 0.75f;
		}
		else
		{
			// Example with duration 400 at time 150: (50/300)*4 ≈ 0.667, so scale ≈ 0.75 - 0.667 =
			// 0.083.
			float growingScale = ((currentTime - maxTime) / (duration - maxTime)) * 4.0f;
			scale = Math.max(0.0f, 0.75f - MathUtil.clampFloat(growingScale, 0.0f, 1.0f));
		}

		// Progress of the movement, capped at 1
		float invariant = Math.min(1.0f, (float)currentTime / (float)duration * 4.0f);

		// With duration 400 at time 50, invariant is 0.5, so y = 60 + offsetY and x = offsetX/2.
		// From time 100 on, y returns to about 60.
		int yOffset = 60 + (int)(offsetY * Math.abs(Math.sin(invariant * Math.PI)));
		int xOffset = (int)(offsetX * invariant);

		// Apply options
		widget.setXOffset(xOffset);
		widget.setYOffset(yOffset);
		widget.getEntity().setZoom(scale);
	}
}
