/*
 * Holds the bytes buffered for one output together with whether that output is closed.
 */
package unnamed;

import java.io.ByteArrayOutputStream;

class PendingOutput
        {
            ByteArrayOutputStream buffer;
            boolean closed;
        }
