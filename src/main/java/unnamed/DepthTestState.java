/*
 * A single shared render state that, when applied, enables the stencil test so it passes only
 * where the stencil value's lowest bit is clear, with mask 0 and KEEP operations.
 */
package unnamed;

import javax.media.opengl.GL;

class DepthTestState extends GlRenderState
{
    @Override
    public void apply(DeviceRenderer renderer)
    {
        GL gl = (GL)renderer.getDevice();
        
        StencilState state = new StencilState();
        state.setEnabled(true);
        state.setMask(0);
        state.setFunc(GL.GL_NOTEQUAL, 1, 1);
        state.setOp(GL.GL_KEEP);
        
        StencilStateCache.getInstance().applyState(gl, state);
    }
    
    public static final DepthTestState INSTANCE = new DepthTestState();
    
    private DepthTestState()
    {
        
    }
}
