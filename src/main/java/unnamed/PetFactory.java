/*
 * Single shared factory that creates pets and tells every registered listener about each new one.
 * Each creation path builds a fresh pet and fills it from a source, a definition or an existing
 * pet. It then notifies listeners synchronously, in registration order, before returning the pet.
 */
package unnamed;

import java.util.ArrayList;

public class PetFactory
{
    public static final PetFactory INSTANCE;
    private final ArrayList<PetListener> m_listeners;
    
    static {
        INSTANCE = new PetFactory();
    }
    
    private PetFactory() {
        super();
        this.m_listeners = new ArrayList<PetListener>();
    }
    
    /**
     * Duplicates are kept, so a listener added twice is told twice about each pet.
     */
    public boolean addListener(final PetListener listener) {
        return this.m_listeners.add(listener);
    }
    
    public Pet createFromSource(final ItemSetLabels id) {
        final PetImpl pet = new PetImpl();
        pet.setSource(id);
        this.notifyListeners(pet);
        return pet;
    }
    
    public Pet createFromDefinition(final PetDefinition definition) {
        final PetImpl pet = new PetImpl();
        pet.setDefinition(definition);
        this.notifyListeners(pet);
        return pet;
    }
    
    /**
     * Copies the source, name, item references, health, xp, and meal, hunger and sleep dates into
     * a new pet; listeners see the copy as a creation.
     */
    public Pet copyPet(final Pet pet) {
        final PetImpl clone = new PetImpl();
        clone.setSource(pet.getSource());
        clone.setName(pet.getName());
        clone.setColorItemRefId(pet.getColorItemRefId());
        clone.setEquippedItemRefId(pet.getEquippedItemRefId());
        clone.setHealth(pet.getHealth());
        clone.setXp(pet.getXp());
        clone.setLastMealDate(pet.getLastMealDate());
        clone.setLastHungryDate(pet.getLastHungryDate());
        clone.setSleepItemRefId(pet.getSleepItemRefId());
        clone.setSleepDate(pet.getSleepDate());
        this.notifyListeners(clone);
        return clone;
    }
    
    private void notifyListeners(final PetImpl pet) {
        // The size is read once, so a listener added during notification is not called for this
        // pet.
        for (int i = 0, size = this.m_listeners.size(); i < size; ++i) {
            final PetListener listener = this.m_listeners.get(i);
            listener.onPetCreated(pet);
        }
    }
    
    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder();
        sb.append("PetFactory");
        sb.append("{m_listeners=").append(this.m_listeners.size());
        sb.append('}');
        return sb.toString();
    }
}
