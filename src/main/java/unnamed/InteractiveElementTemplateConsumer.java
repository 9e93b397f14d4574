/*
 * Takes each InteractiveElementTemplateBinaryData record, has the TriggerCoordinatesStorage given
 * at construction derive a byte array from it, and passes the record's id, type and properties
 * with those bytes to addTemplate on the EmptyExtension sink.
 */
package unnamed;

import com.bratenor.wakfu.client.binaryStorage.InteractiveElementTemplateBinaryData;

class InteractiveElementTemplateConsumer
  implements ParamBinaryHandler<InteractiveElementTemplateBinaryData>
{
  final EmptyExtension templateSink;
  final TriggerCoordinatesStorage triggerCoordinatesStorage;
  
  InteractiveElementTemplateConsumer(TriggerCoordinatesStorage triggerCoordsExt, EmptyExtension bloomEffectAura)
  {
    this.triggerCoordinatesStorage = triggerCoordsExt;
    this.templateSink = bloomEffectAura;
  }
  
  @Override
  public void handle(InteractiveElementTemplateBinaryData data)
  {
    // The bytes must be derived before addTemplate, which takes them alongside the record's own
    // fields.
    byte[] interactionData = TriggerCoordinatesStorage.access$000(this.triggerCoordinatesStorage, data);
    this.templateSink.addTemplate(data.getId(), data.getType(), interactionData, data.getProperties());
  }
}
