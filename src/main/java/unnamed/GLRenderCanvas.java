/*
 * Builds its pixel format from a PixelFormatConfig, keeps an Animator bound to the canvas, and
 * routes every event to a single listener at a time. Input methods are enabled when an input
 * method listener is added and disabled when one is removed, while getInputMethodRequests returns
 * whatever object was last set, null until then.
 */
package unnamed;

import com.sun.opengl.util.Animator;

import java.awt.event.InputMethodListener;
import java.awt.im.InputMethodRequests;

import javax.media.opengl.GLCanvas;
import javax.media.opengl.GLCapabilities;

import org.apache.log4j.Logger;

/**
 * OpenGL canvas that sends GL, mouse, keyboard and focus events to one CanvasEventListener and answers
 * input method requests.
 */
public class GLRenderCanvas extends GLCanvas
{
    private static Logger log = Logger.getLogger(GLRenderCanvas.class);
    
    private InputMethodRequests imRequests;
    private CanvasEventListener listener;
    /**
     * The animator drives this canvas, but nothing in this class starts or stops it.
     */
    private Animator animator = new Animator(this);
    
    /**
     * Hardware acceleration is on and multisampling is off; double buffering follows
     * config.enabled, and depth and stencil bits are copied as given.
     */
    private static GLCapabilities createCapabilities(PixelFormatConfig config)
    {
        GLCapabilities rval = new GLCapabilities();

        rval.setHardwareAccelerated(true);
        rval.setDoubleBuffered(config.enabled);
        rval.setSampleBuffers(false);
        rval.setDepthBits(config.depthBits);
        rval.setStencilBits(config.stencilBits);

        switch (config.colorBits)
        {
            // 32 sets 8 alpha bits and falls through to 24, giving 8 bits per channel. Any value
            // other than 32, 24 or 16 leaves the color bits at the GLCapabilities defaults.
            case 32:
                rval.setAlphaBits(8);
            case 24:
                rval.setRedBits(8);
                rval.setGreenBits(8);
                rval.setBlueBits(8);
                break;
            // 16 is split evenly, with 4 bits for each of red, green, blue and alpha.
            case 16:
                rval.setRedBits(4);
                rval.setGreenBits(4);
                rval.setBlueBits(4);
                rval.setAlphaBits(4);
                break;
        }

        return rval;
    }

    public GLRenderCanvas(PixelFormatConfig config)
    {
        super(createCapabilities(config));
    }
    
    public Animator getAnimator()
    {
        return animator;
    }
    
    public CanvasEventListener getListener()
    {
        return listener;
    }
    
    public void setListener(CanvasEventListener newListener)
    {
        // A null or identical listener is ignored, so the current one cannot be cleared here, and
        // setting the same listener again never registers it twice.
        if ((newListener != listener) && (newListener != null))
        {
            // The old listener is removed from all six event sources before the new one is added
            // to the same six.
            if (listener != null)
            {
                removeGLEventListener(listener);
                removeMouseListener(listener);
                removeMouseMotionListener(listener);
                removeMouseWheelListener(listener);
                removeKeyListener(listener);
                removeFocusListener(listener);
            }

            listener = newListener;
            addGLEventListener(listener);
            addMouseListener(listener);
            addMouseMotionListener(listener);
            addMouseWheelListener(listener);
            addKeyListener(listener);
            addFocusListener(listener);
        }
    }

    @Override
    public synchronized void addInputMethodListener(InputMethodListener l)
    {
        super.addInputMethodListener(l);
        
        enableInputMethods(true);
    }

    @Override
    public synchronized void removeInputMethodListener(InputMethodListener l)
    {
        super.removeInputMethodListener(l);
        
        enableInputMethods(false);
    }
    
    public InputMethodRequests getImRequests()
    {
        return imRequests;
    }
    
    public void setImRequests(InputMethodRequests imRequests)
    {
        this.imRequests = imRequests;
    }

    @Override
    public InputMethodRequests getInputMethodRequests()
    {
        return imRequests;
    }

}
