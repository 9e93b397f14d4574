package unnamed;

import java.util.ArrayList;

/**
 * Keeps listeners and filters in lists that are created on first add and set back to null by
 * clearAll.
 */
public abstract class ParticleModifierHolder {
    private ArrayList<ParticleModifier> listeners;

    private ArrayList<ParticleModifier> filters;

    /**
     * Check si il y a des filtres enregistrés.
     *
     * @return <code>true</code> si il a des filtres, <code>false</code> sinon.
     */
    public final boolean hasFilters() {
        // Only checks whether the list was ever created; a list emptied by remove still returns
        // true.
        return filters != null;
    }

    /**
     * @return le nombre de filtres de ce participant.
     */
    public final int getFilterCount() {
        // Throws NullPointerException when no filter was ever added; check hasFilters first.
        return filters.size();
    }

    /**
     * @param index index, dans la liste des filtres, de l'élément recherché.
     *              [0:filterCount-1]
     * @return le <code>i</code>ème filtre du participant.
     */
    public final ParticleModifier getFilter(int index) {
        return filters.get(index);
    }

    /**
     * Check si il y a des listeners enregistrés.
     *
     * @return <code>true</code> si il a des listeners, <code>false</code> sinon.
     */
    public final boolean hasListeners() {
        return listeners != null;
    }

    /**
     * @return le nombre de listeners de ce participant.
     */
    public final int getListenerCount() {
        // Throws NullPointerException when no listener was ever added; check hasListeners first.
        return listeners.size();
    }

    /**
     * @param index index, dans la liste des listeners, de l'élément recherché.
     *              [0:listenerCount-1]
     * @return le <code>i</code>ème listener du participant.
     */
    public final ParticleModifier getListener(int index) {
        return listeners.get(index);
    }

    public final void addListener(ParticleModifier l) {
        if (listeners == null) {
            listeners = new ArrayList<ParticleModifier>(1);
        }
        listeners.add(l);
    }

    public final void removeListener(ParticleModifier l) {
        if (listeners == null) {
            return;
        }
        listeners.remove(l);
    }

    public final void addFilter(ParticleModifier l) {
        if (filters == null) {
            filters = new ArrayList<ParticleModifier>(1);
        }
        filters.add(l);
    }

    public final void removeFilter(ParticleModifier l) {
        if (filters == null) {
            return;
        }
        filters.remove(l);
    }

    /**
     * Sets both lists to null, so the has methods return false again.
     */
    protected final void clearAll() {
        if (listeners != null) {
            listeners.clear();
            listeners = null;
        }
        if (filters != null) {
            filters.clear();
            filters = null;
        }
    }
}
