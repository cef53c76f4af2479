// Stand-in for the EJS library's LauncherApplet; no window is drawn to capture.
package org.colos.ejs.library;

import java.awt.Frame;
import javax.swing.JApplet;
import javax.swing.SwingUtilities;

public abstract class LauncherApplet extends JApplet {
   protected Model _model;
   protected Simulation _simulation;
   protected View _view;

   public Frame getParentFrame() { return (Frame) SwingUtilities.getAncestorOfClass(Frame.class, this); }
   public void captureWindow(Model model, String name) { }
   public abstract void _reset();
   public abstract void _initialize();
   public Model getModel() { return _model; }
}
