/*
 * Builds the Swing window for a simulation model and keeps a set of named view variables in step
 * with the model's public fields. The constructor links view and model, builds the element tree on
 * the Swing event thread through createControl, and then registers one listener per variable.
 * Values flow from model to view in propagateValues and from view to model in read(String). A
 * per-variable flag set by blockVariable stops propagateValues from overwriting a view value until
 * read(String) or reset clears it. reset restores the fixed look of every element and unblocks all
 * variables before the base class finishes the reset.
 */
package users.Eg.ahmed.dynamics_airdrag_pkg;

import java.awt.Component;
import java.awt.Frame;
import java.lang.reflect.InvocationTargetException;
import java.net.URL;

import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import org.colos.ejs.library.View;
import org.colos.ejs.library.control.EjsControl;
import org.colos.ejs.library.control.automaticcontrol.ControlTank;
import org.colos.ejs.library.control.displayejs.ControlTrace;
import org.colos.ejs.library.control.drawing2d.ControlArrow2D;
import org.colos.ejs.library.control.drawing2d.ControlShape2D;
import org.colos.ejs.library.control.swing.ControlButton;
import org.colos.ejs.library.control.swing.ControlDrawingPanel;
import org.colos.ejs.library.control.swing.ControlFrame;
import org.colos.ejs.library.control.swing.ControlPanel;
import org.colos.ejs.library.control.swing.ControlParsedNumberField;
import org.colos.ejs.library.control.swing.ControlPlottingPanel;
import org.colos.ejs.library.control.swing.ControlSlider;
import org.colos.ejs.library.control.swing.ControlTwoStateButton;
import org.colos.ejs.library.control.swing.JSliderDouble;
import org.opensourcephysics.automaticcontrol.Tank;
import org.opensourcephysics.displayejs.InteractiveTrace;
import org.opensourcephysics.drawing2d.DrawingPanel2D;
import org.opensourcephysics.drawing2d.ElementArrow;
import org.opensourcephysics.drawing2d.ElementShape;
import org.opensourcephysics.drawing2d.PlottingPanel2D;

/**
 * Acts as the View for one simulation. The base EjsControl holds the named elements and variables,
 * and this subclass maps each variable name to a field of the model. Elements are bound to
 * variables by name in createControl. For a bound value to move between view and model, its name
 * needs matching cases in read(String), propagateValues and blockVariable.
 */
class dynamics_airdragView extends EjsControl implements View{
   /**
    * Source of the play and pause state that propagateValues pushes on every call, and of the
    * translated strings used for titles, sizes, images and formats.
    */
   private dynamics_airdragSimulation _simulation;
   /**
    * The model whose public fields this view reads and writes directly. From the constructor on,
    * the model's _view field points back to this object.
    */
   private dynamics_airdrag _model;

  // Variable declarations
   public Component drawingFrame;
   public JPanel panel, buttonsPanel;
   public JButton playPauseButton, resetButton, buttoninit;
   public JTextField time, velocity, Volume, Pressure;
   public JPanel panel2;
   public JSliderDouble sliderm, sliderv, sliderh, sliderP;
   public JPanel panel3;
   public DrawingPanel2D drawingPanel;
   public ElementShape shape;
   public Tank tank;
   public ElementArrow arrow, arrow2;
   public PlottingPanel2D plottingPanel;
   public InteractiveTrace trace, trace2, trace3;

  // Listener flags
  private boolean __t_canBeChanged__ = true;
  /**
   * Each __name_canBeChanged__ flag, this one and those around it, starts true. blockVariable sets
   * a flag false, so propagateValues stops pushing that model field into the view. read(String) or
   * reset sets it true again.
   */
  private boolean __dt_canBeChanged__ = true;
  private boolean __range_canBeChanged__ = true;
  private boolean __xmin_canBeChanged__ = true;
  private boolean __xmax_canBeChanged__ = true;
  private boolean __ymin_canBeChanged__ = true;
  private boolean __ymax_canBeChanged__ = true;
  private boolean __size_canBeChanged__ = true;
  private boolean __pi_canBeChanged__ = true;
  private boolean __stroke_canBeChanged__ = true;
  private boolean __npt_canBeChanged__ = true;
  private boolean __nm_canBeChanged__ = true;
  private boolean __x_canBeChanged__ = true;
  private boolean __y0_canBeChanged__ = true;
  private boolean __w_canBeChanged__ = true;
  private boolean __h_canBeChanged__ = true;
  private boolean __d0_canBeChanged__ = true;
  private boolean __m_canBeChanged__ = true;
  private boolean __d_canBeChanged__ = true;
  private boolean __y_canBeChanged__ = true;
  private boolean __v_canBeChanged__ = true;
  private boolean __P0_canBeChanged__ = true;
  private boolean __P_canBeChanged__ = true;
  private boolean __h0_canBeChanged__ = true;
  private boolean __cst_canBeChanged__ = true;
  private boolean __g_canBeChanged__ = true;
  private boolean __a_canBeChanged__ = true;
  private boolean __v0_canBeChanged__ = true;

