package unnamed;

/**
 * Base for records holding a member name and a long date value. The no-arg constructor leaves the
 * name null and the date 0.
 */
public abstract class MemberRecord{
    protected String memberName;
    protected long date;

    protected MemberRecord(String memberName, long date){
        this.memberName = memberName;
        this.date = date;
    }

    protected MemberRecord(){
    }

    public String getMemberName(){
        return this.memberName;
    }

    public long getDate(){
        return this.date;
    }
}
