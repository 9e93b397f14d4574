/*
 * Describes the end-turn prompt choice: its id comes from Choice.ASK_END_TURN, and all instances
 * share the STANDARD style.
 */
package unnamed;

public final class EndTurnPrompt implements SeedFilterable {

    public static final ParamsDescriptor STANDARD
            = new StandardStyle(new StyleKey("standard"));

    @Override
    public int getId() {
        return Choice.ASK_END_TURN.getId();
    }

    @Override
    public String[] getAliases() {
        return ALIASES;
    }

    @Override
    public ParamsDescriptor getStyle() {
        return STANDARD;
    }

}
