/*
 * Exposes one season's figures as data-provider fields: the constructor fills the figure list
 * once, the figures field returns that list, and the name field returns a localized season label;
 * any other field gives null.
 */
package unnamed;

import java.util.ArrayList;

public class FigureSeason extends BaseDataProvider {
	public static final String FIGURES_KEY = "figures";
	public static final String NAME = "name";

	private final int season;

	private final ArrayList<ItemFieldProvider> figures;

	public FigureSeason(int season) {
		this.season = season;
		this.figures = new ArrayList<>();
		this.loadFigures();
	}

	@Override
	public String[] getFields() {
		return null;
	}

	@Override
	public Object getFieldValue(String fieldName) {
		if (fieldName.equals(FIGURES_KEY)) {
			return this.figures;
		} else if (fieldName.equals(NAME)) {
			return LocalizationManager.getInstance().getString("krosmoz.figure.season", this.season);
		} else {
			return null;
		}
	}

	private void loadFigures() {
		this.figures.clear();
		// Each date found for the season yields one figure, looked up by that date's era, so the
		// list keeps the dates' order and count.
		ArrayList<CalendarDate> dates = ItemIndexRegistry.INSTANCE.getItemsOfType(this.season);

		int count = dates.size();
		for (int i = 0; i < count; i++) {
			CalendarDate day = dates.get(i);
			ItemFieldProvider data = FigureRegistry.INSTANCE.getById(day.getEra());
			this.figures.add(data);
		}
	}
}
