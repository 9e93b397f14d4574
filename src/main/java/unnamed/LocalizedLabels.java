/*
 * Interface exposing three string getters: title, subtitle and tooltip.
 */
package unnamed;

public interface LocalizedLabels {
   String getTitle();

   String getSubtitle();

   String getTooltip();
}
