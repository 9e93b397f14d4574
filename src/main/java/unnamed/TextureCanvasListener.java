/*
 * GL callback that clears colour and depth on every frame. Once the owner's packer is set, it
 * draws the owner's TextureRenderer image at the origin, using an orthographic projection sized to
 * the image. When the canvas size differs from the image, a ResizeTask is queued on the AWT event
 * thread. The other callbacks do nothing, except dispose, which drops the GLU and frame
 * references.
 */
package unnamed;

import com.sun.opengl.util.j2d.TextureRenderer;

import java.awt.EventQueue;
import java.awt.Frame;

import javax.media.opengl.GLAutoDrawable;
import javax.media.opengl.GLCanvas;
import javax.media.opengl.GLEventListener;
import javax.media.opengl.glu.GLU;

class TextureCanvasListener implements GLEventListener {

	private GLU glu;
	
	Frame frame;
	
	GLCanvas canvas;
	
	final Connection owner;

	TextureCanvasListener(final Connection connection, final javax.media.opengl.GL gl, final Frame frame, final GLCanvas canvas) {
		super();
		this.owner = connection;
		this.glu = new GLU();
		this.frame = frame;
		this.canvas = canvas;
	}

	@Override
	public void display(final GLAutoDrawable drawable) {
		GLU.getCurrentGL().glClear(
				javax.media.opengl.GL.GL_COLOR_BUFFER_BIT | javax.media.opengl.GL.GL_DEPTH_BUFFER_BIT);

		// Until a packer exists, the frame stays cleared and nothing is drawn.
		if (this.owner.packer == null)
			return;

		final TextureRenderer renderer = this.owner.getRenderer();
		final int imageWidth = renderer.getWidth();
		final int imageHeight = renderer.getHeight();

		renderer.beginOrthoRendering(imageWidth, imageHeight);

		renderer.drawOrthoRect(0, 0);
		renderer.endOrthoRendering();

		// resize the canvas to the rendered image on the event thread
		if (this.canvas.getWidth() != imageWidth
				|| this.canvas.getHeight() != imageHeight)
			EventQueue.invokeLater(new ResizeTask(this, imageWidth, imageHeight));
	}

	@Override
	public void displayChanged(final GLAutoDrawable drawable, final boolean modeChanged, final boolean deviceChanged) {}

	public void dispose(final GLAutoDrawable drawable) {
		this.glu = null;
		this.frame = null;
	}

	@Override
	public void init(final GLAutoDrawable drawable) {}

	@Override
	public void reshape(final GLAutoDrawable drawable, final int x, final int y, final int width, final int height) {}

}
