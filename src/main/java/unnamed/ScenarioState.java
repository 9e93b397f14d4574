package unnamed;

import java.util.ArrayList;

import org.apache.log4j.Logger;

/**
 * Status d'un scénario.
 */
public class ScenarioState {
	private static Logger log = Logger.getLogger(ScenarioState.class);
	public ByteLongHashMap values;
	//id de l'action et le status
	public ByteMap goalStates = new ByteMap();
	// position de la cible du scenario
	private CellPosition point;
	private byte status;
	// Script associé au scénario
	public ScenarioDefinition scenario;
	// Date de déclenchement
	private ConstructionTimeId deadline;
	// Indique si le scénario est verrouillé.
	private boolean locked;
	// Indique si le scénario est terminé.
	private boolean finished;
	// Indique si le scénario est en pause.
	private boolean paused;
	// Indique si le scénario est déclenché.
	private boolean triggered;
	private boolean disabled;
	// Indique si le scenario est terminée avec sucess
	private boolean success;
	// But du scénario sélectionné
	private Avatar selectedGoal;
	// Liste de but du scénario
	private Avatar[] goals;
	// Liste de but optionnel du scénario
	private Avatar[] optionalGoals;
	// But actif du scénario
	private Avatar activeGoal;
	// Priorité du scénario
	private short priority = -1;
	private String label;
	private int rank;
	private int delay;
	private int repeatCount;
	private int count;
	// Observer pour raffraichissement
	private ScenarioObserver observer;

	public ScenarioState()
	{
		values = new ByteLongHashMap();
	}

	/**
	 * The value and goal-state maps are copied entry by entry, so changes to the copy never reach
	 * them. The goal arrays are new arrays too, but they hold the same Avatar objects, and point,
	 * deadline and the scenario are shared.
	 */
	public ScenarioState copy() {
		ScenarioState copy = new ScenarioState();

		if (values != null) {
			LongIterator it = values.iterator();
			while (it.hasNext()) {
				it.advance();
				copy.values.put(it.key(), it.value());
			}
		}

		if (goalStates != null) {
			ByteIterator it = goalStates.iterator();
			while (it.hasNext()) {
				it.advance();
				copy.goalStates.put(it.key(), it.value());
			}
		}

		// The observer is not copied, so the copy never sends change notifications.
		copy.point = point;
		copy.status = status;
		copy.scenario = this.scenario;
		copy.deadline = deadline;
		copy.locked = locked;
		copy.finished = finished;
		copy.paused = paused;
		copy.triggered = triggered;
		copy.disabled = disabled;
		copy.success = success;
		copy.selectedGoal = selectedGoal;

		if (goals != null) {
			copy.goals = new Avatar[goals.length];
			for (int i = 0, size = goals.length; i < size; ++i) {
				copy.goals[i] = goals[i];
			}
		}

		if (optionalGoals != null) {
			copy.optionalGoals = new Avatar[optionalGoals.length];
			for (int i = 0, size = optionalGoals.length; i < size; ++i) {
				copy.optionalGoals[i] = optionalGoals[i];
			}
		}

		copy.activeGoal = activeGoal;
		copy.priority = priority;
		copy.label = label;
		copy.rank = rank;
		copy.delay = delay;
		copy.repeatCount = repeatCount;
		copy.count = count;

		return copy;
	}

	/**
	 * @return the scenario
	 */
	public ScenarioDefinition getScenario()
	{
		return scenario;
	}

	public int getId()
	{
		return scenario.getId();
	}

	public Descriptor getDescriptor()
	{
		return scenario.getDescriptor();
	}

	public Info getInfo()
	{
		return scenario.getInfo();
	}

	/**
	 * @return the status
	 */
	public byte getStatus()
	{
		return status;
	}

	/**
	 * @param status the status to set
	 */
	public void setStatus(byte status)
	{
		this.status = status;
	}

	/**
	 * @return the locked
	 */
	public boolean isLocked()
	{
		return locked;
	}

	/**
	 * @param locked the locked to set
	 */
	public void setLocked(boolean locked)
	{
		this.locked = locked;
	}

	/**
	 * @return the paused
	 */
	public boolean isPaused()
	{
		return paused;
	}

	/**
	 * @param paused the paused to set
	 */
	public void setPaused(boolean paused)
	{
		this.paused = paused;
	}

	/**
	 * @return the finished
	 */
	public boolean isFinished()
	{
		return finished;
	}

	/**
	 * @param finished the finished to set
	 */
	public void setFinished(boolean finished)
	{	
		if ( this.finished == finished )
			return;
		this.finished = finished;
	}

	public Avatar getSelectedGoal()
	{
		return selectedGoal;
	}

	public void setSelectedGoal(Avatar selectedGoal)
	{
		this.selectedGoal = selectedGoal;
	}

