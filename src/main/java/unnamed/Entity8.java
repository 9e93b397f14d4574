package unnamed;

public interface Entity8
{
}
