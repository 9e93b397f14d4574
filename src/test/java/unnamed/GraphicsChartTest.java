/*
 * Tests the chart geometry as flat float arrays. ChartRenderer.buildGridLines reads the bounds and
 * items of the ChartData it is given. GeometryGroup and LayerData turn their values into x, y
 * pairs for a given cell width.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;

/**
 * Chart layout: the grid has a row every 5 data units between the data's bounds and a column
 * edge per item; lines and areas place their points at the cell centres.
 */
class GraphicsChartTest {

	/**
	 * Wraps the values in a GeometryGroup, the one-series type both the line tests and the area
	 * tests build on.
	 */
	private static GeometryGroup series(final float... values) {
		final GeometryGroup line = new GeometryGroup();
		line.setValues(values);
		return line;
	}

	@Test
	void gridRowsEveryFiveUnitsAndOneEdgePerItem() {
		final ChartData data = new ChartData();
		data.add(series(3f, 17f, 9f));
		data.add(new ChartItem());
		data.add(new ChartItem());
		final ChartRenderer renderer = new ChartRenderer();
		renderer.setWidth(100);
		renderer.setCellWidth(20);
		renderer.setChartData(data);

		assertEquals(3f, data.getMinY());
		assertEquals(17f, data.getMaxY());
		// Each group of four is x1, y1, x2, y2. Rows at 0, 5, 10 and 15 span the width of 100.
		// Then vertical edges at x 0 and 20 (the cell width) span the data's bounds, 3 to 17.
		assertArrayEquals(new float[] {
				0, 0, 100, 0,
				0, 5, 100, 5,
				0, 10, 100, 10,
				0, 15, 100, 15,
				0, 3, 0, 17,
				20, 3, 20, 17 }, renderer.buildGridLines());
	}

	@Test
	void areaRangeCoversBothSeriesOfItsStrip() {
		final LayerData area = new LayerData();
		area.addSeries(series(12f, 8.5f));
		area.addSeries(series(11f, -5f));
		final ChartData data = new ChartData();
		data.add(area);

		// With a cell width of 10 the x values are the cell centres 5 and 15, and at each x the
		// two series' values follow each other.
		assertArrayEquals(new float[] { 5, 12f, 5, 11f, 15, 8.5f, 15, -5f }, area.interleaveLayers(10));
		assertEquals(-5f, data.getMinY());
		assertEquals(12f, data.getMaxY());
	}

	@Test
	void anAreaWithOneSeriesHasNoStrip() {
		final LayerData area = new LayerData();
		area.addSeries(series(12f, 8.5f));

		assertArrayEquals(new float[0], area.interleaveLayers(10));
	}

	@Test
	void linePointsSitAtCellCentres() {
		assertArrayEquals(new float[] { 5, 3f, 15, 5f, 25, 7f }, series(3f, 5f, 7f).interleaveValues(10));
	}
}
