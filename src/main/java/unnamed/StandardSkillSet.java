/*
 * Describes the move-in-fight choice: its id comes from Choice.MOVE_IN_FIGHT, its names from
 * NAMES, and its default is one shared StandardStyle keyed "standard".
 */
package unnamed;

public final class StandardSkillSet implements SeedFilterable {

	public final static ParamsDescriptor DEFAULT = new StandardStyle(new StyleKey("standard")); 
	
	@Override
	public int getId() {
		return Choice.MOVE_IN_FIGHT.getId();
	}
	
	@Override
	public String [] getNames() {
		return NAMES;
	}
	
	@Override
	public ParamsDescriptor getDefault() {
		return DEFAULT;
	}
	
}
