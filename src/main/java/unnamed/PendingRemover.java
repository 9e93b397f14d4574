/*
 * Visits key-tweener entries, advancing each tweener with bitIndex and collecting the keys whose
 * advance returns true. clean later removes those keys from the owner's longEffects, so nothing is
 * removed during the visit itself.
 */
package unnamed;

class PendingRemover
implements IdElementVisitor<ColorTweener> {

	int bitIndex;
	final LongList pendingKeys;
	final ColorEffectController owner;

	PendingRemover(ColorEffectController controller) {
		this.owner = controller;
		this.pendingKeys = new LongList();
	}

	@Override
	public boolean visit(long key, ColorTweener tweener) {
		if(tweener.advance(this.bitIndex))
			this.pendingKeys.add(key);
		// Returns true for every entry.
		return true;
	}

	void clean() {
		// Removes keys in the reverse of the order they were collected.
		for(int i=this.pendingKeys.size()-1;i>=0;--i) 
			this.owner.longEffects.remove(this.pendingKeys.get(i));
		this.pendingKeys.clear();
	}
}
