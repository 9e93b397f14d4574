package unnamed;

/**
 * A source of the dynamic ambiance as the configuration file describes it: its id and name.
 */
public class AmbientData {
    public int id;
    public String m_name;

    /**
     * The id comes before the name, matching the file layout.
     */
    public void read(final ByteReader reader) {
        this.id = reader.readInt();
        this.m_name = reader.readString();
    }
}
