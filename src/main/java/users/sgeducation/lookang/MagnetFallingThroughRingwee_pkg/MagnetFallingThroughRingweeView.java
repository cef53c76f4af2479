/*
 * Builds the simulation's window as named elements and ties their properties to model fields, and
 * their buttons to model methods, all through strings. Elements in the first list only lay out the
 * window and bind nothing. The rest link a property to a field, or an action to a method called by
 * name.
 */
package users.sgeducation.lookang.MagnetFallingThroughRingwee_pkg;

import java.awt.Frame;

import org.colos.ejs.library.View;
import org.colos.ejs.library.control.EjsControl;

/**
 * The view: the elements of the simulation's window, bound to the model's variables.
 */
class MagnetFallingThroughRingweeView extends EjsControl implements View {

   /**
    * Constructor
    */
   public MagnetFallingThroughRingweeView(MagnetFallingThroughRingweeSimulation _sim, String _replaceName, Frame _replaceOwnerFrame) {
      super(_sim.getModel());
      // These names must stay unique and match the names other code looks up.
      for (String name : ("drawingFrame floorPlane blueCylinder redCylinder metallicCylinder textSet3D rightPanel"
            + " tabbedPanel positionPlottingPanel velocityPlottingPanel voltagePlottingPanel panel panel2 panelBottom"
            + " panelConfig panelRingParameters labelRho labelDiameter displayPanel panel4 panel5 panel52 panel54"
            + " panel55 panel53 panel532 panel3 controlPanel panelData buttonsPanel zoomPanel labelZoom").split(" ")) addElement(name);
      addElement("drawingPanel3D").bind("zoom","zoom").bind("bottomView","bottomView");
      addElement("magnetGroup").bind("z","magnetZ").bind("sizeZ","magnetLength").bind("northUp","northUp");
      addElement("ballParticle").bind("z","ballZ").bind("visible","showBall");
      addElement("coilCylinder").bind("diameter","diameter");
      addElement("electronsParticleSet").bind("current","coilCurrent");
      // Each trail plots a field against t. The string voltageTrail is also read back in the
      // model's analyzeData, so both places must change together.
      addElement("magnetZTrail").bind("x","t").bind("y","magnetZ");
      addElement("freeFallZTrail").bind("x","t").bind("y","ballZ");
      addElement("magnetVzTrail").bind("x","t").bind("y","magnetVz");
      addElement("freeFallVzTrail").bind("x","t").bind("y","ballVz");
      addElement("voltageTrail").bind("x","t").bind("y","voltage");
      addElement("slider").bind("value","magnetZ");
      addElement("slider2").bind("value","magnetLength");
      // coilResistance and coilCurrent are recomputed by step from other fields, so a value set
      // through these two sliders is replaced on the next step.
      addElement("slider4").bind("value","coilResistance");
      addElement("slider5").bind("value","coilCurrent");
      addElement("slider3").bind("value","magnetMu");
      addElement("slider32").bind("value","coilWireSection");
      addElement("fieldRho").bind("value","rho");
      addElement("fieldDiameter").bind("value","diameter");
      addElement("checkBoxCool").bind("value","cool");
      addElement("twoStateButtonOrientation").bind("value","northUp");
      addElement("showBallCheckbox").bind("value","showBall");
      addElement("zoomSlider").bind("value","zoom");
      addElement("perpectiveButton").bind("value","bottomView");
      // Sets initialZ and then calls the model's _initialize, so the new height is used without
      // resetting the other parameters.
      addElement("zoomSlider2").bind("value","initialZ").setProperty("action","_initialize");
      // The on state maps to _pause and the off state to _play.
      addElement("playPauseButton").setProperty("actionOn","_pause").setProperty("actionOff","_play");
      addElement("stepButton").setProperty("action","_step");
      addElement("resetButton").setProperty("action","_reset");
      // Action strings name public no-argument model methods that are looked up at run time, so
      // the compiler does not catch a misspelt name.
      addElement("buttonClearData").setProperty("action","clearData");
      addElement("buttonAnalyzeData").setProperty("action","analyzeData");
   }
}
