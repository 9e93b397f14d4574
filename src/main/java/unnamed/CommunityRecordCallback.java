package unnamed;

public interface CommunityRecordCallback
{
	void handle(CommunityRecord dataRecord);
}
