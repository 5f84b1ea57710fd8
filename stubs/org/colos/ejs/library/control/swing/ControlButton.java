// Stand-in for the runtime library's class of this name: a JButton with an image and an action.
// Not the library itself.
package org.colos.ejs.library.control.swing;

import javax.swing.JButton;

import org.colos.ejs.library.control.ControlElement;

public class ControlButton extends ControlElement {
  protected final JButton button = new JButton();

  public ControlButton() {
    button.addActionListener(e -> act(action()));
  }

  /** The property that holds the action a click runs. */
  protected String action() { return "action"; }

  @Override
  public Object getObject() { return button; }

  @Override
  protected void set(String property, Object value) {
    if (property.equals("image")) button.setIcon(icon(value));
    else super.set(property, value);
  }
}
