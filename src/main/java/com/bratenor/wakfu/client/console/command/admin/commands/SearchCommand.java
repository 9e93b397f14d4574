package com.bratenor.wakfu.client.console.command.admin.commands;

import java.util.regex.Pattern;
import java.util.regex.PatternSyntaxException;

import unnamed.AchievementManager;
import unnamed.AdminCommandInfo;
import unnamed.ItemCache;
import unnamed.ShellController;
import unnamed.TemplateRegistry;

/**
 * Searches the client's data by name and lists the hits as "key : name" lines, then their count.
 * Items are read from the item data, monsters from the monster templates, achievements by their
 * localized name. The kinds' keywords are not given by any file: "item", "monster" and
 * "achievement" are used here.
 */
@AdminCommandInfo(name = "search", syntax = "&lt;item|monster|achievement&gt; &lt;pattern&gt;", description = "Search items, monsters or achievements whose name matches the pattern", hidden = false)
public final class SearchCommand extends AdminCommand {
	private final String kind;
	private final String expression;

	public SearchCommand(final String kind, final String expression) {
		this.kind = kind;
		this.expression = expression;
	}

	@Override
	public boolean isValid() {
		// Kinds are matched case-sensitively. Any other kind, or a missing pattern, makes the
		// command invalid.
		return this.expression != null && ("item".equals(this.kind) || "monster".equals(this.kind) || "achievement".equals(this.kind));
	}

	@Override
	public void execute() {
		final Pattern pattern;
		try {
			// The pattern is a Java regular expression. A malformed one prints an error and lists
			// nothing.
			pattern = Pattern.compile(this.expression);
		} catch (PatternSyntaxException e) {
			ShellController.getInstance().err("Expression invalide : " + this.expression);
			return;
		}
		final StringBuilder result = new StringBuilder();
		// A one-element array, so the search procedures can raise the shared count.
		final int[] matches = { 0 };
		if ("item".equals(this.kind)) {
			new ItemCache().loadAllItems().forEachEntry(new ItemSearchProcedure(this, pattern, result, matches));
		} else if ("monster".equals(this.kind)) {
			TemplateRegistry.getInstance().loadAllAsync().forEachEntry(new EntitySearchProcedure(this, pattern, result, matches));
		} else {
			AchievementManager.INSTANCE.forEachAchievement(new RequestSearchProcedure(this, pattern, result, matches));
		}
		// The hits are printed as one block, and the count line follows even when it is 0.
		log(result.toString());
		log(matches[0] + " résultat(s)");
	}
}
