package unnamed;

public interface StringConstant
{
}