  public dynamics_airdragView(dynamics_airdragSimulation simulation, String _name, Frame _frame) {
                super(simulation,_name,_frame);
    _simulation = simulation;
                // The cast assumes getModel() returns this simulation's model. After the next
                // line, model and view hold references to each other, so model code can reach the
                // view through _view.
                _model = (dynamics_airdrag) _simulation.getModel();
                _model._view = this;
          // Registering the two objects under these names lets the action and property strings
          // below that start with _model. or _simulation. refer to them when the elements are
          // built.
          addTarget("_simulation",_simulation);
          addTarget("_model",_model);
          
    // The model is reset before initialize() and before any element exists. As a result, the first
    // values pushed into the view come from a freshly reset model.
    _model._resetModel();
                initialize();
                // Simulation updates stay off while the elements are built and first drawn. They
                // are switched back on only after the second update() further down.
                setUpdateSimulation(false);
                // Use the codebase to load files
                try {
                     // The codebase comes from the jnlp.codebase system property. If that property
                     // is missing or is not a valid URL, the exception is swallowed and the
                     // existing codebase is kept, so the view still builds.
                     setUserCodebase(new URL(System.getProperty("jnlp.codebase")));
                } catch (Exception exc) {
                }
                // Create visualization
                update();
                // Swing components are created on the event dispatch thread. If the constructor is
                // already on that thread, createControl runs directly. Otherwise invokeAndWait
                // blocks until createControl returns, so the steps below see every element.
                if (SwingUtilities.isEventDispatchThread()) createControl();
                else {
                try {
                SwingUtilities.invokeAndWait(
                new Runnable() {
                                public void run() {
                                        dynamics_airdragView.this.createControl();
                                }
                }
                );
                } catch (InvocationTargetException exc) {
                        // A failure inside createControl, or an interrupt while waiting for it, is
                        // only printed, and the constructor carries on with the steps below.
                        exc.printStackTrace();
                } catch (InterruptedException exc) {
                        exc.printStackTrace();
                }
                }
    addElementsMenuEntries();
        // This second update() runs once the elements exist, so they receive the model's current
        // values before simulation updates are enabled on the next line.
        update();
        setUpdateSimulation(true);
          
    // Add variable listeners
// Each listener name must match the strings tested in read(String) and blockVariable exactly. A
// variable spelled differently in one place silently stops syncing.
addListener("t","apply(\"t\")");
// Listeners are added only after setUpdateSimulation(true), so the set-up updates above run before
// any listener exists.
addListener("dt","apply(\"dt\")");
addListener("range","apply(\"range\")");
addListener("xmin","apply(\"xmin\")");
addListener("xmax","apply(\"xmax\")");
addListener("ymin","apply(\"ymin\")");
addListener("ymax","apply(\"ymax\")");
addListener("size","apply(\"size\")");
addListener("pi","apply(\"pi\")");
addListener("stroke","apply(\"stroke\")");
addListener("npt","apply(\"npt\")");
addListener("nm","apply(\"nm\")");
addListener("x","apply(\"x\")");
addListener("y0","apply(\"y0\")");
addListener("w","apply(\"w\")");
addListener("h","apply(\"h\")");
addListener("d0","apply(\"d0\")");
addListener("m","apply(\"m\")");
addListener("d","apply(\"d\")");
addListener("y","apply(\"y\")");
addListener("v","apply(\"v\")");
addListener("P0","apply(\"P0\")");
addListener("P","apply(\"P\")");
addListener("h0","apply(\"h0\")");
addListener("cst","apply(\"cst\")");
addListener("g","apply(\"g\")");
addListener("a","apply(\"a\")");
addListener("v0","apply(\"v0\")");
  }

  /**
   * Left empty: values come into the model one variable at a time through read(String).
   */
  public void read() {
  }

