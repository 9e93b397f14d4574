package unnamed;

import java.util.EventListener;

/**
 * Callbacks for changes to a character; every method receives the affected reference.
 */
public interface CharacterEventListener extends EventListener {
    void onAdded(CharacterRef p0);
    
    void onRemoved(CharacterRef p0);
    
    void onSelected(CharacterRef p0);
    
    void onRenamed(CharacterRef p0);
    
    void onLocked(CharacterRef p0);
    
    void onUpdated(CharacterRef p0);
    
    void onDeleted(CharacterRef p0);
}
