// Stand-in for the runtime library's class of this name: one element of a view, whose properties
// are constants, text, variables of the control or %target.method()% expressions. Not the library
// itself.
package org.colos.ejs.library.control;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.LayoutManager;
import java.lang.reflect.Field;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import javax.swing.BoxLayout;
import javax.swing.ImageIcon;
import javax.swing.JComponent;
import javax.swing.border.EmptyBorder;

public abstract class ControlElement {
  protected EjsControl control;
  private final Map<String, String> constants = new HashMap<>();
  private final Map<String, String> bound = new LinkedHashMap<>();
  private final Map<String, String> computed = new LinkedHashMap<>();

  /** The Swing or drawing object this element shows. */
  public abstract Object getObject();

  public ControlElement setProperty(String property, String value) {
    bound.remove(property);
    computed.remove(property);
    if (value.length() > 1 && value.startsWith("\"") && value.endsWith("\"")) {
      set(property, value.substring(1, value.length() - 1));
    } else if (value.length() > 1 && value.startsWith("%") && value.endsWith("%")) {
      computed.put(property, value.substring(1, value.length() - 1));
      set(property, control.invoke(computed.get(property)));
    } else if (control.values.containsKey(value)) {
      bound.put(property, value);
      set(property, control.values.get(value));
    } else {
      constants.put(property, value);
      if (property.equals("parent")) control.getElement(value).addChild(this);
      else set(property, value);
    }
    return this;
  }

  /** Reads the bound variables and the expressions again. */
  void update() {
    bound.forEach((property, variable) -> set(property, control.values.get(variable)));
    computed.forEach((property, expression) -> set(property, control.invoke(expression)));
    updated();
  }

  /** Takes one property's value: a constant's text, or a variable's or an expression's value. */
  protected void set(String property, Object value) {
    if (!(getObject() instanceof Component)) return;
    Component component = (Component) getObject();
    switch (property) {
      case "background": component.setBackground(color(value)); break;
      case "foreground": component.setForeground(color(value)); break;
      case "font": component.setFont(Font.decode(value.toString().replace(',', '-'))); break;
      case "size": component.setPreferredSize(size(value)); break;
      case "enabled": component.setEnabled(bool(value)); break;
      case "layout": container().setLayout(layout(value.toString())); break;
      case "border":
        String[] in = value.toString().split(",");
        ((JComponent) component).setBorder(new EmptyBorder(num(in[0]), num(in[1]), num(in[2]), num(in[3])));
        break;
      default: // looks that the stand-in cannot show are kept and left unused
    }
  }

  protected Container container() { return (Container) getObject(); }

  private void addChild(ControlElement child) {
    String position = child.constants.get("position");
    add(child.getObject(), position == null ? null : Character.toUpperCase(position.charAt(0)) + position.substring(1));
    child.addedTo(getObject());
  }

  /** Adds a child's object, at a BorderLayout position or none. */
  protected void add(Object child, String position) { container().add((Component) child, position); }

  protected void addedTo(Object parent) {}
  protected void updated() {}
  protected void initialize() {}
  protected void reset() {}

  /** Runs one of this element's actions, then its second action. */
  protected void act(String action) {
    for (String property : new String[] {action, "_ejs_SecondAction_"}) {
      String value = constants.get(property);
      if (value != null) control.invoke(value);
    }
  }

  /** The user has changed a property: its variable is written back and its listeners run, then the action. */
  protected void userChanged(String property, Object value, String action) {
    String variable = bound.get(property);
    if (variable != null) {
      control.values.put(variable, value);
      control.variableChanged(variable);
    }
    act(action);
  }

  protected String variable(String property) { return bound.get(property); }

  protected ImageIcon icon(Object path) {
    try {
      URL url = control.codebase != null ? new URL(control.codebase, path.toString())
          : getClass().getResource("/" + path);
      return url == null ? null : new ImageIcon(url);
    } catch (MalformedURLException e) {
      return null;
    }
  }

  protected static int num(String text) { return Integer.parseInt(text.trim()); }

  protected static double dbl(Object value) {
    return value instanceof Number ? ((Number) value).doubleValue() : Double.parseDouble(value.toString());
  }

  protected static boolean bool(Object value) {
    return value instanceof Boolean ? (Boolean) value : Boolean.parseBoolean(value.toString());
  }

  protected static Dimension size(Object value) {
    String[] wh = value.toString().split(",");
    return new Dimension(num(wh[0]), num(wh[1]));
  }

  /** "r,g,b", "r,g,b,a" or a name such as BLUE or LIGHTGRAY. */
  protected static Color color(Object value) {
    String[] c = value.toString().split(",");
    if (c.length >= 3) return new Color(num(c[0]), num(c[1]), num(c[2]), c.length > 3 ? num(c[3]) : 255);
    for (Field field : Color.class.getFields()) {
      if (field.getName().replace("_", "").equalsIgnoreCase(c[0].trim())) {
        try {
          return (Color) field.get(null);
        } catch (IllegalAccessException e) {
          break;
        }
      }
    }
    return null;
  }

  /** "border", "BORDER:h,v", "FLOW:align,h,v" or "HBOX". */
  private LayoutManager layout(String value) {
    String[] p = value.split("[:,]");
    switch (p[0].toUpperCase()) {
      case "FLOW":
        int align = p[1].equalsIgnoreCase("left") ? FlowLayout.LEFT : p[1].equalsIgnoreCase("right") ? FlowLayout.RIGHT : FlowLayout.CENTER;
        return new FlowLayout(align, num(p[2]), num(p[3]));
      case "HBOX": return new BoxLayout(container(), BoxLayout.X_AXIS);
      default: return p.length > 2 ? new BorderLayout(num(p[1]), num(p[2])) : new BorderLayout();
    }
  }
}
