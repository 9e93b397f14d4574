/*
 * Action callback that moves the map holder's view to the target's world position raised by its
 * height, then unregisters itself; if the view is null or not the target's view it does nothing
 * and stays registered.
 */
package unnamed;

class MovementCallback implements ActionCallback
{
	final Controller	mapHolder;
	final ActorModel		target;
	final Action	fight;

	MovementCallback(Action fight, Controller mapHolder, ActorModel target)
	{
		this.fight = fight;
		this.mapHolder = mapHolder;
		this.target = target;
	}

	@Override
	public void handle(ActionResult action)
	{
		MapHolder br = (MapHolder) this.mapHolder;
		DirectionalElement ui = br.getView();
		if (this.target.getView() != ui)
			return;
		if (ui == null)
			return;

		ui.moveTo(this.target.getWorldX(), this.target.getWorldY(), this.target.getWorldZ() + this.target.getHeight());
		this.target.removeCallback(this);
	}
}
