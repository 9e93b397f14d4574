/*
 * Handles cell effect entries for an EffectManager as time-limited entries and passes both
 * validity checks to the entry itself.
 */
package unnamed;

class CellSpellHandler extends CellEntryHandler<CellEffectEntry, EnhancementChain>
{
	// membres
	final EffectManager owner;

	CellSpellHandler(EffectManager owner) {
		super(owner);
		this.owner = owner;
	}

    @Override
    protected boolean isTimeLimited()
    {
      return true;
    }

	@Override
	protected CellEffectEntry createEntry(EffectDefinition effect, ContextProvider context,
			BoardTarget first, BoardTarget second, CellPosition position)
	{
		CellEffectEntry entry = super.createEntry(effect, context, first, second, position);
		// Each entry built here has no source, whatever the base class set.
		entry.setSource(null);
		return entry;
	}

	@Override
	protected boolean isFirstValid(CellEffectEntry someOwner) {
		return someOwner.isFirstValid();
	}

	@Override
	protected boolean isSecondValid(CellEffectEntry someOwner) {
		return someOwner.isSecondValid();
	}

}
