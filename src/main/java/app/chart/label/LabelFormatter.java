package app.chart.label;

/**
 * Base type for chart label formatters. Each one turns a float axis value into its label text.
 */
public abstract class LabelFormatter {

    /**
     * Formats a value as label text; may return an empty string.
     */
    public abstract String format2(float value);
}
