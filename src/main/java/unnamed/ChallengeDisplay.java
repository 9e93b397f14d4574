package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * The fight challenges the interface shows (the "fightChallenges" element of the tutorial message
 * dialog): the list of shown entries and the lock that guards it. Its tasks run on the interface's
 * thread: TutorialDialogTask adds the challenge picture to the dialog, EntryRemovalTask takes an
 * entry out under the lock. The element type of the list (the fight's Challenge) is guessed: the
 * tasks only remove entries by index.
 */
public class ChallengeDisplay {
	/** Guards entries; EntryRemovalTask takes it before it changes the list. */
	final Object lock = new Object();

	/** The challenges shown, in display order. */
	final List<Challenge> entries = new ArrayList<Challenge>();
}
