package unnamed;

import java.util.ArrayList;
import java.util.List;

public abstract class ContentContainer<ContentType extends Item8>
implements ContentStore<ContentType> {
	protected final LongMap<ContentType> contents = new LongMap();
	private int version;
	private final List<ContentListener> listeners = new ArrayList<ContentListener>();
	protected boolean active;

	@Override
	public ContentType get(long key) {
		return this.contents.get(key);
	}

	@Override
	public void put(long key, ContentType value) {
		this.contents.put(key, value);
	}

	@Override
	public void remove(long key) {
		this.contents.remove(key);
	}

	@Override
	public int size() {
		return this.contents.size();
	}

	@Override
	public boolean isEmpty() {
		return this.contents.isEmpty();
	}

	@Override
	public EntryIterator<ContentType> entryIterator() {
		return this.contents.entryIterator();
	}

	@Override
	public void clear() {
		// Clearing resets the version to 0. It sets the release acceptor on the map before the map
		// is emptied, so the acceptor is already in place when the clear runs.
		this.version = 0;
		this.contents.setAcceptor((EntryAcceptor<ContentType>) (EntryAcceptor) Acceptors.RELEASE);
		this.contents.clear();
	}

	@Override
	public boolean isActive() {
		return this.active;
	}

	@Override
	public void setActive(boolean active) {
		this.active = active;
		this.notifyListeners();
	}

	public int getVersion() {
		return this.version;
	}

	public void setVersion(int version) {
		this.version = version;
	}

	private void notifyListeners() {
		int i = 0;
		int size = this.listeners.size();
		while (i < size) {
			this.listeners.get(i).onChanged(this);
			++i;
		}
	}

	public boolean addListener(ContentListener listener) {
		// A listener already in the list is not added a second time, and the call returns false.
		return !this.listeners.contains(listener) && this.listeners.add(listener);
	}

	public boolean removeListener(ContentListener listener) {
		return this.listeners.remove(listener);
	}
}
