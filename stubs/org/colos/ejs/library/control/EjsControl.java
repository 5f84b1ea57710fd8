// Stand-in for the runtime library's class of this name: keeps the view's elements and the values
// of the variables they are bound to, and runs their actions by reflection. Not the library itself.
package org.colos.ejs.library.control;

import java.awt.Frame;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.colos.ejs.library.Simulation;

public class EjsControl {
  private final Simulation simulation;
  private final Map<String, Object> targets = new HashMap<>();
  private final Map<String, ControlElement> elements = new LinkedHashMap<>();
  private final Map<String, List<String>> listeners = new HashMap<>();
  final Map<String, Object> values = new HashMap<>();
  URL codebase;
  private boolean updateSimulation = true;

  /** name and frame would embed the view in another program's window; unused here. */
  public EjsControl(Simulation simulation, String name, Frame frame) {
    this.simulation = simulation;
  }

  public void addTarget(String name, Object target) { targets.put(name, target); }

  public ControlElement addElement(ControlElement element, String name) {
    element.control = this;
    elements.put(name, element);
    return element;
  }

  public ControlElement getElement(String name) { return elements.get(name); }

  public void setValue(String name, boolean value) { values.put(name, value); }
  public void setValue(String name, int value) { values.put(name, value); }
  public void setValue(String name, double value) { values.put(name, value); }
  public double getDouble(String name) { return ((Number) values.get(name)).doubleValue(); }
  public int getInt(String name) { return ((Number) values.get(name)).intValue(); }

  public void addListener(String variable, String action) {
    listeners.computeIfAbsent(variable, k -> new ArrayList<>()).add(action);
  }

  /** A user has changed the variable: its listeners run. */
  void variableChanged(String variable) {
    for (String action : listeners.getOrDefault(variable, new ArrayList<>())) invoke(action);
  }

  /** Runs "target.method()" on a target, or "method(\"arg\")" on this control. */
  Object invoke(String action) {
    int open = action.indexOf('('), dot = action.lastIndexOf('.', open);
    Object target = dot < 0 ? this : targets.get(action.substring(0, dot));
    String method = action.substring(dot + 1, open), arg = action.substring(open + 1, action.lastIndexOf(')'));
    try {
      if (arg.isEmpty()) return target.getClass().getMethod(method).invoke(target);
      return target.getClass().getMethod(method, String.class).invoke(target, arg.replace("\"", ""));
    } catch (ReflectiveOperationException e) {
      throw new RuntimeException(action, e);
    }
  }

  public void initialize() {
    for (ControlElement element : elements.values()) element.initialize();
  }

  public void update() {
    propagateValues();
    for (ControlElement element : elements.values()) element.update();
  }

  public void reset() {
    initialize();
    for (ControlElement element : elements.values()) element.reset();
    update();
  }

  public void setUpdateSimulation(boolean update) { updateSimulation = update; }

  public void setUserCodebase(URL codebase) { this.codebase = codebase; }

  public void addElementsMenuEntries() {
    // the stand-in has no menus
  }

  public void apply(String variable) { read(variable); }

  public void updateAfterModelAction() {
    if (updateSimulation) simulation.updateAfterModelAction();
  }

  public void propagateValues() {}
  public void read(String variable) {}
  public void blockVariable(String variable) {}
}
