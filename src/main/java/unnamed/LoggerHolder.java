package unnamed;

public enum LoggerHolder
{
	LOG;
}
