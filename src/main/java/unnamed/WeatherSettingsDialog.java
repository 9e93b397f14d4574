package unnamed;

import java.awt.BorderLayout;
import java.awt.GridLayout;
import java.util.Locale;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JSlider;

/**
 * Debug dialog that sets the snow, rain and wind of a weather system with sliders, and can turn
 * the weather off.
 */
public class WeatherSettingsDialog extends JDialog {
   /**
    * Sliders run from 0 to 100 and values from 0 to 1 map onto them, so 0.42 puts the slider at
    * 42.
    */
   private static final int SLIDER_MAX = 100;

   final WeatherSystem weatherModel;
   final JLabel neigeValueLabel = new JLabel();
   final JLabel pluieValueLabel = new JLabel();
   final JLabel ventValueLabel = new JLabel();

   WeatherSettingsDialog(final WeatherSystem weatherModel, final boolean modal) {
      // No owner frame.
      super((java.awt.Frame) null, "Météo", modal);
      this.weatherModel = weatherModel;
      // Three rows of name, slider and value, filled in order by addSlider.
      final JPanel sliders = new JPanel(new GridLayout(3, 3, 4, 4));
      addSlider(sliders, "Neige", weatherModel.getIntensity(Weather.SNOW), neigeValueLabel, new NeigeChangeListener(this));
      addSlider(sliders, "Pluie", weatherModel.getIntensity(Weather.RAIN), pluieValueLabel, new PluieChangeListener(this));
      addSlider(sliders, "Vent", weatherModel.getWind(), ventValueLabel, new VentChangeListener(this));
      // The box is ticked when weather is off, the inverse of isEnabled.
      final JCheckBox disable = new JCheckBox("Désactiver la météo", !weatherModel.isEnabled());
      disable.addItemListener(new DisableWeatherListener(this));
      final JButton close = new JButton("Fermer");
      close.addActionListener(new WeatherDialogCloseListener(this));
      final JPanel bottom = new JPanel(new BorderLayout());
      bottom.add(disable, BorderLayout.WEST);
      bottom.add(close, BorderLayout.EAST);
      getContentPane().add(sliders, BorderLayout.CENTER);
      getContentPane().add(bottom, BorderLayout.SOUTH);
      // The close button of the window does nothing by itself; DialogWindowCloser handles the
      // close.
      setDefaultCloseOperation(DO_NOTHING_ON_CLOSE);
      addWindowListener(new DialogWindowCloser(this));
      pack();
   }

   private void addSlider(final JPanel panel, final String name, final float value, final JLabel label, final WeatherUpdater updater) {
      // Math.round takes the nearest step, while the label shows the value before rounding.
      final JSlider slider = new JSlider(0, SLIDER_MAX, Math.round(value * SLIDER_MAX));
      slider.addChangeListener(updater);
      showValue(label, value);
      panel.add(new JLabel(name));
      panel.add(slider);
      panel.add(label);
   }

   /**
    * Builds the dialog for the weather system; the caller shows it.
    */
   public static WeatherSettingsDialog showDialog(final WeatherSystem weatherModel, final boolean modal) {
      return new WeatherSettingsDialog(weatherModel, modal);
   }

   void showValue(final JLabel label, final float value) {
      // Locale.ROOT keeps a dot as the decimal separator whatever the user's locale, so 0.5 shows
      // as 0.50.
      label.setText(String.format(Locale.ROOT, "%.2f", value));
   }

   public void closeDialog() {
      // Hidden, then disposed, which frees its native window resources.
      setVisible(false);
      dispose();
   }

   public void close() {
      closeDialog();
   }
}
