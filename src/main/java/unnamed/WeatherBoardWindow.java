package unnamed;

import org.apache.log4j.Logger;

public final class WeatherBoardWindow
extends InteractiveElementBase {
	static final Logger LOG = Logger.getLogger(WeatherBoardWindow.class);
	private static final String TITLE_KEY = "weatherBoard.title";
	WeatherStats stats = new WeatherStats();
	private static final ReadBoardState action = new ReadBoardState();
	private final PartBufferCodec codec = new WeatherBoardCodec(this, 71);

	@Override
	public byte getTypeId() {
		return 8;
	}

	@Override
	protected PartBufferCodec getCodec() {
		return this.codec;
	}

	@Override
	public void setGems(ItemGems gems) {
	}

	@Override
	public boolean handleAction(ElementAction elementAction, ActionContext context) {
		this.setCurrentAction(elementAction);
		this.notifyAction(elementAction);
		switch (elementAction) {
			case READ: {
				ActiveManager manager = GameContext.getInstance().getActiveManager();
				// When there is no manager, or the shared action is already the current one, the
				// action is not begun again, and the method still returns true.
				if (manager == null || manager.getCurrentAction() == action) break;
				action.setListener(this);
				action.begin();
				return true;
			}
		}
		return true;
	}

	@Override
	public ElementAction getDefaultAction() {
		return ElementAction.READ;
	}

	@Override
	public ElementAction[] getAvailableActions() {
		return new ElementAction[]{ElementAction.READ};
	}

	@Override
	public ContextMenuAction[] getMenuActions() {
		// The context menu holds one interactive action placed in the bubble category.
		InteractiveAction menuAction = (InteractiveAction) ActionRegistry.INTERACTIF_ACTION.create();
		menuAction.setCategory(Category.BUBBLE.id);
		return new ContextMenuAction[]{menuAction};
	}

	@Override
	public String getName() {
		return LocalizationManager.getInstance().getString("weatherBoard.title");
	}

	public void toggleBoard() {
		BoardPanel panel = BoardPanel.create();
		if (GameContext.getInstance().contains(panel)) {
			GameContext.getInstance().remove(panel);
		} else {
			// The statistics are registered before the panel is linked to this window and added to
			// the context.
			WeatherContext.getEventManager().register(this.stats);
			panel.setWindow(this);
			GameContext.getInstance().add(panel);
		}
	}

	public void removeBoardRegistration() {
		BoardPanel panel = BoardPanel.create();
		GameContext.getInstance().remove(panel);
	}

	@Override
	public void onShow() {
		super.onShow();
		this.setVisible(true);
		this.setDisplayable(true);
	}

	@Override
	public void onHide() {
		super.onHide();
		this.setVisible(false);
		this.setDisplayable(false);
		this.stats.reset();
	}
}
