// Stand-in for the runtime library's class of this name: a JFrame. With waitForReset it is shown at
// the first reset. Not the library itself.
package org.colos.ejs.library.control.swing;

import java.awt.Container;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.JFrame;

import org.colos.ejs.library.control.ControlElement;

/**
 * Wraps a JFrame set by its properties; closing it runs onExit and, when exit is set, ends the
 * program.
 */
public class ControlFrame extends ControlElement {
  private final JFrame frame = new JFrame();
  private boolean exit, waitForReset, visible;

  public ControlFrame() {
    frame.setDefaultCloseOperation(JFrame.DISPOSE_ON_CLOSE);
    frame.addWindowListener(new WindowAdapter() {
      @Override
      public void windowClosing(WindowEvent e) {
        act("onExit");
        if (exit) System.exit(0);
      }
    });
  }

  @Override
  public Object getObject() { return frame; }

  @Override
  protected Container container() { return frame.getContentPane(); }

  @Override
  protected void set(String property, Object value) {
    switch (property) {
      case "title": frame.setTitle(value.toString()); break;
      case "size": frame.setSize(size(value)); break;
      case "exit": exit = bool(value); break;
      case "waitForReset": waitForReset = bool(value); break;
      case "visible":
        visible = bool(value);
        if (!waitForReset) frame.setVisible(visible);
        break;
      default: super.set(property, value);
    }
  }

  @Override
  protected void reset() {
    if (visible) frame.setVisible(true);
  }
}
