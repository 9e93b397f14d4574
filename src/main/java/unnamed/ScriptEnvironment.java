package unnamed;

public interface ScriptEnvironment
{
}
