package unnamed;

public interface ParserObject
{
}
