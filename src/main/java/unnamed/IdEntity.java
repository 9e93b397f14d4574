package unnamed;

/**
 * An object known only by its id: its id is the challenge template id, and each change of the
 * observed challenge is dispatched on the event bus with this object as source, under the field
 * named after the change (state, priority, activeGoal, label, rank).
 */
public class IdEntity extends ScenarioObserver
{
	public static final String STATE = "state";
	public static final String PRIORITY = "priority";
	public static final String ACTIVE_GOAL = "activeGoal";
	public static final String LABEL = "label";
	public static final String RANK = "rank";

	public IdEntity(final int id)
	{
		super(id);
	}

	@Override
	public int getTemplateId()
	{
		// The template id is this object's own id.
		return this.getId();
	}

	@Override
	public void onStateChanged()
	{
		// Each change is dispatched with this object as the source and the matching field name
		// constant as the key.
		PropertyBus.getInstance().dispatch(this, STATE);
	}

	@Override
	public void onPriorityChanged()
	{
		PropertyBus.getInstance().dispatch(this, PRIORITY);
	}

	@Override
	public void onActiveGoalChanged()
	{
		PropertyBus.getInstance().dispatch(this, ACTIVE_GOAL);
	}

	@Override
	public void onLabelChanged()
	{
		PropertyBus.getInstance().dispatch(this, LABEL);
	}

	@Override
	public void onRankChanged()
	{
		PropertyBus.getInstance().dispatch(this, RANK);
	}
}
