/*
 * Console command that cycles the fight frame's selected fighter through the fighters the local
 * player may select, in FighterComparator order. It does nothing outside a fight frame, without a
 * current fight, or with no selectable fighter. Each new choice goes through selectFighter, which
 * also refreshes the selection.
 */
package com.bratenor.wakfu.client.console.command.fight;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import unnamed.FightFrame;
import unnamed.FighterComparator;
import unnamed.Action;
import unnamed.CommandNode;
import unnamed.BoardMap;
import unnamed.GameContext;
import unnamed.ActiveManager;
import unnamed.ShellController;
import unnamed.SelectableEntity;
import unnamed.NavigationCommand;

/**
 * Select next fighter; after the last one the selection is cleared.
 */
public final class NextSelectedFighterCommand implements NavigationCommand {

	@Override
	public void execute(final ShellController shell, final CommandNode commandNode,
			final ArrayList<String> arguments) {
		if (!GameContext.getInstance().containsFrame(FightFrame.getInstance())){
			return;
		}
		final ActiveManager activeManager = GameContext.getInstance().getLocalPlayer();
		final BoardMap fight = activeManager.getCurrentFight();
		if (fight == null){
			return;
		}
		
		// The new ArrayList is a copy, so sorting never reorders the fight's own collection.
		final List<Action> entities = new ArrayList<Action>(fight.getSelectableFighters(activeManager));
		if (entities.isEmpty()){
			return;
		}
		Collections.sort(entities, new FighterComparator(this));
		final SelectableEntity selectedEntity = FightFrame.getInstance().getSelectedFighter();		
		if (selectedEntity != null && selectedEntity != activeManager){
			// A selected fighter missing from the list gives -1, so index + 1 selects the first
			// one. With three fighters, index 2 clears the selection and index 0 moves to the
			// second.
			final int index = entities.indexOf(selectedEntity);
			if (index == entities.size() - 1){
				selectFighter(null);
			} else {
				selectFighter(entities.get(index + 1));
			}
		} else {
			// With no selection, or with the local player itself selected, the cycle starts at the
			// first fighter.
			selectFighter(entities.get(0));
		}
	}
	
	private void selectFighter(final Action fighter) {
		FightFrame.getInstance().setSelectedFighter(fighter);
		FightFrame.getInstance().refreshSelection();
	}

	@Override
	public boolean isAsync(){
		return false;
	}
}
