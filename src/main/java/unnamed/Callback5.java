package unnamed;

public interface Callback5
{
	void handle(DataRecord3 dataRecord);
}
