package unnamed;

import com.bratenor.baseImpl.graphics.alea.display.DisplayedScreenElement;

import java.util.Comparator;

/**
 * Classe abstraite de comparateur pour des layers. Redéfinit juste le layer de
 * travail
 * 
 *
 * @see Comparator
 * @see DisplayedScreenElement
 */
public abstract class LayerComparator implements Comparator<DisplayedScreenElement> {
    /**
     * The layer is null until setLayer is called; subclasses must handle that case.
     */
    private ScaledPosition layer;

    /* accesseurs variables */
    /**
     * Donne le layer de travail
     * 
     * @return le layer de travail
     */
    public ScaledPosition getLayer() {
        return this.layer;
    }

    /**
     * Définit le layer de travail
     * 
     * @param layer
     */
    public void setLayer(ScaledPosition layer) {
        this.layer = layer;
    }
}
