package unnamed;

public interface ParamSignature
{
}
