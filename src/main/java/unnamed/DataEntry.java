package unnamed;

import java.io.Serializable;

/**
 * A value stored under a long id that EntryWriter writes out; EntrySerializer gives its bytes.
 */
public class DataEntry implements Serializable {
    /**
     * Keep at 1 while the serialized form is unchanged; another value stops older data from
     * reading.
     */
    private static final long serialVersionUID = 1L;
}