  /**
   * Copies one view variable into the matching model field and then unblocks it, so the next
   * propagateValues pushes that field again. The checks are not chained with else, but the names
   * are distinct, so at most one branch runs. An unknown or null name changes nothing, because the
   * literal is the receiver of equals. For example, read("m") with the view holding 2.5 sets
   * _model.m to 2.5 and __m_canBeChanged__ to true. Some names, such as g and cst, are synced here
   * even though no element in createControl binds to them.
   */
  public void read(String _variableName) {
                if ("t".equals(_variableName)) {_model.t = getDouble("t");__t_canBeChanged__ = true;}
                if ("dt".equals(_variableName)) {_model.dt = getDouble("dt");__dt_canBeChanged__ = true;}
                if ("range".equals(_variableName)) {_model.range = getDouble("range");__range_canBeChanged__ = true;}
                if ("xmin".equals(_variableName)) {_model.xmin = getDouble("xmin");__xmin_canBeChanged__ = true;}
                if ("xmax".equals(_variableName)) {_model.xmax = getDouble("xmax");__xmax_canBeChanged__ = true;}
                if ("ymin".equals(_variableName)) {_model.ymin = getDouble("ymin");__ymin_canBeChanged__ = true;}
                if ("ymax".equals(_variableName)) {_model.ymax = getDouble("ymax");__ymax_canBeChanged__ = true;}
                if ("size".equals(_variableName)) {_model.size = getDouble("size");__size_canBeChanged__ = true;}
                if ("pi".equals(_variableName)) {_model.pi = getDouble("pi");__pi_canBeChanged__ = true;}
                if ("stroke".equals(_variableName)) {_model.stroke = getDouble("stroke");__stroke_canBeChanged__ = true;}
                // npt and nm are read with getInt, unlike the rest. They set maxpoints and memory
                // for all three traces.
                if ("npt".equals(_variableName)) {_model.npt = getInt("npt");__npt_canBeChanged__ = true;}
                if ("nm".equals(_variableName)) {_model.nm = getInt("nm");__nm_canBeChanged__ = true;}
                if ("x".equals(_variableName)) {_model.x = getDouble("x");__x_canBeChanged__ = true;}
                if ("y0".equals(_variableName)) {_model.y0 = getDouble("y0");__y0_canBeChanged__ = true;}
                if ("w".equals(_variableName)) {_model.w = getDouble("w");__w_canBeChanged__ = true;}
                if ("h".equals(_variableName)) {_model.h = getDouble("h");__h_canBeChanged__ = true;}
                if ("d0".equals(_variableName)) {_model.d0 = getDouble("d0");__d0_canBeChanged__ = true;}
                if ("m".equals(_variableName)) {_model.m = getDouble("m");__m_canBeChanged__ = true;}
                if ("d".equals(_variableName)) {_model.d = getDouble("d");__d_canBeChanged__ = true;}
                if ("y".equals(_variableName)) {_model.y = getDouble("y");__y_canBeChanged__ = true;}
                if ("v".equals(_variableName)) {_model.v = getDouble("v");__v_canBeChanged__ = true;}
                if ("P0".equals(_variableName)) {_model.P0 = getDouble("P0");__P0_canBeChanged__ = true;}
                if ("P".equals(_variableName)) {_model.P = getDouble("P");__P_canBeChanged__ = true;}
                if ("h0".equals(_variableName)) {_model.h0 = getDouble("h0");__h0_canBeChanged__ = true;}
                if ("cst".equals(_variableName)) {_model.cst = getDouble("cst");__cst_canBeChanged__ = true;}
                if ("g".equals(_variableName)) {_model.g = getDouble("g");__g_canBeChanged__ = true;}
                if ("a".equals(_variableName)) {_model.a = getDouble("a");__a_canBeChanged__ = true;}
                if ("v0".equals(_variableName)) {_model.v0 = getDouble("v0");__v0_canBeChanged__ = true;}
  }

  /**
   * Pushes model fields into the view. _isPlaying and _isPaused are sent on every call with no
   * flag, which keeps playPauseButton in step with the simulation. Every other variable is sent
   * only while its flag is true. Example: after blockVariable("h0"), the h0 slider keeps its own
   * value while t, v and the rest keep updating. This lasts until read("h0") copies the slider
   * value into _model.h0 and clears the block.
   */
  @Override
  public void propagateValues() {
        setValue("_isPlaying",_simulation.isPlaying());
        setValue("_isPaused",_simulation.isPaused());
                   if (__t_canBeChanged__) setValue("t",_model.t);
                   if (__dt_canBeChanged__) setValue("dt",_model.dt);
                   if (__range_canBeChanged__) setValue("range",_model.range);
                   if (__xmin_canBeChanged__) setValue("xmin",_model.xmin);
                   if (__xmax_canBeChanged__) setValue("xmax",_model.xmax);
                   if (__ymin_canBeChanged__) setValue("ymin",_model.ymin);
                   if (__ymax_canBeChanged__) setValue("ymax",_model.ymax);
                   if (__size_canBeChanged__) setValue("size",_model.size);
                   if (__pi_canBeChanged__) setValue("pi",_model.pi);
                   if (__stroke_canBeChanged__) setValue("stroke",_model.stroke);
                   if (__npt_canBeChanged__) setValue("npt",_model.npt);
                   if (__nm_canBeChanged__) setValue("nm",_model.nm);
                   if (__x_canBeChanged__) setValue("x",_model.x);
                   if (__y0_canBeChanged__) setValue("y0",_model.y0);
                   if (__w_canBeChanged__) setValue("w",_model.w);
                   if (__h_canBeChanged__) setValue("h",_model.h);
                   if (__d0_canBeChanged__) setValue("d0",_model.d0);
                   if (__m_canBeChanged__) setValue("m",_model.m);
                   if (__d_canBeChanged__) setValue("d",_model.d);
                   if (__y_canBeChanged__) setValue("y",_model.y);
                   if (__v_canBeChanged__) setValue("v",_model.v);
                   if (__P0_canBeChanged__) setValue("P0",_model.P0);
                   if (__P_canBeChanged__) setValue("P",_model.P);
                   if (__h0_canBeChanged__) setValue("h0",_model.h0);
                   if (__cst_canBeChanged__) setValue("cst",_model.cst);
                   if (__g_canBeChanged__) setValue("g",_model.g);
                   if (__a_canBeChanged__) setValue("a",_model.a);
                   if (__v0_canBeChanged__) setValue("v0",_model.v0);
  }

