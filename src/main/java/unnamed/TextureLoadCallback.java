/*
 * Receives a texture's bytes for one hash and decodes them through the store. On success it
 * creates a cache node under a newly generated id, maps the hash to that id, releases the decoded
 * texture and registers the node. Either way, the hash is then removed from the store's pending
 * requests.
 */
package unnamed;

class TextureLoadCallback implements ProcessParams {
    final long hash;
    final TextureStore store;

    TextureLoadCallback(final TextureStore store, final long hash) {
        this.store = store;
        this.hash = hash;
    }

    @Override
    public void accept(final byte[] data) {
        final Texture texture = this.store.decodeTexture(data, this.hash);
        if (texture != null) {
            final long id = this.store.generateId();
            // The node is loaded with the OpenGL backend's render state and the new id, so the
            // hash-to-id entry made next matches this node.
            final Node node = TextureCache.getInstance().getOrLoadFromData(RenderBackend.OpenGL.getRenderState(), id, texture, true);
            this.store.textureIds.put(this.hash, id);
            // The decoded texture is released only after the cache has built the node from it; the
            // node is what gets registered.
            texture.release();
            this.store.registerTexture(this.hash, node, null);
            this.store.pendingRequests.remove(this.hash);
        }
        else {
            // A failed decode also clears the pending entry, so the hash is no longer pending
            // whatever the outcome.
            this.store.pendingRequests.remove(this.hash);
        }
    }
}
