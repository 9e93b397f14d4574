/*
 * Offers a file to each listed FileHandler in order and reports success as soon as any one accepts
 * it, acting as a logical OR.
 */
package unnamed;

import java.io.File;
import java.util.Enumeration;

public class OrFileSelector extends ElementList {

	@Override
	public String toString() {

		StringBuilder buffer = new StringBuilder();

        // An empty list yields an empty string rather than an empty braces wrapper.
        if (hasElements()) {

           buffer.append( "{orselect: ");
           buffer.append( super.toString());
           buffer.append( "}");
           
        }

        return buffer.toString();

	}

	 @Override
	 public boolean handle(File file, String name, File destinationDirectory) {

        boolean success = false;

        validate();

        for ( Enumeration theEnum = elements(); theEnum.hasMoreElements();) {

            FileHandler handler = (FileHandler)theEnum.nextElement();

            // Later handlers are not called once one returns true.
            if (handler.handle(file, name, destinationDirectory ) ) {
                success = true;
                break;
            }

        }

        // False when the list is empty or no handler accepts.
        return success;

    }

}
