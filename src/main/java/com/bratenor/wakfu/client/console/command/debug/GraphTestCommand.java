/*
 * Debug console command that toggles a chart test dialog; when open, it is closed and nothing else
 * happens. Otherwise the dialog opens and its graph element is filled with fixed sample data. The
 * data is two five-value point series, an area layer holding both series, and repeated chart
 * items. All of it goes into one ChartData with a fixed offset before being handed to the widget.
 */
package com.bratenor.wakfu.client.console.command.debug;

import java.util.ArrayList;

import org.apache.log4j.Logger;

import unnamed.LayerData;
import unnamed.Color2;
import unnamed.CommandNode;
import unnamed.DialogLoader;
import unnamed.ElementMap;
import unnamed.ChartData;
import unnamed.ChartItem;
import unnamed.GraphWidget;
import unnamed.GeometryGroup;
import unnamed.NavigationCommand;
import unnamed.ShellController;
import unnamed.Translator;

public class GraphTestCommand implements NavigationCommand {
    protected static final Logger logger;
    private static Runnable pendingTask;
    
    @Override
    public void execute(final ShellController controller, final CommandNode cmd, final ArrayList<String> ignored) {
        final String dialogName = "graphDialog";
        // Closing returns at once, so sample data is only built on the opening path.
        if (Translator.getDialogManager().hasDialog("graphDialog")) {
            Translator.getDialogManager().closeDialog("graphDialog");
            return;
        }
        else {
            Translator.getDialogManager().openDialog("graphDialog", DialogLoader.load("graphDialog"), (short)10000);
        }
        final ElementMap elementMap = Translator.getDialogManager().getDialogs().getElementMap("graphDialog");
        // A new int array is all zeros, so every point of the first series uses colour 0 of
        // pointColors.
        final int[] pointColorsIndices = new int[5];
        final Color2[] pointColors = { new Color2(1.0f, 0.8f, 0.3f, 1.0f), new Color2(0.0f, 0.5f, 1.0f, 1.0f) };
        // The same RGB values as pointColors at alpha 0.3, used by the area layer.
        final Color2[] rangeColors = { new Color2(1.0f, 0.8f, 0.3f, 0.3f), new Color2(0.0f, 0.5f, 1.0f, 0.3f) };
        final float[] vals = { 12.0f, 8.5f, 9.0f, 10.0f, 15.0f };
        final GeometryGroup firstSeries = new GeometryGroup();
        firstSeries.setColors(pointColors, pointColorsIndices);
        firstSeries.setValues(vals);
        // Only the second point, whose value is -5, takes colour 1.
        final int[] pointColorsIndices2 = { 0, 1, 0, 0, 0 };
        final float[] vals2 = { 11.0f, -5.0f, 3.0f, 8.0f, 7.0f };
        final GeometryGroup secondSeries = new GeometryGroup();
        secondSeries.setColors(pointColors, pointColorsIndices2);
        secondSeries.setValues(vals2);
        // Ten entries, of which only the fourth selects colour 1; the other nine use colour 0.
        final int[] rangeColorIndices = { 0, 0, 0, 1, 0, 0, 0, 0, 0, 0 };
        final LayerData areaSeries = new LayerData();
        areaSeries.setColors(rangeColors, rangeColorIndices);
        areaSeries.addSeries(firstSeries);
        areaSeries.addSeries(secondSeries);
        final ChartItem firstItem = new ChartItem();
        // Both items take a null source and differ only in modulation colour.
        firstItem.setSource(null);
        firstItem.setModulationColor(new Color2(0.9f, 0.9f, 1.0f, 1.0f));
        final ChartItem secondItem = new ChartItem();
        secondItem.setSource(null);
        secondItem.setModulationColor(new Color2(0.9f, 1.0f, 0.9f, 1.0f));
        // The widget is fetched from the map of the dialog opened above, under the element name
        // "graph".
        final GraphWidget graph = (GraphWidget)elementMap.getElement("graph");
        final ChartData content = new ChartData();
        content.add(firstSeries);
        content.add(secondSeries);
        content.add(areaSeries);
        // The same firstItem object is added three times and secondItem twice, so the content
        // holds repeated references rather than copies.
        for (int i = 0; i < 3; ++i) {
            content.add(firstItem);
        }
        for (int i = 0; i < 2; ++i) {
            content.add(secondItem);
        }
        // The fixed offsets -8 and 22 apply to the whole content set on the graph.
        content.setOffsetX(-8.0f);
        content.setOffsetY(22.0f);
        graph.setContent(content);
    }
    
    @Override
    public boolean requiresAuthentication() {
        return false;
    }
    
    static {
        logger = Logger.getLogger(GraphTestCommand.class);
        GraphTestCommand.pendingTask = null;
    }
}
