/*
 * Runs the magnet-through-ring model as an applet. A static block switches off three optional
 * OSPRuntime tools before any instance exists. init registers resource search paths and the
 * Introduction page, builds the model, keeps its simulation and view, and then sets up the Moodle
 * link. Reset, initialize and stop are passed on to the model or its simulation.
 */
package users.sgeducation.lookang.MagnetFallingThroughRingwee_pkg;

import org.colos.ejs.library.LauncherApplet;
import org.opensourcephysics.display.OSPRuntime;
import org.opensourcephysics.tools.ResourceLoader;

public class MagnetFallingThroughRingweeApplet extends LauncherApplet {

   static {
      OSPRuntime.loadTranslatorTool = false;
      OSPRuntime.loadVideoTool = false;
      OSPRuntime.loadExportTool = false;
   }

   @Override
   public void init() {
      super.init();
      ResourceLoader.addAppletSearchPath("/users/sgeducation/lookang/");
      ResourceLoader.addSearchPath(getCodeBase()+"users/sgeducation/lookang/");
      ResourceLoader.addSearchPath("users/sgeducation/lookang/");
      MagnetFallingThroughRingwee._addHtmlPageInfo("Introduction", "_default_", "Introduction", "./MagnetFallingThroughRingwee_Intro_1.html");
      // With a parent frame, the model is built into the drawingFrame window; without one, both
      // the window name and the parent are null.
      if (getParentFrame()!=null) {
          _model = new MagnetFallingThroughRingwee("drawingFrame", getParentFrame(), getCodeBase(), this,null,true);
          _simulation = _model._getSimulation();
          _view = _model._getView();
      }
      else {
          _model = new MagnetFallingThroughRingwee(null, null, getCodeBase(), this,null,true);
          _simulation = _model._getSimulation();
          _view = _model._getView();
      }
      // This call comes last because it uses _simulation, which both branches above assign.
      _simulation.initMoodle();
   }

    @Override
    public void _reset() { 
        ((MagnetFallingThroughRingwee) _model)._reset();
    }

    @Override
    public void _initialize() { 
        ((MagnetFallingThroughRingwee) _model)._initialize();
    }
    
    @Override
    public void stop() {
       _model.getSimulation().onExit();
    }

}
