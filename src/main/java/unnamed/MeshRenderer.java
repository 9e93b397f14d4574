/*
 * Operations for drawing a PCT vertex buffer: material, effect state and texture setup, buffer
 * upload, a readiness check and the draw mode.
 */
package unnamed;

import com.bratenor.framework.graphics.engine.VertexBufferPCT;

public interface MeshRenderer {
    void setMaterial(DeviceRenderer renderer);

    boolean isReady();

    boolean uploadVertexBuffer(VertexBufferPCT mesh);

    void setEffect(GlStateCache stateCache);

    int getMode();

    void bindTexture(DeviceRenderer renderer);
}
