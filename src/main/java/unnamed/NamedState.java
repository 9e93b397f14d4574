package unnamed;

/**
 * A state as the client names it: its text is the name shown for it (the admin's state search,
 * StateSearchProcedure, matches it).
 */
public class NamedState extends SpellState {

    public String getText() {
        // The text is the name itself, so searches on either one agree.
        return getName();
    }
}
