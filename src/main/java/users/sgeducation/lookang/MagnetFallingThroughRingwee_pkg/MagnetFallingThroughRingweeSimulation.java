/*
 * Builds and configures the simulation for the model. The constructor links the model, simulation
 * and view in both directions, sets the frame rate and steps per display, resets, adds the
 * Introduction page and applies a locale. setViewLocale applies fixed English titles, formats,
 * tooltips and icons to named view elements, then hands off to the superclass. initMoodle creates
 * a MoodleConnection only when the applet supplies every required parameter. drawingFrame is the
 * only window: it is reported by getWindowsList and getMainWindow and captured in applet mode.
 */
package users.sgeducation.lookang.MagnetFallingThroughRingwee_pkg;

import java.awt.Frame;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import org.colos.ejs.library.LauncherApplet;
import org.colos.ejs.library.MoodleConnection;
import org.colos.ejs.library.Simulation;
import org.colos.ejs.library.utils.LocaleItem;
import org.colos.ejs.library.utils.VideoUtil;

/**
 * This class is used to define the View and basic structure of the 
 * Simulation.
 */
class MagnetFallingThroughRingweeSimulation extends Simulation {
   // Main view
   private MagnetFallingThroughRingweeView mMainView;

   /**
    * Constructor 
    */
   public MagnetFallingThroughRingweeSimulation(MagnetFallingThroughRingwee _model, String viewName, Frame viewParent, URL codeBase, boolean firstTime) {

      videoUtil = new VideoUtil();

      // Sets up simulation parameters
      try {
         // Under-EJS mode is on only when the osp_ejs property is exactly the string true. A
         // failure reading the property, such as a SecurityException in a sandbox, leaves it off.
         this.setUnderEjs("true".equals(System.getProperty("osp_ejs")));
      } catch (Exception exc) {
         this.setUnderEjs(false);
      }
      this.setCodebase(codeBase);
      // Sets up model and view
      this.setModel(_model);
      // The model gets its simulation and view references before setView runs, and the view
      // constructor receives this simulation, so the view can reach the simulation as it is built.
      _model._simulation = this;
      mMainView = new MagnetFallingThroughRingweeView(this, viewName, viewParent);
      _model._view = mMainView;
      this.setView(_model._view);
      // Only in applet mode is drawingFrame handed to the launcher applet, under the same name
      // that getWindowsList and getMainWindow report.
      if (_model._isApplet()) ((LauncherApplet) _model._getApplet()).captureWindow(_model, "drawingFrame");
      this.setFPS(10);
      // Steps per display comes from the model, so the model decides how many steps run between
      // redraws at the fixed 10 frames per second.
      this.setStepsPerDisplay(_model._getPreferredStepsPerDisplay());
      // Both branches end with autoplay off and one reset. On a first start autoplay is turned off
      // before the reset, so the reset never runs with autoplay on; otherwise the reset runs
      // first.
      if (firstTime) {
         this.setAutoplay(false);
         this.reset();
      } else {
         this.reset();
         this.setAutoplay(false);
      }
      // The page named Introduction matches the HTML page that the applet registers through
      // _addHtmlPageInfo. The description panel is rebuilt at once so the page appears.
      this.addDescriptionPage("Introduction",647,300,true);
      this.recreateDescriptionPanel();

      // Sets the locale from the applet parameter, if any
      if (_model._getApplet()!=null && _model._getApplet().getParameter("locale")!=null) {
         this.setLocaleItem(LocaleItem.getLocaleItem(_model._getApplet().getParameter("locale")),false);
      }else{
         this.setLocaleItem(getLocaleItem(),false);
      }

   }

   /**
    * Returns the list of displayable windows in this application
    */
   @Override
   public List<String> getWindowsList () {
      // A new one-element list is built on each call, so a caller that changes it does not affect
      // later calls.
      ArrayList list = new ArrayList();
      list.add("drawingFrame");
      return list;
   }

