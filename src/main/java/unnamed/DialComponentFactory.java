package unnamed;

public enum DialComponentFactory
{
	DEFAULT;
}
