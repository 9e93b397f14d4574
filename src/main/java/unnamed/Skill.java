package unnamed;

public interface Skill
{
	Object getLevel();
}