	/**
	 * Crée un scénario à partir d'un script
	 * @param scenario
	 */
	public static ScenarioState create(ScenarioDefinition scenario)
	{
		ScenarioState state = new ScenarioState();
		state.scenario = scenario;
		{
			// The goal list must not be null, but the optional goal list may be, and then
			// optionalGoals stays null.
			ArrayList goals = state.scenario.getGoals();
			state.goals = new Avatar[goals.size()];
			for (int i = 0; i < goals.size(); i++)
			{
				state.goals[i] = new Avatar((StatusRecord) goals.get(i));
			}

			goals = state.scenario.getOptionalGoals();
			if (goals != null)
			{
				state.optionalGoals = new Avatar[goals.size()];
				for (int i = 0; i < goals.size(); i++)
				{
					state.optionalGoals[i] = new Avatar((StatusRecord) goals.get(i));
				}
			} else
			{
				state.optionalGoals = null;
			}
		}
		// The observer is looked up by scenario id and may be null; every notification checks for
		// that.
		state.observer = ObjectCache.INSTANCE.getItem(scenario.getId());
		return state;
	}

	public byte getGoalState(ItemInfo info) {
		assert info != null : "On essaye de récupérer le status d'un goal null";
		
		return goalStates.get(info.getId());
	}

	/**
	 * Retourne la description des objectifs du scénario.
	 */
	public Avatar[] getGoals()
	{
		return goals;
	}

	public Avatar[] getOptionalGoals()
	{
		return optionalGoals;
	}

	/**
	 * Modifie le status des actions données. Ces actions sont donc marqués comme démarrées.
	 * @param actions
	 */
	public void markStarted(IntArrayList actions)
	{
		for (int i = 0; i < actions.size(); ++i)
		{
			int key = actions.get(i);
			// State 1 means started. Only goals not already at 1 are set, so a finished goal at 2
			// is moved back to 1.
			if (goalStates.get(key) != 1) {
				goalStates.put(key, (byte) 1);
			}
		}

		if (observer != null) observer.onStateChanged();
	}

	/**
	 * Modifie la valeur d'une donnée du scénario.
	 */
	public boolean setLongValue(byte key, long value)
	{
		// This returns true only when an existing key gets a different value. A first insertion
		// returns false, yet the observer is still notified.
		boolean changed = values.containsKey(key) && values.get(key) != value;
		values.put(key, value);

		if (observer != null) observer.onStateChanged();
		
		return changed;
	}

	/**
	 * Récupère la valeur d'une donnée du scénario.
	 */
	public long getLongValue(String key)
	{
		return values.get(scenario.getValueKey(key));
	}

	/**
	 * Retourne le titre du scénario.
	 */
	public String getTitle()
	{
		return scenario.getTitle();
	}

	/**
	 * Marque une action comme terminée.
	 * @param actionID
	 */
	public void finishAction(int actionID) 
	{
		// State 2 means finished. A goal not started is logged but still marked finished.
		if (goalStates.get(actionID) != 1)
			log.error("On essaie de terminer une action pas encore commencée, dans le scenario " + this.getId() + " action d'id " + actionID);

		goalStates.put(actionID, (byte) 2);

		if (observer != null) observer.onStateChanged();
	}

	public void updateGoals(IntArrayList actions)
	{
		// The selection is kept only if its id is still in actions. Otherwise the first enabled
		// goal in array order takes its place, and a null actions disables every goal.
		if (selectedGoal != null && (actions == null || !actions.contains(selectedGoal.getId()))) {
			selectedGoal = null;
		}

		for (Avatar goal : goals) {
			if (actions != null && actions.contains(goal.getId())) {
				goal.setEnabled(true);
				if ( selectedGoal == null )
					selectedGoal = goal;
			} else
				goal.setEnabled(false);
		}
	}

	public boolean isExpired()
	{
		ConstructionTimeId date = this.scenario.getExpirationDate();
		ConstructionTimeId now = GameHolder.getInstance().getCurrentTime();
		// The definition's expiration date is checked first. The time limit counts only once a
		// deadline exists.
		if (date != null && date.isBefore(now))
		{
			return true;
		}

		if (deadline == null) return false;

		short limit = this.scenario.getTimeLimit();
		// The end time is deadline plus the limit; for example a deadline at 100 with a limit of
		// 30 expires once the current time is past 130.
		if (limit > 0)
		{
			AuctionDate end = new AuctionDate(deadline);
			end.add(Moment.of(limit));
			if (end.isBefore(now))
			{
				return true;
			}
		}

		return false;
	}

