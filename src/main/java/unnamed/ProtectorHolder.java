package unnamed;

public interface ProtectorHolder
{
	Object getProtector();
}
