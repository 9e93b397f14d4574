package unnamed;

import java.nio.ByteBuffer;

/**
 * Holds pagination data.
 */
public abstract class PageInfo {


    // ------------------------------------------------
    // Properties
    // ------------------------------------------------

    private int pageCount;
    /**
     * Both fields stay 0 when the no-argument constructor is used.
     */
    private int pageSize;


    // ------------------------------------------------
    // Abstract methods
    // ------------------------------------------------

    /*
    * Creates a header.
    */
    public abstract Header newHeader();


    // ------------------------------------------------
    // Constructors
    // ------------------------------------------------

    protected PageInfo() {
    }

    /**
     * No range checks are made; zero or negative values are stored as given.
     */
    protected PageInfo( int pageCount, int pageSize ) {
        this.pageCount = pageCount;
        this.pageSize = pageSize;
    }


    // ------------------------------------------------
    // Accessors
    // ------------------------------------------------

    /**
     * Retrieves the number of pages.
     */
    public int getPageCount() {
        return pageCount;
    }

    /**
     * Sets the number of pages.
     *
     * @param pageCount available pages
     */
    public void setPageCount( int pageCount ) {
        this.pageCount = pageCount;
    }

    /**
     * Retrieves the size of pages.
     */
    public int getPageSize() {
        return pageSize;
    }

    /**
     * Sets the size of pages.
     *
     * @param pageSize elements per page
     */
    public void setPageSize( int pageSize ) {
        this.pageSize = pageSize;
    }


    // ------------------------------------------------
    // Package interface
    // ------------------------------------------------

    /**
     * Writes the pagination data to the provided byte writer.
     *
     * @param codec ByteWriter to which the data is written.
     */
    void writeTo( ByteArrayBuilder codec ) {
        // The wire form is two ints, page count then page size, 8 bytes in all; readFrom must read
        // them back in that same order.
        codec.putInt( pageCount );
        codec.putInt( pageSize );
    }

    /**
     * Reads the pagination data from the buffer.
     *
     * @param buffer buffer from which the data is read.
     */
    void readFrom( ByteBuffer buffer ) {
        // Reads page count then page size, as written by writeTo.
        pageCount = buffer.getInt();
        pageSize = buffer.getInt();
    }


} // end PageInfo
