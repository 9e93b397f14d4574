/*
 * Runnable that marks the active manager busy, then sends an ActivateRequest carrying the source
 * spell's id and the target entity's id over the game connection.
 */
package unnamed;

class ActivateTargetRunnable implements Runnable
{
	final BoardEntity target;
	final Spell source;
	
    ActivateTargetRunnable(Spell source, BoardEntity target)
    {
        this.source = source;
        this.target = target;
    }

    @Override
    public void run()
    {
        // Busy is set before the request is sent.
        GameContext.getInstance().getActiveManager().setBusy(true);
        ActivateRequest request = new ActivateRequest();
        request.setSourceId(source.getId());
        request.setTargetId(target.getId());
        GameContext.getInstance().getConnection().send(request);
    }
}
