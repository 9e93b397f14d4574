/*
 * Holds an id and an ordered list of distinct choices, which can be looked up by choice id or
 * walked with an iterator.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;

public class ChoiceGroup {

	private final int id;
	private final ArrayList<Choice2> _choices = new ArrayList<Choice2>();

	public ChoiceGroup(int id) {
		this.id = id;
	}
	
	/**
	 * Duplicates by equals are ignored, so the list keeps first-insertion order.
	 */
	public void addChoice(Choice2 choice) {
		if(!_choices.contains(choice)) {
			_choices.add(choice);
		}
	}

	/**
	 * A linear scan returns the first choice whose id matches, or null. The cast is unchecked, so
	 * a wrong target type fails at the caller.
	 */
	@SuppressWarnings({"unchecked"})
	public <Choice extends Choice2> Choice getChoice(int choiceId) {
		for (int i = 0; i < _choices.size(); i++) {
			Choice2 choice = _choices.get(i);
			if (choice.getId() == choiceId) {
				return (Choice) choice;
			}
		}
		return null;
	}

	public int choiceCount() {
		return _choices.size();
	}

	public Iterator<Choice2> choiceIterator() {
		return _choices.iterator();
	}

	public int getId() {
		return id;
	}
}
