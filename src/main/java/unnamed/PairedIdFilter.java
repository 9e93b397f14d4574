/*
 * Accepts an integer id only when the allowedIds set contains it.
 */
package unnamed;

class PairedIdFilter implements IntFilter {

	final IdSet allowedIds;
	
	final IdSet otherIds;
	
	/**
	 * The arguments come in the order otherIds, then allowedIds.
	 */
	PairedIdFilter(IdSet otherIds, IdSet allowedIds) {
		this.otherIds = otherIds;
		this.allowedIds = allowedIds;
	}
	
	@Override
	public final boolean accepts(int id) {
		return allowedIds.contains(id);
	}

}