  /**
   * Marks one variable so that propagateValues leaves its view value alone. An unknown or null
   * name blocks nothing. Blocking the same name twice has the same effect as blocking it once, and
   * a single read(String) of that name, or a reset, undoes it.
   */
  public void blockVariable(String _variableName) {
                if ("t".equals(_variableName)) __t_canBeChanged__ = false;
                if ("dt".equals(_variableName)) __dt_canBeChanged__ = false;
                if ("range".equals(_variableName)) __range_canBeChanged__ = false;
                if ("xmin".equals(_variableName)) __xmin_canBeChanged__ = false;
                if ("xmax".equals(_variableName)) __xmax_canBeChanged__ = false;
                if ("ymin".equals(_variableName)) __ymin_canBeChanged__ = false;
                if ("ymax".equals(_variableName)) __ymax_canBeChanged__ = false;
                if ("size".equals(_variableName)) __size_canBeChanged__ = false;
                if ("pi".equals(_variableName)) __pi_canBeChanged__ = false;
                if ("stroke".equals(_variableName)) __stroke_canBeChanged__ = false;
                if ("npt".equals(_variableName)) __npt_canBeChanged__ = false;
                if ("nm".equals(_variableName)) __nm_canBeChanged__ = false;
                if ("x".equals(_variableName)) __x_canBeChanged__ = false;
                if ("y0".equals(_variableName)) __y0_canBeChanged__ = false;
                if ("w".equals(_variableName)) __w_canBeChanged__ = false;
                if ("h".equals(_variableName)) __h_canBeChanged__ = false;
                if ("d0".equals(_variableName)) __d0_canBeChanged__ = false;
                if ("m".equals(_variableName)) __m_canBeChanged__ = false;
                if ("d".equals(_variableName)) __d_canBeChanged__ = false;
                if ("y".equals(_variableName)) __y_canBeChanged__ = false;
                if ("v".equals(_variableName)) __v_canBeChanged__ = false;
                if ("P0".equals(_variableName)) __P0_canBeChanged__ = false;
                if ("P".equals(_variableName)) __P_canBeChanged__ = false;
                if ("h0".equals(_variableName)) __h0_canBeChanged__ = false;
                if ("cst".equals(_variableName)) __cst_canBeChanged__ = false;
                if ("g".equals(_variableName)) __g_canBeChanged__ = false;
                if ("a".equals(_variableName)) __a_canBeChanged__ = false;
                if ("v0".equals(_variableName)) __v0_canBeChanged__ = false;
  }

