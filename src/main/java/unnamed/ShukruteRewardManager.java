/*
 * Shows a reward dialog for a RewardInfo from a single static GameFrame instance. register stores
 * the info, then either adds the frame to GameContext or, if it is already there, republishes the
 * info under "shukruteReward". Activation loads the dialog hidden below the interface and hooks
 * text and counter listeners. It also schedules a show task after 1000 ms and a timeout task after
 * 20 seconds. openDialog slides the dialog down and closes it 1000 ms later, and deactivation
 * undoes each activation step.
 */
package unnamed;

import org.apache.log4j.Logger;

public class ShukruteRewardManager implements GameFrame
{
	protected static final Logger logger;
	private static ShukruteRewardManager instance;
	private static final int DIALOG_TIMEOUT_MS = 20000;
	private RewardInfo rewardInfo;
	PlacedWidget rewardDialog;
	private Runnable closeTask;
	private ActionCodeResolver counterListener;
	private TextListener uiListener;

	public static ShukruteRewardManager getInstance() {
		return instance;
	}

	public void register(final RewardInfo rewardInfo) {
		this.rewardInfo = rewardInfo;
		if (!GameContext.getInstance().contains(this)) {
			GameContext.getInstance().add(this);
		}
		else {
			// onActivate also sets this property when it runs with a false flag, so this branch
			// covers a frame that is already present.
			PropertyBus.getInstance().setProperty("shukruteReward", this.rewardInfo, "shukruteRewardDialog");
		}
	}

	public void onRewardResult(final RewardResult rewardResult) {
		this.rewardInfo.handleResult(rewardResult);
	}

	public void openDialog() {
		// The pending timeout is cancelled so it cannot fire while this close is under way.
		if (this.closeTask != null) {
			Scheduler.getInstance().cancel(this.closeTask);
			this.closeTask = null;
		}
		this.rewardDialog.removeEffect(PositionTween.class);
		// The tween target Y equals the interface height, the same spot below the bottom edge
		// where onActivate places the dialog. The close task is scheduled at 1000 ms to match the
		// 1000 given to the tween.
		this.rewardDialog.addEffect(new PositionTween(this.rewardDialog.getX(), this.rewardDialog.getY(), this.rewardDialog.getX(), InterfaceRoot.getInstance().getHeight(), this.rewardDialog, 0, 1000, TweenFunction.DEFAULT));
		Scheduler.getInstance().schedule(new RewardCloseTask(this), 1000L, 1);
	}

	@Override
	public boolean canHandle(final BaseMessage actionEvent) {
		actionEvent.getId();
		return true;
	}

	@Override
	public long getId() {
		return 0L;
	}

	@Override
	public void onTick(final long n) {
	}

	@Override
	public void onActivate(final Session session, final boolean b) {
		if (!b) {
			this.uiListener = new RewardTextListener(this);
			Translator.getInstance().addTextListener(this.uiListener);
			this.counterListener = new RewardCounterListener(this);
			ZeroableCounter.getInstance().addListener(this.counterListener);
			this.rewardDialog = Translator.getInstance().loadElementTimed("shukruteRewardDialog", ElementPaths.pathFor("shukruteRewardDialog"), 1L, (short)10000);
			this.rewardDialog.setVisible(false);
			// The dialog starts hidden, with its Y at the interface height.
			this.rewardDialog.setY(InterfaceRoot.getInstance().getHeight());
			PropertyBus.getInstance().setProperty("shukruteReward", this.rewardInfo, "shukruteRewardDialog");
			Scheduler.getInstance().schedule(new RewardShowTask(this), 1000L, 1);
			this.closeTask = new RewardTimeoutTask(this);
			// openDialog cancels this task if the dialog is
			// closed sooner.
			Scheduler.getInstance().schedule(this.closeTask, DIALOG_TIMEOUT_MS, 1);
			Translator.getInstance().registerElementClass("wakfu.shukrute", ShukruteElement.class);
		}
	}

	@Override
	public void onDeactivate(final Session session, final boolean b) {
		if (!b) {
			Translator.getInstance().removeTextListener(this.uiListener);
			ZeroableCounter.getInstance().removeListener(this.counterListener);
			Translator.getInstance().unloadElement("shukruteRewardDialog");
			Translator.getInstance().unregisterElementClass("wakfu.shukrute");
			// Nulling closeTask afterwards keeps openDialog from cancelling the same task again.
			if (this.closeTask != null) {
				Scheduler.getInstance().cancel(this.closeTask);
				this.closeTask = null;
			}
		}
	}

	static {
		logger = Logger.getLogger((Class)ShukruteRewardManager.class);
		ShukruteRewardManager.instance = new ShukruteRewardManager();
	}
}
