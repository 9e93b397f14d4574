package unnamed;

public interface Player2
{
}