  /**
   * Builds the element tree. Each element names its parent, and every parent is added above its
   * children here. Property values come in three forms: a bare name such as "xmin" binds to the
   * view variable of that name; a "%...%" value comes from the named model method; and
   * translateString supplies text looked up by key, with the quoted value as its default. Each
   * element names updateAfterModelAction() as its second action.
   */
  private void createControl() {
    // A hidden 100 by 100 frame, added before the visible one. Nothing here uses it as a parent.
    addElement(new ControlFrame()
          ,"_TOP_SECRET_").setProperty("waitForReset","true").setProperty("visible","false").setProperty("background","green").setProperty("size","100,100")
    ;
    // Main window with a border layout. Closing it exits and first runs _model._onExit(). Its
    // title and size go through translateString, so a translated value can replace the 759 by 408
    // default.
    drawingFrame = (Component) addElement(new ControlFrame()
          ,"drawingFrame")
          .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
          .setProperty("exit","true")
          .setProperty("onExit","_model._onExit()")
          .setProperty("waitForReset","true")
          .setProperty("title",_simulation.translateString("View.drawingFrame.title","\"Frame\""))
          .setProperty("layout","border")
          .setProperty("visible","true")
          .setProperty("size",_simulation.translateString("View.drawingFrame.size","\"759,408\""))
          .getObject();
    // Bottom strip of the window, with buttonsPanel at its south edge and panel2 in its centre.
    panel = (JPanel) addElement(new ControlPanel()
          ,"panel")
          .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
          .setProperty("position","south")
          .setProperty("parent","drawingFrame")
          .setProperty("layout","border")
          .getObject();
    // A centred flow row with no gaps between items. It holds the three buttons and the four
    // numeric read-outs.
    buttonsPanel = (JPanel) addElement(new ControlPanel()
          ,"buttonsPanel")
          .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
          .setProperty("position","south")
          .setProperty("parent","panel")
          .setProperty("layout","FLOW:center,0,0")
          .setProperty("border","3,3,3,3")
          .setProperty("borderType","EMPTY")
          .setProperty("borderColor","128,0,255")
          .setProperty("background","LIGHTGRAY")
          .getObject();
    // Bound to _isPaused, which propagateValues refreshes on each call. Pressing it runs the
    // model's actionOn or actionOff method depending on its state, with play.gif and pause.gif as
    // the two images.
    playPauseButton = (JButton) addElement(new ControlTwoStateButton()
          ,"playPauseButton")
          .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
          .setProperty("parent","buttonsPanel")
          .setProperty("variable","_isPaused")
          .setProperty("size",_simulation.translateString("View.playPauseButton.size","\"80,35\""))
          .setProperty("imageOn",_simulation.translateString("View.playPauseButton.imageOn","\"_data/_data3/play.gif\""))
          .setProperty("actionOn","_model._method_for_playPauseButton_actionOn()")
          .setProperty("imageOff",_simulation.translateString("View.playPauseButton.imageOff","\"_data/_data3/pause.gif\""))
          .setProperty("actionOff","_model._method_for_playPauseButton_actionOff()")
          .getObject();
    // Runs _model._method_for_resetButton_action() when pressed. Its image and size are restored
    // in reset.
    resetButton = (JButton) addElement(new ControlButton()
          ,"resetButton")
          .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
          .setProperty("parent","buttonsPanel")
          .setProperty("image",_simulation.translateString("View.resetButton.image","\"_data/_data3/reset.gif\""))
          .setProperty("action","_model._method_for_resetButton_action()")
          .setProperty("size",_simulation.translateString("View.resetButton.size","\"80,35\""))
          .getObject();
    // Enabled only while _model._method_for_buttoninit_enabled() allows it, so the model decides
    // when this button can be used.
    buttoninit = (JButton) addElement(new ControlButton()
          ,"buttoninit")
          .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
          .setProperty("parent","buttonsPanel")
          .setProperty("image",_simulation.translateString("View.buttoninit.image","\"_data/_data3/init.gif\""))
          .setProperty("enabled","%_model._method_for_buttoninit_enabled()%")
          .setProperty("action","_model._method_for_buttoninit_action()")
          .setProperty("size",_simulation.translateString("View.buttoninit.size","\"90,35\""))
          .getObject();
    // Shows t, formatted with one decimal place after the label text.
    time = (JTextField) addElement(new ControlParsedNumberField()
          ,"time")
          .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
          .setProperty("parent","buttonsPanel")
          .setProperty("variable","t")
          .setProperty("format",_simulation.translateString("View.time.format","\"  time  = 0.0\""))
          .setProperty("size",_simulation.translateString("View.time.size","\"120,35\""))
          .setProperty("background","200,220,208")
          .setProperty("foreground","128,0,0")
          .setProperty("font","Arial,BOLD,14")
          .getObject();
    // Shows v, the same variable that sets the length of arrow and the height of trace2.
    velocity = (JTextField) addElement(new ControlParsedNumberField()
          ,"velocity")
          .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
          .setProperty("parent","buttonsPanel")
          .setProperty("variable","v")
          .setProperty("format",_simulation.translateString("View.velocity.format","\" V = 0.0\""))
          .setProperty("size",_simulation.translateString("View.velocity.size","\"120,35\""))
          .setProperty("background","200,220,208")
          .setProperty("foreground","192,64,0")
          .setProperty("font","Arial,BOLD,14")
          .getObject();
    // Labelled Volume but bound to h. The tank level and the black trace also use h.
    Volume = (JTextField) addElement(new ControlParsedNumberField()
          ,"Volume")
          .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
          .setProperty("parent","buttonsPanel")
          .setProperty("variable","h")
          .setProperty("format",_simulation.translateString("View.Volume.format","\" Volume = 0.0\""))
          .setProperty("size",_simulation.translateString("View.Volume.size","\"130,35\""))
          .setProperty("background","200,220,208")
          .setProperty("font","Arial,BOLD,14")
          .getObject();
    // Shows P, the same variable that trace3 plots in blue.
    Pressure = (JTextField) addElement(new ControlParsedNumberField()
          ,"Pressure")
          .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
          .setProperty("parent","buttonsPanel")
          .setProperty("variable","P")
          .setProperty("format",_simulation.translateString("View.Pressure.format","\" Pressure = 0.0\""))
          .setProperty("size",_simulation.translateString("View.Pressure.size","\"130,35\""))
          .setProperty("background","200,220,208")
          .setProperty("foreground","BLUE")
          .setProperty("font","Arial,BOLD,14")
          .getObject();
    // Horizontal box for the four sliders. Their formats label m, v0, h0 and P0 as initial values.
    panel2 = (JPanel) addElement(new ControlPanel()
          ,"panel2")
          .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
          .setProperty("position","center")
          .setProperty("parent","panel")
          .setProperty("layout","HBOX")
          .setProperty("background","DARKGRAY")
          .setProperty("foreground","LIGHTGRAY")
          .getObject();
    // Slides m between 1.0 and 3.0, shown with two decimals. The model gets both its drag action
    // while the slider moves and its action. The model can disable the slider through
    // _method_for_sliderm_enabled().
    sliderm = (JSliderDouble) addElement(new ControlSlider()
          ,"sliderm")
          .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
          .setProperty("parent","panel2")
          .setProperty("variable","m")
          .setProperty("minimum","1.0")
          .setProperty("maximum","3.0")
          .setProperty("format",_simulation.translateString("View.sliderm.format","\"initial mass m=0.00 kg\""))
          .setProperty("enabled","%_model._method_for_sliderm_enabled()%")
          .setProperty("dragaction","_model._method_for_sliderm_dragaction()")
          .setProperty("action","_model._method_for_sliderm_action()")
          .getObject();
    // Slides v0 from 0.0 to 1.0. Unlike the other sliders it has no drag action, so only its
    // action reaches the model.
    sliderv = (JSliderDouble) addElement(new ControlSlider()
          ,"sliderv")
          .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
          .setProperty("parent","panel2")
          .setProperty("variable","v0")
          .setProperty("minimum","0.0")
          .setProperty("maximum","1.0")
          .setProperty("format",_simulation.translateString("View.sliderv.format","\"initial speed v=0.00 m/s\""))
          .setProperty("enabled","%_model._method_for_sliderv_enabled()%")
          .setProperty("action","_model._method_for_sliderv_action()")
          .getObject();
    // The upper limit of h0 comes from _method_for_sliderh_maximum() rather than a constant. For
    // that reason reset sets only its minimum and format.
    sliderh = (JSliderDouble) addElement(new ControlSlider()
          ,"sliderh")
          .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
          .setProperty("parent","panel2")
          .setProperty("variable","h0")
          .setProperty("minimum","0.0")
          .setProperty("maximum","%_model._method_for_sliderh_maximum()%")
          .setProperty("format",_simulation.translateString("View.sliderh.format","\"initial height h=0.00 m\""))
          .setProperty("enabled","%_model._method_for_sliderh_enabled()%")
          .setProperty("dragaction","_model._method_for_sliderh_dragaction()")
          .setProperty("action","_model._method_for_sliderh_action()")
          .getObject();
    // P0 runs from 1 to 2, and the format labels it in atm with two decimals.
    sliderP = (JSliderDouble) addElement(new ControlSlider()
          ,"sliderP")
          .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
          .setProperty("parent","panel2")
          .setProperty("variable","P0")
          .setProperty("minimum","1")
          .setProperty("maximum","2")
          .setProperty("format",_simulation.translateString("View.sliderP.format","\"initial Pressure P=0.00 atm\""))
          .setProperty("enabled","%_model._method_for_sliderP_enabled()%")
          .setProperty("dragaction","_model._method_for_sliderP_dragaction()")
          .setProperty("action","_model._method_for_sliderP_action()")
          .getObject();
    // Centre of the window: the drawing panel sits on the west and the plotting panel fills the
    // rest.
    panel3 = (JPanel) addElement(new ControlPanel()
          ,"panel3")
          .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
          .setProperty("position","center")
          .setProperty("parent","drawingFrame")
          .setProperty("layout","BORDER:0,0")
          .setProperty("background","200,220,208")
          .getObject();
    // Fixed scale: autoscaling is off and the limits are bound to xmin, xmax, ymin and ymax, so
    // changing those variables moves the visible area. square keeps one unit the same length on
    // both axes.
    drawingPanel = (DrawingPanel2D) addElement(new ControlDrawingPanel()
          ,"drawingPanel")
          .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
          .setProperty("position","west")
          .setProperty("parent","panel3")
          .setProperty("autoscaleX","false")
          .setProperty("autoscaleY","false")
          .setProperty("minimumX","xmin")
          .setProperty("maximumX","xmax")
          .setProperty("minimumY","ymin")
          .setProperty("maximumY","ymax")
          .setProperty("square","true")
          .getObject();
    // A rectangle placed at (x, y) with height d and a width computed by the model.
    shape = (ElementShape) addElement(new ControlShape2D()
          ,"shape")
          .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
          .setProperty("parent","drawingPanel")
          .setProperty("x","x")
          .setProperty("y","y")
          .setProperty("sizeX","%_model._method_for_shape_sizeX()%")
          .setProperty("sizeY","d")
          .setProperty("style","RECTANGLE")
          .setProperty("lineColor","YELLOW")
          .setProperty("fillColor","GRAY")
          .getObject();
    // A tank drawn at x 0 and y y0, with height w, a width computed by the model and a fill level
    // of h. movable and resizable let the user drag and resize it in the panel.
    tank = (Tank) addElement(new ControlTank()
          ,"tank")
          .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
          .setProperty("parent","drawingPanel")
          .setProperty("level","h")
          .setProperty("x","0")
          .setProperty("y","y0")
          .setProperty("height","w")
          .setProperty("width","%_model._method_for_tank_width()%")
          .setProperty("movable","true")
          .setProperty("resizable","true")
          .setProperty("lineColor","192,128,0")
          .setProperty("fillColor","192,192,192,190")
          .setProperty("stroke","stroke")
          .getObject();
    // An arrow starting at height y whose length is v; sizeX of 0 keeps it vertical.
    arrow = (ElementArrow) addElement(new ControlArrow2D()
          ,"arrow")
          .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
          .setProperty("parent","drawingPanel")
          .setProperty("y","y")
          .setProperty("sizeX","0")
          .setProperty("sizeY","v")
          .setProperty("lineColor","128,0,255")
          .setProperty("fillColor","128,0,255")
          .getObject();
    // Drawn the same way as arrow but in red, with length a, so a negative a points it the other
    // way.
    arrow2 = (ElementArrow) addElement(new ControlArrow2D()
          ,"arrow2")
          .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
          .setProperty("parent","drawingPanel")
          .setProperty("y","y")
          .setProperty("sizeX","0")
          .setProperty("sizeY","a")
          .setProperty("lineColor","192,0,0")
          .setProperty("fillColor","192,0,0")
          .getObject();
    // Autoscaled plot for the three traces. Its title names the colour of each curve.
    plottingPanel = (PlottingPanel2D) addElement(new ControlPlottingPanel()
          ,"plottingPanel")
          .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
          .setProperty("position","center")
          .setProperty("parent","panel3")
          .setProperty("autoscaleX","true")
          .setProperty("autoscaleY","true")
          .setProperty("title",_simulation.translateString("View.plottingPanel.title","\"Black: Volume(t), Red:Velocity(t), Blue:Pressure(t)\""))
          .setProperty("interiorBackground","200,220,208")
          .setProperty("foreground","128,128,0")
          .getObject();
    // Plots h against t in black. maxpoints is npt and memory is nm, both read as ints. With
    // norepeat, a point equal to the previous one is not added again.
    trace = (InteractiveTrace) addElement(new ControlTrace()
          ,"trace")
          .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
          .setProperty("parent","plottingPanel")
          .setProperty("x","t")
          .setProperty("y","h")
          .setProperty("memory","nm")
          .setProperty("memorycolor","0,0,0,128")
          .setProperty("maxpoints","npt")
          .setProperty("norepeat","true")
          .setProperty("connected","true")
          .setProperty("color","BLACK")
          .setProperty("stroke","stroke")
          .getObject();
    // Plots v against t in red, with the same npt and nm limits as trace.
    trace2 = (InteractiveTrace) addElement(new ControlTrace()
          ,"trace2")
          .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
          .setProperty("parent","plottingPanel")
          .setProperty("x","t")
          .setProperty("y","v")
          .setProperty("memory","nm")
          .setProperty("memorycolor","255,0,0,128")
          .setProperty("maxpoints","npt")
          .setProperty("norepeat","true")
          .setProperty("connected","true")
          .setProperty("color","RED")
          .setProperty("stroke","stroke")
          .getObject();
    // Plots P against t in blue, completing the three curves named in the plot title.
    trace3 = (InteractiveTrace) addElement(new ControlTrace()
          ,"trace3")
          .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
          .setProperty("parent","plottingPanel")
          .setProperty("x","t")
          .setProperty("y","P")
          .setProperty("memory","nm")
          .setProperty("memorycolor","0,0,255,128")
          .setProperty("maxpoints","npt")
          .setProperty("norepeat","true")
          .setProperty("connected","true")
          .setProperty("color","BLUE")
          .setProperty("stroke","stroke")
          .getObject();
  }

