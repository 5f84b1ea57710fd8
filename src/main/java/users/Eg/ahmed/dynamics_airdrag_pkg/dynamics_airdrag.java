package users.Eg.ahmed.dynamics_airdrag_pkg;

import javax.swing.SwingUtilities;

import org.colos.ejs.library.Model;

/**
 * A piston of mass m on a column of air in a cylinder. The air is kept at one temperature
 * (Boyle's law: P*h stays cst), the atmosphere (1 atm = 101325 Pa) presses on the piston's top
 * and gravity pulls it down.
 */
public class dynamics_airdrag extends Model {
  public dynamics_airdragView _view;

  public double t, dt, range, xmin, xmax, ymin, ymax, size, pi, stroke;
  public int npt, nm;
  public double x, y0, w, h0, h, d0, m, d, y, v0, v, P0, P, cst, g, a;

  public static void main(String[] _args) {
    SwingUtilities.invokeLater(() -> new dynamics_airdrag());
  }

  public dynamics_airdrag() {
    new dynamics_airdragSimulation(this, null, null);
  }

  @Override
  public void _resetModel() {
    t = 0; // time, s
    dt = 0.01; // time step, s
    range = 5; // half-width of the drawing area, m
    xmin = -range;
    xmax = range;
    ymin = -1;
    ymax = 2 * range - 1;
    size = 1.5; // width of the cylinder as drawn, m
    pi = Math.PI;
    stroke = 2; // line width of the cylinder and the traces, px
    npt = 1000; // most points a trace keeps
    nm = 0; // earlier runs a trace keeps
    x = 0; // piston centre, x
    y0 = 0; // bottom of the cylinder
    w = 6; // height of the cylinder, m
    h0 = 2; // initial height of the air column, m
    h = h0; // height of the air column
    d0 = 0.02; // bore diameter, m
    m = 1; // mass of the piston, kg
    d = 0.4; // thickness of the piston as drawn, m
    y = y0 + h + d / 2; // piston centre, y
    v0 = 0; // initial velocity, m/s, upward positive
    v = v0;
    P0 = 1; // initial air pressure, atm
    P = P0; // air pressure, atm
    cst = P0 * h0;
    g = 9.8; // m/s^2
    a = 0; // acceleration
  }

  @Override
  public void _initialization() {
    t = 0;
    h = h0;
    v = v0;
    cst = P0 * h0;
  }

  @Override
  public void _evolution() {
    v += a * dt;
    h += v * dt;
    t += dt;
  }

  @Override
  public void _fixedRelations() {
    P = cst / h;
    a = (P - 1) * 101325 * pi * d0 * d0 / 4 / m - g;
    y = y0 + h + d / 2;
  }

  public void _method_for_playPauseButton_actionOn() { _play(); }
  public void _method_for_playPauseButton_actionOff() { _pause(); }
  public void _method_for_resetButton_action() { _reset(); }
  public void _method_for_buttoninit_action() { _initialize(); }
  public boolean _method_for_buttoninit_enabled() { return _isPaused(); }
  public boolean _method_for_sliderm_enabled() { return _isPaused(); }
  public void _method_for_sliderm_dragaction() { _initialize(); }
  public void _method_for_sliderm_action() { _initialize(); }
  public boolean _method_for_sliderv_enabled() { return _isPaused(); }
  public void _method_for_sliderv_action() { _initialize(); }
  public double _method_for_sliderh_maximum() { return w - d; }
  public boolean _method_for_sliderh_enabled() { return _isPaused(); }
  public void _method_for_sliderh_dragaction() { _initialize(); }
  public void _method_for_sliderh_action() { _initialize(); }
  public boolean _method_for_sliderP_enabled() { return _isPaused(); }
  public void _method_for_sliderP_dragaction() { _initialize(); }
  public void _method_for_sliderP_action() { _initialize(); }
  public double _method_for_tank_width() { return size; }
  public double _method_for_shape_sizeX() { return 0.9 * size; }
}
