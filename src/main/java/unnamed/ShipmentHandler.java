/*
 * Builds a shipment state from the game's state handler and fills it with the message data. It
 * then applies the shipment only if it has a container and is valid. Every path returns false.
 */
package unnamed;

final class ShipmentHandler extends FightMessageHandler<ShipmentMessage, EventResult> {

	@Override
	public boolean handle(ShipmentMessage message) {
		ShipmentController shipment = (ShipmentController) ((StateHandler) Game.getInstance().getHandler(Game.HANDLER_TYPE.getId())).createState(ItemIds.getDefault(), StateContext.getInstance());
		shipment.setData(message.getData());
		if (shipment.getContainer() == null || !shipment.isValid()) {
			return false;
		}
		if (shipment.getContainer().getListener() != null) {
			shipment.getContainer().getListener().detach(shipment);
		}
		shipment.apply();
		if (shipment.isFinished()) {
			return false;
		}
		shipment.release();
		return false;
	}
}
