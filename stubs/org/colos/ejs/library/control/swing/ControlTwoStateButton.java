// Stand-in for the runtime library's class of this name: a button that, while its variable is
// true, shows imageOn and runs actionOn, else imageOff and actionOff. Not the library itself.
package org.colos.ejs.library.control.swing;

import javax.swing.Icon;

public class ControlTwoStateButton extends ControlButton {
  private boolean on;
  private Icon imageOn, imageOff;

  @Override
  protected String action() { return on ? "actionOn" : "actionOff"; }

  @Override
  protected void set(String property, Object value) {
    switch (property) {
      case "variable": on = bool(value); break;
      case "imageOn": imageOn = icon(value); break;
      case "imageOff": imageOff = icon(value); break;
      default: super.set(property, value); return;
    }
    button.setIcon(on ? imageOn : imageOff);
  }
}