  /**
   * Restores each element's fixed properties to the values used in createControl. Properties bound
   * to variables or model methods, actions and parents are not set again here. The translated
   * strings are looked up again, so a changed translation takes effect on reset.
   */
  @Override
  public void reset() {
                getElement("drawingFrame")
                        .setProperty("title",_simulation.translateString("View.drawingFrame.title","\"Frame\""))
                        .setProperty("visible","true");
                getElement("panel");
                getElement("buttonsPanel")
                        .setProperty("border","3,3,3,3")
                        .setProperty("borderType","EMPTY")
                        .setProperty("borderColor","128,0,255")
                        .setProperty("background","LIGHTGRAY");
                // Only size and the two images are restored. The _isPaused binding and both
                // actions are not set here.
                getElement("playPauseButton")
                        .setProperty("size",_simulation.translateString("View.playPauseButton.size","\"80,35\""))
                        .setProperty("imageOn",_simulation.translateString("View.playPauseButton.imageOn","\"_data/_data3/play.gif\""))
                        .setProperty("imageOff",_simulation.translateString("View.playPauseButton.imageOff","\"_data/_data3/pause.gif\""));
                getElement("resetButton")
                        .setProperty("image",_simulation.translateString("View.resetButton.image","\"_data/_data3/reset.gif\""))
                        .setProperty("size",_simulation.translateString("View.resetButton.size","\"80,35\""));
                getElement("buttoninit")
                        .setProperty("image",_simulation.translateString("View.buttoninit.image","\"_data/_data3/init.gif\""))
                        .setProperty("size",_simulation.translateString("View.buttoninit.size","\"90,35\""));
                getElement("time")
                        .setProperty("format",_simulation.translateString("View.time.format","\"  time  = 0.0\""))
                        .setProperty("size",_simulation.translateString("View.time.size","\"120,35\""))
                        .setProperty("background","200,220,208")
                        .setProperty("foreground","128,0,0")
                        .setProperty("font","Arial,BOLD,14");
                getElement("velocity")
                        .setProperty("format",_simulation.translateString("View.velocity.format","\" V = 0.0\""))
                        .setProperty("size",_simulation.translateString("View.velocity.size","\"120,35\""))
                        .setProperty("background","200,220,208")
                        .setProperty("foreground","192,64,0")
                        .setProperty("font","Arial,BOLD,14");
                getElement("Volume")
                        .setProperty("format",_simulation.translateString("View.Volume.format","\" Volume = 0.0\""))
                        .setProperty("size",_simulation.translateString("View.Volume.size","\"130,35\""))
                        .setProperty("background","200,220,208")
                        .setProperty("font","Arial,BOLD,14");
                getElement("Pressure")
                        .setProperty("format",_simulation.translateString("View.Pressure.format","\" Pressure = 0.0\""))
                        .setProperty("size",_simulation.translateString("View.Pressure.size","\"130,35\""))
                        .setProperty("background","200,220,208")
                        .setProperty("foreground","BLUE")
                        .setProperty("font","Arial,BOLD,14");
                getElement("panel2")
                        .setProperty("background","DARKGRAY")
                        .setProperty("foreground","LIGHTGRAY");
                // The slider limits return to the fixed ranges given in createControl; for
                // example, m goes back to 1.0 through 3.0.
                getElement("sliderm")
                        .setProperty("minimum","1.0")
                        .setProperty("maximum","3.0")
                        .setProperty("format",_simulation.translateString("View.sliderm.format","\"initial mass m=0.00 kg\""));
                getElement("sliderv")
                        .setProperty("minimum","0.0")
                        .setProperty("maximum","1.0")
                        .setProperty("format",_simulation.translateString("View.sliderv.format","\"initial speed v=0.00 m/s\""));
                getElement("sliderh")
                        .setProperty("minimum","0.0")
                        .setProperty("format",_simulation.translateString("View.sliderh.format","\"initial height h=0.00 m\""));
                getElement("sliderP")
                        .setProperty("minimum","1")
                        .setProperty("maximum","2")
                        .setProperty("format",_simulation.translateString("View.sliderP.format","\"initial Pressure P=0.00 atm\""));
                getElement("panel3")
                        .setProperty("background","200,220,208");
                getElement("drawingPanel")
                        .setProperty("autoscaleX","false")
                        .setProperty("autoscaleY","false")
                        .setProperty("square","true");
                getElement("shape")
                        .setProperty("style","RECTANGLE")
                        .setProperty("lineColor","YELLOW")
                        .setProperty("fillColor","GRAY");
                // tank gets back its fixed x of 0, its flags and its colours. Its y, height, width
                // and level come from y0, w, the model and h, and are not set here.
                getElement("tank")
                        .setProperty("x","0")
                        .setProperty("movable","true")
                        .setProperty("resizable","true")
                        .setProperty("lineColor","192,128,0")
                        .setProperty("fillColor","192,192,192,190");
                getElement("arrow")
                        .setProperty("sizeX","0")
                        .setProperty("lineColor","128,0,255")
                        .setProperty("fillColor","128,0,255");
                getElement("arrow2")
                        .setProperty("sizeX","0")
                        .setProperty("lineColor","192,0,0")
                        .setProperty("fillColor","192,0,0");
                getElement("plottingPanel")
                        .setProperty("autoscaleX","true")
                        .setProperty("autoscaleY","true")
                        .setProperty("title",_simulation.translateString("View.plottingPanel.title","\"Black: Volume(t), Red:Velocity(t), Blue:Pressure(t)\""))
                        .setProperty("interiorBackground","200,220,208")
                        .setProperty("foreground","128,128,0");
                getElement("trace")
                        .setProperty("memorycolor","0,0,0,128")
                        .setProperty("norepeat","true")
                        .setProperty("connected","true")
                        .setProperty("color","BLACK");
                getElement("trace2")
                        .setProperty("memorycolor","255,0,0,128")
                        .setProperty("norepeat","true")
                        .setProperty("connected","true")
                        .setProperty("color","RED");
                getElement("trace3")
                        .setProperty("memorycolor","0,0,255,128")
                        .setProperty("norepeat","true")
                        .setProperty("connected","true")
                        .setProperty("color","BLUE");
                // Every variable is unblocked before super.reset() runs, so no block set by
                // blockVariable survives a reset.
                __t_canBeChanged__ = true;
                __dt_canBeChanged__ = true;
                __range_canBeChanged__ = true;
                __xmin_canBeChanged__ = true;
                __xmax_canBeChanged__ = true;
                __ymin_canBeChanged__ = true;
                __ymax_canBeChanged__ = true;
                __size_canBeChanged__ = true;
                __pi_canBeChanged__ = true;
                __stroke_canBeChanged__ = true;
                __npt_canBeChanged__ = true;
                __nm_canBeChanged__ = true;
                __x_canBeChanged__ = true;
                __y0_canBeChanged__ = true;
                __w_canBeChanged__ = true;
                __h_canBeChanged__ = true;
                __d0_canBeChanged__ = true;
                __m_canBeChanged__ = true;
                __d_canBeChanged__ = true;
                __y_canBeChanged__ = true;
                __v_canBeChanged__ = true;
                __P0_canBeChanged__ = true;
                __P_canBeChanged__ = true;
                __h0_canBeChanged__ = true;
                __cst_canBeChanged__ = true;
                __g_canBeChanged__ = true;
                __a_canBeChanged__ = true;
                __v0_canBeChanged__ = true;
    super.reset();
  }

}
