/*
 * These tests drive the model through the view's own Swing elements on the event thread, after
 * building it the way main does. Each test gets a fresh model and view in start, and close
 * disposes the frame. The helpers edt and run carry work onto the event thread. playFor, enter and
 * mouse fake the user's clicks, typing and drags. The last test also steps the physics by hand to
 * check Boyle's law.
 */
package users.Eg.ahmed.dynamics_airdrag_pkg;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.awt.event.MouseEvent;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicReference;

import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.opensourcephysics.displayejs.InteractiveTrace;

/** Each job through the view's own elements, on the event thread, started as main starts it. */
public class dynamics_airdragTest {
  private dynamics_airdrag model;
  private dynamics_airdragView view;

  /**
   * invokeAndWait blocks until the call has run; a checked exception is wrapped, resurfaces as an
   * InvocationTargetException and fails the test.
   */
  private static <T> T edt(Callable<T> call) throws Exception {
    AtomicReference<T> result = new AtomicReference<>();
    SwingUtilities.invokeAndWait(() -> {
      try {
        result.set(call.call());
      } catch (Exception e) {
        throw new RuntimeException(e);
      }
    });
    return result.get();
  }

  private void run(Runnable action) throws Exception {
    edt(() -> { action.run(); return null; });
  }

  @Before
  public void start() throws Exception {
    // Constructing the model builds its simulation and view and resets them, so the frame is
    // already up and paused.
    model = edt(dynamics_airdrag::new);
    view = model._view;
  }

  @After
  public void close() throws Exception {
    // Pausing first stops the play timer before its frame is disposed.
    run(() -> { model._pause(); ((JFrame) view.drawingFrame).dispose(); });
  }

  /** Plays for a while and pauses, through the play/pause button. */
  private void playFor(long millis) throws Exception {
    // The sleep happens on the test thread, which leaves the event thread free to run timer steps
    // between the two clicks.
    run(view.playPauseButton::doClick);
    Thread.sleep(millis);
    run(view.playPauseButton::doClick);
  }

  private void enter(JTextField field, String text) throws Exception {
    // postActionEvent fires the field's action listeners, as pressing Enter would.
    run(() -> { field.setText(text); field.postActionEvent(); });
  }

  private void mouse(int id, double x, double y) throws Exception {
    JComponent panel = view.drawingPanel;
    // The world point becomes pixels through the panel's own mapping; the int cast truncates, so
    // drags land within a pixel, hence the 0.1 tolerances below.
    run(() -> panel.dispatchEvent(new MouseEvent(panel, id, 0, MouseEvent.BUTTON1_DOWN_MASK,
        (int) view.drawingPanel.toPixX(x), (int) view.drawingPanel.toPixY(y), 1, false, MouseEvent.BUTTON1)));
  }

  @Test
  public void startShowsTheResetModelInTheFrame() throws Exception {
    assertTrue(edt(() -> ((JFrame) view.drawingFrame).isShowing()));
    assertEquals("Frame", ((JFrame) view.drawingFrame).getTitle());
    assertTrue(model._isPaused());
    assertEquals(0, model.t, 0);
    assertEquals(2, model.h, 0);
    assertEquals(1, model.P, 1e-12);
    // With P = 1 atm the air and the atmosphere cancel, so a = (1 - 1)·… - 9.8 = -9.8.
    assertEquals(-9.8, model.a, 1e-9);
    // y = y0 + h + d/2 = 0 + 2 + 0.2.
    assertEquals(2.2, model.y, 1e-12);
    assertEquals("  time  = 0.0", view.time.getText());
    assertEquals(" Pressure = 1.0", view.Pressure.getText());
  }

  @Test
  public void playMovesTimeAndTheReadoutsAndPauseStopsThem() throws Exception {
    run(view.playPauseButton::doClick);
    Thread.sleep(400);
    assertFalse(edt(() -> model._isPaused() || view.buttoninit.isEnabled() || view.sliderm.isEnabled() || view.sliderP.isEnabled()));
    run(view.playPauseButton::doClick);
    double t = model.t;
    // The piston starts with a = -9.8, so after any step it has fallen and h is below 2.
    assertTrue(t > 0);
    assertTrue(model.h < 2);
    Thread.sleep(200);
    assertEquals(t, model.t, 0);
    assertEquals(new java.text.DecimalFormat("  time  = 0.0").format(t), view.time.getText());
    assertTrue(edt(() -> view.buttoninit.isEnabled() && view.sliderh.isEnabled()));
  }

  @Test
  public void theTracesGetOnePointAStepAndKeepAtMostNpt() throws Exception {
    playFor(300);
    // t is a sum of 0.01 steps, so rounding recovers the step count despite floating error.
    long steps = Math.round(model.t / model.dt);
    InteractiveTrace[] traces = {view.trace, view.trace2, view.trace3};
    double[] ys = {model.h, model.v, model.P};
    for (int i = 0; i < 3; i++) {
      // Each trace holds one point per step plus the start point added at reset.
      assertEquals(steps + 1, traces[i].points.size());
      assertArrayEquals(new double[] {model.t, ys[i]}, traces[i].points.peekLast(), 0);
    }
    // The trace re-reads its bound point limit at every update, so the next run keeps only the
    // last 3 points.
    model.npt = 3;
    playFor(300);
    assertEquals(3, view.trace.points.size());
    assertArrayEquals(new double[] {model.t, model.h}, view.trace.points.peekLast(), 0);
  }

