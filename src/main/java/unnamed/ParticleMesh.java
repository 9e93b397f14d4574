package unnamed;

import com.bratenor.framework.graphics.engine.entity.Entity3D;

/**
 * The rain's particles (rain streaks, as DefaultItemFactory makes them) and the textures their
 * quads are drawn with, by slot: slot i textures the i-th geometry of the entity the particle
 * system draws (its one quad mesh is slot 0). A texture set before the entity holds the geometry
 * is handed on when the system is initialized.
 */
class ParticleMesh extends DefaultItemFactory {
    private Node[] textures = new Node[1];
    private Entity3D entity;
    private AlphaBlendRenderer renderer;

    public void setTexture(final int slot, final Node texture) {
        // Grows the array so a slot past its end can be set before the entity exists; copyOf fills
        // new slots with null.
        if (slot >= this.textures.length) {
            this.textures = java.util.Arrays.copyOf(this.textures, slot + 1);
        }
        // A negative slot throws ArrayIndexOutOfBoundsException here.
        this.textures[slot] = texture;
        this.apply(slot);
    }

    /**
     * Same as setTexture.
     */
    public void set(final int slot, final Node texture) {
        this.setTexture(slot, texture);
    }

    void attach(final Entity3D entity) {
        this.entity = entity;
        for (int i = 0; i < this.textures.length; ++i) {
            this.apply(i);
        }
    }

    private void apply(final int slot) {
        // Nothing happens before attach, for a slot past the entity's geometry count or for an
        // unset slot; the texture stays kept and attach tries again.
        if (this.entity != null && slot < this.entity.getGeometryCount() && this.textures[slot] != null) {
            this.entity.getTexturedGeometry(slot).setTexture(this.textures[slot]);
        }
    }

    public void setRenderer(final AlphaBlendRenderer renderer) {
        this.renderer = renderer;
    }
}
