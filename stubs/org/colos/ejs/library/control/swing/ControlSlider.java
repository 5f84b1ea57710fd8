// Stand-in for the runtime library's class of this name: a JSliderDouble bound to a variable, its
// value shown through format as the title of its border. Not the library itself.
package org.colos.ejs.library.control.swing;

import java.text.DecimalFormat;

import javax.swing.BorderFactory;
import javax.swing.border.TitledBorder;

import org.colos.ejs.library.control.ControlElement;

public class ControlSlider extends ControlElement {
  private final JSliderDouble slider = new JSliderDouble();
  private final TitledBorder border = BorderFactory.createTitledBorder("");
  private DecimalFormat format;
  private double value;
  private boolean updating;

  public ControlSlider() {
    slider.setBorder(border);
    slider.addChangeListener(e -> {
      if (!updating) userChanged("variable", slider.getDoubleValue(), slider.getValueIsAdjusting() ? "dragaction" : "action");
    });
  }

  @Override
  public Object getObject() { return slider; }

  @Override
  protected void set(String property, Object value) {
    switch (property) {
      case "variable": this.value = dbl(value); break;
      case "minimum": slider.minimum = dbl(value); break;
      case "maximum": slider.maximum = dbl(value); break;
      case "format": format = new DecimalFormat(value.toString()); break;
      default: super.set(property, value); return;
    }
    updating = true;
    slider.setDoubleValue(this.value);
    updating = false;
    if (format != null) border.setTitle(format.format(this.value));
    slider.repaint();
  }
}