  @Test
  public void resetPutsBackTheStartAndEmptiesTheTraces() throws Exception {
    run(() -> view.sliderm.setDoubleValue(2));
    playFor(200);
    run(view.resetButton::doClick);
    assertTrue(model._isPaused());
    // Reset runs _resetModel, so the slider's m = 2 is replaced by the start value.
    assertEquals(1, model.m, 0);
    assertEquals(0, model.t, 0);
    assertEquals(2, model.h, 0);
    assertEquals(1, view.trace.points.size());
    assertEquals("  time  = 0.0", view.time.getText());
  }

  @Test
  public void initializeAgainKeepsWhatTheUserSet() throws Exception {
    // The slider action reinitializes: cst = 2·2 and P = cst/h = 2.
    run(() -> view.sliderP.setDoubleValue(2));
    assertEquals(2, model.P, 1e-12);
    playFor(200);
    // Initialize keeps P0 because _initialization never assigns it, unlike reset.
    run(view.buttoninit::doClick);
    assertEquals(0, model.t, 0);
    assertEquals(2, model.h, 0);
    assertEquals(2, model.P0, 0);
    assertEquals(2, model.P, 0);
    assertEquals(1, view.trace3.points.size());
  }

  @Test
  public void theHeightSliderMovesThePiston() throws Exception {
    run(() -> view.sliderh.setDoubleValue(3));
    assertEquals(3, model.h0, 0.01);
    assertEquals(model.h0, model.h, 0);
    assertEquals(model.h + 0.2, model.y, 1e-12);
    assertEquals(model.cst / model.h, model.P, 1e-12);
  }

  @Test
  public void enterSetsTheVariableAndTextThatDoesNotParseChangesNothing() throws Exception {
    // The Volume field is bound to h: h = 1.5 gives P = 2/1.5.
    enter(view.Volume, "1.5");
    assertEquals(1.5, model.h, 0);
    assertEquals(2 / 1.5, model.P, 1e-12);
    assertEquals(" Volume = 1.5", view.Volume.getText());
    enter(view.Volume, " Volume = 1.2");
    assertEquals(1.2, model.h, 0);
    enter(view.Volume, "abc");
    assertEquals(1.2, model.h, 0);
  }

  @Test
  public void draggingTheCylinderMovesItAndItsTopEdgeResizesIt() throws Exception {
    // The press at y = 1 is inside the tank body (0 to 6), so dragging to 2 moves y0 by 1.
    mouse(MouseEvent.MOUSE_PRESSED, 0, 1);
    mouse(MouseEvent.MOUSE_DRAGGED, 0, 2);
    assertEquals(1, model.y0, 0.1);
    assertEquals(model.y0 + model.h + model.d / 2, model.y, 1e-12);
    assertEquals(model.y0, view.tank.y, 0);
    // A press on the top edge grabs the height, which becomes the dragged y minus y0, here 7.
    mouse(MouseEvent.MOUSE_PRESSED, 0, model.y0 + model.w);
    mouse(MouseEvent.MOUSE_DRAGGED, 0, model.y0 + 7);
    assertEquals(7, model.w, 0.1);
    run(() -> view.sliderh.setValue(view.sliderh.getMaximum()));
    // The slider's maximum is w - d = 7 - 0.4 = 6.6.
    assertEquals(model.w - model.d, model.h0, 1e-12);
  }

  @Test
  public void theAirFollowsBoylesLaw() throws Exception {
    double hMin = 2, vMax = 0, pMax = 0;
    model._evolution();
    model._fixedRelations();
    // The first step uses a = -9.8, so v = -0.098.
    assertTrue(model.v < 0);
    for (int i = 1; i < 121; i++) {
      model._evolution();
      model._fixedRelations();
      // P is recomputed as cst/h every step, so the product stays cst.
      assertEquals(model.cst, model.P * model.h, 1e-12);
      hMin = Math.min(hMin, model.h);
      vMax = Math.max(vMax, Math.abs(model.v));
      pMax = Math.max(pMax, model.P);
    }
    // There are 121 explicit Euler steps in all, covering 1.21 s. The piston falls to 1.14 m,
    // where P ≈ 2/1.14 ≈ 1.76 atm, and rises back to about 2 m.
    assertEquals(1.14, hMin, 0.01);
    assertEquals(2.24, vMax, 0.01);
    assertEquals(1.76, pMax, 0.01);
    assertEquals(2, model.h, 0.01);
    // One atm on the 0.02 m bore gives about 31.8 N, so P0 ≈ 1 + 9.8/31.8 ≈ 1.31 atm balances the
    // weight. With a = 0 at h = 2, the piston stays still.
    model.P0 = 1 + model.m * model.g / (101325 * Math.PI * 0.02 * 0.02 / 4);
    run(view.buttoninit::doClick);
    playFor(200);
    assertTrue(model.t > 0);
    assertEquals(2, model.h, 1e-9);
    assertEquals(0, model.v, 1e-9);
  }
}
