/*
 * A menu action whose label is built as markup: the inherited label, then each extra line on its
 * own line with the Separator colour applied, then an optional suffix on a final line. It counts
 * as enabled only when its own flag and the inherited check both allow it. Running it executes the
 * attached actions in list order before the inherited run. Its stored short category is mapped to
 * an ElementAction on request.
 */
package unnamed;

import java.util.ArrayList;

public final class ActionMenuItem extends InteractiveAction {
	
	private ArrayList<String> lines = new ArrayList<String>();
	private String suffix;
	private boolean enabledFlag;
	private short category;
	private ArrayList<GenericAction> actions;

	@Override
	public ActionMenuItem copy() {
		return new ActionMenuItem();
	}
	
	@Override
	public boolean isEnabled() {
		// enabledFlag defaults to false, so the item reports disabled until setEnabledFlag(true)
		// is called, whatever the inherited state.
		if ( !enabledFlag ) return false;
		return super.isEnabled();
	}
	
	@Override
	public String getLabel() {
		final String label = super.getLabel();
		final MarkupBuilder markup = new MarkupBuilder().appendText(label);
		if ( this.lines.size() > 0 ) {
			for ( final String line: this.lines ) {
				markup.appendNewline().color(Separator);
				markup.appendText(line);
			}
		}
		// With one extra line and suffix "x", the markup is label, newline, line, newline, "x"; a
		// null or empty suffix adds nothing.
		if ( this.suffix != null  &&  this.suffix.length() > 0 ) {
			markup.appendNewline().appendText(this.suffix);
		}
		return markup.finish();
	}

	public void setActions(ArrayList<GenericAction> actions) {
		this.actions = actions;
	}

	public void setCategory(short category) {
		this.category = category;
	}
	
	public void setSuffix(String suffix) {
		this.suffix = suffix;
	}
	
	public void setEnabledFlag(boolean enabledFlag) {
		this.enabledFlag = enabledFlag;
	}
	
	@Override
	public void run() {
		// When isRunnable() is false, neither the attached actions nor the inherited run execute;
		// a null action list is skipped.
		if ( !isRunnable() ) return;
		if ( this.actions != null ) {
			for ( int i=0; i<this.actions.size(); i++ ) {
				this.actions.get(i).execute();
			}
		}
		super.run();
	}
	
	@Override
	protected ElementAction resolveCategoryType() {
		// The category defaults to 0 until setCategory is called.
		return ElementAction.fromId(this.category);
	}
}
