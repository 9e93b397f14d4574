package unnamed;

import java.util.Comparator;

import com.bratenor.wakfu.client.console.command.fight.NextSelectedFighterCommand;

/**
 * The order in which the fight's next-fighter selection (NextSelectedFighterCommand) walks the
 * fighters: by their ids, so that the cycle stays the same from one call to the next.
 */
public class FighterComparator implements Comparator<Action> {
    final NextSelectedFighterCommand command;

    public FighterComparator(final NextSelectedFighterCommand command) {
        this.command = command;
    }

    @Override
    public int compare(final Action first, final Action second) {
        // Long.compare avoids the overflow a subtraction of two ids could give; equal ids compare
        // equal.
        return Long.compare(first.getId(), second.getId());
    }
}
