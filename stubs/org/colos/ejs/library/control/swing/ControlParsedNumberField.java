// Stand-in for the runtime library's class of this name: a JTextField that shows a variable through
// a DecimalFormat pattern and writes what the user enters back to it. Not the library itself.
package org.colos.ejs.library.control.swing;

import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.text.DecimalFormat;
import java.text.ParsePosition;

import javax.swing.JTextField;

import org.colos.ejs.library.control.ControlElement;

public class ControlParsedNumberField extends ControlElement {
  private final JTextField field = new JTextField();
  private DecimalFormat format = new DecimalFormat("0.0##");
  private Object value;

  public ControlParsedNumberField() {
    field.addKeyListener(new KeyAdapter() {
      @Override
      public void keyTyped(KeyEvent e) {
        if (e.getKeyChar() != '\n') control.blockVariable(variable("variable"));
      }
    });
    field.addActionListener(e -> {
      Double number = parse(field.getText());
      if (number == null) return;
      value = null;
      userChanged("variable", number, "action");
    });
  }

  /** The text read with the format, or as a plain number; null when it is neither. */
  private Double parse(String text) {
    ParsePosition position = new ParsePosition(0);
    Number number = format.parse(text, position);
    if (number != null && position.getIndex() == text.length()) return number.doubleValue();
    try {
      return Double.valueOf(text.trim());
    } catch (NumberFormatException e) {
      return null;
    }
  }

  @Override
  public Object getObject() { return field; }

  @Override
  protected void set(String property, Object value) {
    switch (property) {
      case "format": format = new DecimalFormat(value.toString()); break;
      case "variable":
        if (value.equals(this.value)) return; // a blocked variable keeps its value: the edit stays
        this.value = value;
        break;
      default: super.set(property, value); return;
    }
    if (this.value != null) field.setText(format.format(this.value));
  }
}
