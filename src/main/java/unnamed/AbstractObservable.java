/*
 * Base for objects that follow a Followable host, carry a removal flag and notify listeners. The
 * listener list is created lazily on the first addListener. markRemoved sets the flag first and
 * then calls onEvent on each listener in registration order, passing this object. Subclasses
 * supply weight and level.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public abstract class AbstractObservable {
	
	/**
	 * l'objet observé
	 */
	protected final Followable host;
	
	/**
	 * indique si l'objet est à supprimer
	 */
	private boolean removable = false;
	
	/**
	 * liste des callbacks
	 */
	private List<ObservableListener> listeners = null;
	
	public AbstractObservable(Followable obj) {
		host = obj;
	}
	
	public void addListener(ObservableListener cb) {
		if (listeners == null) {
			listeners = new ArrayList<ObservableListener>();			
		}
		// Duplicates are kept, so a listener added twice is called twice and needs two
		// removeListener calls.
		listeners.add(cb);		
	}
	
	public void removeListener(ObservableListener cb) {
		// Removing before any listener was added does nothing, because the list is still null.
		if (listeners == null) { return; }		
		listeners.remove(cb);
	}
	
	public boolean isRemovable() {
		return removable;
	}
	
	public void markRemoved() {
		removable = true;
		
		if (listeners != null) {
			for (ObservableListener l : listeners) {
				l.onEvent(this);
			}
		}
	}
	
	public abstract float getWeight();	
	public abstract void setLevel(int level);
	
}
