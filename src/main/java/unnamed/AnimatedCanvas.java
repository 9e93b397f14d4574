package unnamed;

import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.GC;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.graphics.ImageData;
import org.eclipse.swt.graphics.ImageLoader;
import org.eclipse.swt.widgets.Canvas;
import org.eclipse.swt.widgets.Composite;

/**
 * A canvas that shows an animated image (the frames of a GIF, say), one frame after the other
 * with each frame's delay, looping.
 */
public class AnimatedCanvas extends Canvas {
	/** Delay used for a frame that gives none, in milliseconds. */
	private static final int DEFAULT_DELAY = 100;

	Image image;
	private ImageData[] frames;
	private int frameIndex;
	private boolean running;
	private final Runnable nextFrame = new Runnable() {
		@Override
		public void run() {
			showNextFrame();
		}
	};

	public AnimatedCanvas(final Composite parent, final int style) {
		// Double buffering keeps frame changes from flickering.
		super(parent, style | SWT.DOUBLE_BUFFERED);
		addPaintListener(new CanvasPainter(this));
		addDisposeListener(new CanvasDisposer(this));
	}

	/** Loads the frames of the image file and shows the first one. */
	public void load(final String fileName) {
		// SWT's ImageLoader throws an SWTException when the file cannot be read or decoded.
		setFrames(new ImageLoader().load(fileName));
	}

	public void setFrames(final ImageData[] frames) {
		// Any running animation stops first, or its timer would go on indexing the old frames.
		stop();
		this.frames = frames;
		this.frameIndex = 0;
		showFrame();
	}

	/** Starts the animation (nothing with fewer than two frames). */
	public void start() {
		// The running check keeps a second call from queuing a second timer, which would double
		// the speed.
		if (this.running || this.frames == null || this.frames.length < 2 || isDisposed()) {
			return;
		}
		this.running = true;
		// The first wait is the current frame's own delay.
		getDisplay().timerExec(delayOf(this.frames[this.frameIndex]), this.nextFrame);
	}

	public void stop() {
		this.running = false;
		if (!isDisposed()) {
			// A delay of -1 cancels this runnable's pending timerExec. getDisplay is not called on
			// a disposed widget.
			getDisplay().timerExec(-1, this.nextFrame);
		}
	}

	public boolean isRunning() {
		return this.running;
	}

	private void showNextFrame() {
		// A timer already queued may fire after stop or dispose; it then does nothing.
		if (!this.running || isDisposed()) {
			return;
		}
		// Wraps to frame 0 after the last frame, so the animation loops without end.
		this.frameIndex = (this.frameIndex + 1) % this.frames.length;
		showFrame();
		getDisplay().timerExec(delayOf(this.frames[this.frameIndex]), this.nextFrame);
	}

	private void showFrame() {
		// The previous frame's native image is disposed before the next is made, so only one is
		// held at a time.
		if (this.image != null) {
			this.image.dispose();
			this.image = null;
		}
		// Null or empty frames leave the canvas blank.
		if (this.frames != null && this.frames.length > 0) {
			this.image = new Image(getDisplay(), this.frames[this.frameIndex]);
		}
		redraw();
	}

	/**
	 * For example, a delay of 5 gives 50 ms, and 0 or less gives 100 ms.
	 */
	private static int delayOf(final ImageData frame) {
		// GIF delays are in hundredths of a second.
		return frame.delayTime > 0 ? frame.delayTime * 10 : DEFAULT_DELAY;
	}

	/** Draws the current frame at its place. */
	public void paint(final GC gc) {
		if (this.image != null) {
			final ImageData frame = this.frames[this.frameIndex];
			// Each frame is drawn at its own x and y, since a frame may cover only part of the
			// image.
			gc.drawImage(this.image, frame.x, frame.y);
		}
	}
}