   /**
    * Returns the main or initial windows in this application
    */
   @Override
   public String getMainWindow () {
      return "drawingFrame";
   }

   /**
    * Sets all strings to a given locale
    */
   @Override
    protected void setViewLocale() {
      // Each element is looked up by the name the view registered. setProperty returns the
      // element, so one statement can set several properties, such as title and size here.
      mMainView.getConfigurableElement("drawingFrame").setProperty("title","Magnet falling through ring Model").setProperty("size","700,508");
      mMainView.getConfigurableElement("drawingPanel3D").setProperty("menuName","3D drawing panel").setProperty("size","350,100");
      // Elements looked up with no properties set keep whatever text and settings the view gave
      // them.
      mMainView.getConfigurableElement("floorPlane");
      mMainView.getConfigurableElement("ballParticle");
      mMainView.getConfigurableElement("coilCylinder");
      mMainView.getConfigurableElement("magnetGroup");
      mMainView.getConfigurableElement("blueCylinder");
      mMainView.getConfigurableElement("redCylinder");
      mMainView.getConfigurableElement("metallicCylinder");
      mMainView.getConfigurableElement("electronsParticleSet");
      mMainView.getConfigurableElement("textSet3D");
      mMainView.getConfigurableElement("rightPanel").setProperty("size","350,0");
      // The three tab titles are given as one comma-separated string, in the order of the
      // Position, Velocity and Voltage panels below.
      mMainView.getConfigurableElement("tabbedPanel").setProperty("tabTitles","Position,Velocity,Voltage");
      mMainView.getConfigurableElement("positionPlottingPanel").setProperty("menuName","Position panel").setProperty("title","Position vs Time").setProperty("titleX","Time (s)").setProperty("titleY","Position (m)");
      mMainView.getConfigurableElement("freeFallZTrail").setProperty("menuName","null");
      mMainView.getConfigurableElement("magnetZTrail").setProperty("menuName","null");
      mMainView.getConfigurableElement("velocityPlottingPanel").setProperty("menuName","Velocity panel").setProperty("title","Velocity vs Time").setProperty("titleX","Time (s)").setProperty("titleY","Velocity (m/s)");
      mMainView.getConfigurableElement("freeFallVzTrail").setProperty("menuName","null");
      mMainView.getConfigurableElement("magnetVzTrail").setProperty("menuName","null");
      mMainView.getConfigurableElement("voltagePlottingPanel").setProperty("menuName","Voltage panel").setProperty("title","Voltage vs Time").setProperty("titleX","Time (s)").setProperty("titleY","Voltage (V)");
      mMainView.getConfigurableElement("voltageTrail").setProperty("menuName","Voltage");
      mMainView.getConfigurableElement("panel");
      mMainView.getConfigurableElement("panel2");
      mMainView.getConfigurableElement("perpectiveButton").setProperty("tooltip","Bottom view and Close up ").setProperty("imageOn","/org/opensourcephysics/resources/controls/images/window.gif").setProperty("imageOff","/org/opensourcephysics/resources/controls/images/inspect.gif");
      mMainView.getConfigurableElement("panelBottom");
      mMainView.getConfigurableElement("panelConfig");
      mMainView.getConfigurableElement("twoStateButtonOrientation").setProperty("tooltip","orientation of the falling magnet").setProperty("textOn","North is Up").setProperty("textOff","South is Up");
      mMainView.getConfigurableElement("panelRingParameters");
      mMainView.getConfigurableElement("checkBoxCool").setProperty("text","Cool ring");
      // Greek symbols are written as $-delimited markup, with the backslash escaped in the Java
      // string, giving rho here and Phi for the diameter.
      mMainView.getConfigurableElement("labelRho").setProperty("text","Ring $\\rho$=").setProperty("tooltip","Resistivity of the ring");
      mMainView.getConfigurableElement("fieldRho").setProperty("format","0.##### E-8");
      mMainView.getConfigurableElement("labelDiameter").setProperty("text"," Ring $\\Phi$=").setProperty("tooltip","Diameter of the ring");
      mMainView.getConfigurableElement("fieldDiameter");
      mMainView.getConfigurableElement("displayPanel");
      mMainView.getConfigurableElement("panel4");
      mMainView.getConfigurableElement("panel5");
      // Each slider format starts with the name of the variable it shows, so its value appears
      // with that name as a label.
      mMainView.getConfigurableElement("slider").setProperty("format","magnetZ=0.00");
      mMainView.getConfigurableElement("panel52");
      mMainView.getConfigurableElement("slider2").setProperty("format","magnetLength=0.00");
      mMainView.getConfigurableElement("panel54");
      // The resistance and current sliders end their formats with E00, not the plain two decimals
      // used by the position, length, moment and wire-section sliders.
      mMainView.getConfigurableElement("slider4").setProperty("format","coilResistance=0.00E00");
      mMainView.getConfigurableElement("panel55");
      mMainView.getConfigurableElement("slider5").setProperty("format","coilCurrent=0.00E00");
      mMainView.getConfigurableElement("panel53");
      mMainView.getConfigurableElement("slider3").setProperty("format","magnetMu=0.00");
      mMainView.getConfigurableElement("panel532");
      mMainView.getConfigurableElement("slider32").setProperty("format","coilWireSection=0.00");
      mMainView.getConfigurableElement("panel3");
      mMainView.getConfigurableElement("controlPanel");
      mMainView.getConfigurableElement("showBallCheckbox").setProperty("text","Show free falling ball");
      mMainView.getConfigurableElement("panelData");
      mMainView.getConfigurableElement("buttonAnalyzeData").setProperty("image","/org/opensourcephysics/resources/controls/images/wrench_monkey.gif").setProperty("tooltip","Analyze voltage");
      mMainView.getConfigurableElement("buttonClearData").setProperty("image","/org/opensourcephysics/resources/controls/images/clear.gif").setProperty("tooltip","Clear data");
      mMainView.getConfigurableElement("buttonsPanel");
      // The play/pause toggle shows play.gif in its on state and pause.gif in its off state.
      mMainView.getConfigurableElement("playPauseButton").setProperty("imageOn","/org/opensourcephysics/resources/controls/images/play.gif").setProperty("imageOff","/org/opensourcephysics/resources/controls/images/pause.gif");
      mMainView.getConfigurableElement("stepButton").setProperty("image","/org/opensourcephysics/resources/controls/images/stepforward.gif");
      mMainView.getConfigurableElement("resetButton").setProperty("image","/org/opensourcephysics/resources/controls/images/reset.gif");
      mMainView.getConfigurableElement("zoomPanel");
      mMainView.getConfigurableElement("zoomSlider").setProperty("tooltip","Zoom");
      mMainView.getConfigurableElement("labelZoom");
      mMainView.getConfigurableElement("zoomSlider2").setProperty("tooltip","magnet initial position in z direction");

      // The superclass call runs after all element settings above have been applied.
      super.setViewLocale();
   }

   /**
    * Redefines initMoodle to read Moodle-related parameters and initialize a MoodleConnection when necessary
    */
   @Override
   public LauncherApplet initMoodle() {
      // super.initMoodle supplies the applet, which can be null, so the null check comes before
      // every getParameter call.
      LauncherApplet _applet = super.initMoodle();
      // All six parameters must be present. If any is missing, no connection is made, the moodle
      // field is not assigned here, and the applet is still returned.
      if ( _applet != null && (_applet.getParameter("moodle_upload_file") != null)
             && (_applet.getParameter("ejsapp_id") != null) && (_applet.getParameter("user_id") != null)
             && (_applet.getParameter("context_id") != null) && (_applet.getParameter("language") != null) && (_applet.getParameter("username") != null) )
         moodle = new MoodleConnection(_applet, this);
      return _applet;
   }
}