	public short getRemainingTime()
	{
		// This returns 0 when disabled or finished, -1 when there is no limit, and the whole limit
		// when there is no deadline. Otherwise it returns the time left, never below 0.
		if (isDisabled() || isFinished())
			return 0;
		if (scenario.getTimeLimit() == 0)
			return -1;
		if (deadline == null)
			return scenario.getTimeLimit();

		AuctionDate date = new AuctionDate(deadline);
		date.add(Moment.of(scenario.getTimeLimit()));
		Moment m = GameHolder.getInstance().getCurrentTime().durationUntil(date);
		return m.isPositive() ? (short) m.getValue() : 0;
	}

	public void setTriggered(boolean newTriggered)
	{
		triggered = newTriggered;
	}

	public void setDeadline(ConstructionTimeId deadline)
	{
		this.deadline = deadline;
	}

	public boolean isAvailable()
	{
		return scenario.isAvailable();
	}

	/**
	 * @return the success
	 */
	public boolean isSuccess()
	{
		return success;
	}

	/**
	 * @param success the success to set
	 */
	public void setSuccess(boolean success)
	{
		this.success = success;
	}

	public boolean hasTimeLimit() {
		if (this.scenario.getTimeLimit() > 0) {
			return true;
		}
		return false;
	}

	public boolean isTriggered() {
		return this.triggered;
	}

	public boolean hasPoint() {
		return this.point != null;
	}

	public boolean hasNoValidGoal() {
		for (Avatar goal : this.goals) {
			if( goal.isValid() )
				return false;
		}
		return true;
	}

	public CellPosition getPoint() {
		return this.point;
	}

	public void setPoint(final CellPosition point)
	{
		// This stores the point and sets the player's target, so hasPoint and getPoint
		// reflect it.
		this.point = point;
		if (point == null) {
			Players.getInstance().clearTarget();
		}
		else {
			Players.getInstance().setTarget(point.getX(), point.getY(), point.getZ(), GameContext.getInstance().getCurrentInstance().getWorldId(), this);
		}
	}

	public void setDisabled(boolean b) {
		this.disabled = b;
	}

	public boolean isDisabled() {
		return this.disabled;
	}

	public short getTimeLimit() {
		return this.scenario.getTimeLimit();
	}

	public ConstructionTimeId getDeadline() {
		return this.deadline;
	}

	/**
	 * @return the count
	 */
	public int getCount() {
		return count;
	}

	/**
	 * @param count the count to set
	 */
	public void setCount(int count) {
		this.count = count;
	}

	/**
	 * @return the priority
	 */
	public short getPriority() {
		return priority;
	}

	/**
	 * @param priority the priority to set
	 */
	public void setPriority(short priority) {
		this.priority = priority;

		if (observer != null) observer.onPriorityChanged();
	}

	@Override
	public String toString() {
		return this.getScenario().getTitle();
	}

	/**
	 * Retourne le but à l'index donné, ou null s'il n'existe pas.
	 */
	public Avatar getGoal(int index) {
		// A negative index is not checked here and throws, unlike setActiveGoalIndex, which maps
		// any out-of-range index to null.
		if (goals.length > index)
			return goals[index];
		return null;
	}

	/**
	 * Specifie l'index du but actif, null si l'index est hors limites.
	 * @param index
	 */
	public void setActiveGoalIndex(int index){
		activeGoal = index >= 0 && index < this.goals.length ? this.goals[index] : null;

		if (this.observer != null) observer.onActiveGoalChanged();
	}

	/**
	 * Retourne le but actif du scénario.
	 */
	public Avatar getActiveGoal() {
		return activeGoal;
	}

	/**
	 * @return the label
	 */
	public String getLabel() {
		return label;
	}

	/**
	 * @param label the label to set
	 */
	public void setLabel(String label) {
		this.label = label;

		if (observer != null) observer.onLabelChanged();
	}

	/**
	 * @return the rank
	 */
	public int getRank() {
		return rank;
	}

	/**
	 * @param rank the rank to set
	 */
	public void setRank(int rank) {
		this.rank = rank;

		if (observer != null) observer.onRankChanged();
	}

	/**
	 * @return the delay
	 */
	public int getDelay() {
		return delay;
	}

	/**
	 * @param delay the delay to set
	 */
	public void setDelay(int delay) {
		this.delay = delay;
	}

	/**
	 * @return the repeatCount
	 */
	public int getRepeatCount() {
		return repeatCount;
	}

	/**
	 * @param repeatCount the repeatCount to set
	 */
	public void setRepeatCount(int repeatCount) {
		this.repeatCount = repeatCount;
	}

	public void scheduleWithDeadline(ConstructionTimeId newDeadline) {
		// A null-valued deadline does nothing. Otherwise the scenario is marked triggered and an
		// update task is scheduled with a 1000 delay, keyed by the scenario id.
		if (newDeadline.isNull() == false) {
			this.deadline = newDeadline;
			triggered = true;
			TimerService.getInstance().schedule(ScenarioUpdateTask.getInstance(), 1000L, getId());
		}
	}
}
