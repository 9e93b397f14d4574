package unnamed;

/**
 * The kinds of interactive element parameters looked up by kind (Registry.boards): the board of
 * a haven-world building, whose parameters are a HavenWorldBuildingBoard.
 */
public enum BuildingType {
	HAVEN_WORLD_BUILDING_BOARD(HavenWorldBuildingBoard.class);

	private final Class<? extends BaseWidgetPart> paramClass;

	BuildingType(final Class<? extends BaseWidgetPart> paramClass) {
		this.paramClass = paramClass;
	}

	/** Whether the parameters are of this kind. */
	public boolean accepts(final BaseWidgetPart params) {
		// isInstance also accepts subclasses of the parameter class. It returns false for null
		// params.
		return this.paramClass.isInstance(params);
	}
}
