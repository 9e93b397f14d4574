/*
 * Callback interface for character lifecycle changes, one method per kind of change, each given
 * the affected CharacterRef.
 */
package unnamed;

import java.util.EventListener;

public interface CharacterEventListener extends EventListener {
    void onAdded(CharacterRef event);
    
    void onRemoved(CharacterRef event);
    
    void onSelected(CharacterRef event);
    
    void onRenamed(CharacterRef event);
    
    void onLocked(CharacterRef event);
    
    void onUpdated(CharacterRef event);
    
    void onDeleted(CharacterRef event);
}
