/*
 * Render task that takes one snapshot of the owner's texture and passes the bytes to a callback.
 * execute returns true while tryPlayAnimation fails. It returns false after cancellation or after
 * the snapshot, and calls cleanup on both paths.
 */
package unnamed;

import javax.media.opengl.GL;

class TextureSaveTask implements RenderTask {

    final String key;
    final ProcessParams callback;
    final TextureSnapshotRenderer owner;

    TextureSaveTask(final TextureSnapshotRenderer owner, final String key, final ProcessParams callback) {
        super();
        this.owner = owner;
        this.key = key;
        this.callback = callback;
    }

    @Override
    public boolean execute() {
        // Cancellation is checked first, so no texture is uploaded once the task is cancelled.
        if (this.owner.cancelled) {
            this.owner.cleanup();
            return false;
        }
        if (!this.owner.tryPlayAnimation()) {
            return true;
        }
        final GlContext renderState = RenderBackend.OpenGL.getRenderState();
        final GL gl = renderState.getGL();
        final int textureId = this.owner.uploadTexture(gl);
        final byte[] res = this.owner.renderSnapshot(textureId, renderState, this.key);
        assert this.callback != null;
        this.callback.accept(res);
        // The texture is deleted only after the callback has received the bytes, and before
        // cleanup.
        gl.glDeleteTextures(1, new int[]{textureId}, 0);
        this.owner.cleanup();
        return false;
    }
}
