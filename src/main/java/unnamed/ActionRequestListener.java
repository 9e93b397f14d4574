/*
 * On result code 8, sends request 18412 through BaseSlot; every other code is ignored.
 */
package unnamed;

final class ActionRequestListener implements ResponseListener
{
	@Override
	public void onResult(final int code, final String text) {
		switch (code) {
            case 8: {
                BaseSlot.sendRequest((short)18412);
                break;
            }
        }
	}
}
