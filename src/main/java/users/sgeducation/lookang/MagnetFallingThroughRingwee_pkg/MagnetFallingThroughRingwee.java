/*
 * Keeps the state of a magnet falling along the axis of a conducting ring and of a ball dropped
 * beside it, and advances both by Euler steps of dt. reset sets the parameters and then calls
 * initialize, which puts both bodies at rest at initialZ. The view binds to these public fields by
 * their names.
 */
package users.sgeducation.lookang.MagnetFallingThroughRingwee_pkg;

import java.awt.Frame;
import java.net.URL;

import org.colos.ejs.library.LauncherApplet;
import org.colos.ejs.library.Model;
import org.opensourcephysics.tools.DataTool;

/**
 * The model: a magnet falling through a conducting ring at z=0 beside a freely falling ball.
 */
public class MagnetFallingThroughRingwee extends Model {
   public MagnetFallingThroughRingweeSimulation _simulation;
   public MagnetFallingThroughRingweeView _view;
   private LauncherApplet _applet;

   public double t, dt, initialZ, magnetZ, magnetVz, ballZ, ballVz, voltage, coilCurrent, coilResistance;
   public double magnetLength, magnetMu, coilWireSection, rho, diameter, zoom;
   public boolean cool, northUp, showBall, bottomView;

   public MagnetFallingThroughRingwee(String _name, Frame _frame, URL _codebase, LauncherApplet _anApplet, String[] _args, boolean _firstTime) {
      _applet = _anApplet;
      _simulation = new MagnetFallingThroughRingweeSimulation(this, _name, _frame, _codebase, _firstTime);
   }

   public MagnetFallingThroughRingweeSimulation getSimulation() { return _simulation; }
   public MagnetFallingThroughRingweeSimulation _getSimulation() { return _simulation; }
   public MagnetFallingThroughRingweeView _getView() { return _view; }
   public boolean _isApplet() { return _applet != null; }
   public LauncherApplet _getApplet() { return _applet; }
   public int _getPreferredStepsPerDisplay() { return 10; }
   public void _reset() { _simulation.reset(); }
   public void _initialize() { _simulation.initialize(); }

   /** Sets every variable to its initial value, then starts the fall */
   public void reset() {
      dt = 0.001;
      initialZ = 0.3;
      magnetLength = diameter = 0.05;
      magnetMu = 2;
      coilWireSection = 50;
      rho = 1.68;
      zoom = 1;
      cool = bottomView = false;
      northUp = showBall = true;
      initialize();
   }

   /** Starts the fall from initialZ with the current parameters */
   public void initialize() {
      t = magnetVz = ballVz = voltage = coilCurrent = 0;
      magnetZ = ballZ = initialZ;
   }

   /** One step of dt: the ring's current brakes the magnet; the ball falls freely */
   public void step() {
      double a2 = diameter * diameter / 4, z = magnetZ;
      // dPhi is dΦ/dz for a point dipole's flux through a ring with radius squared a2:
      // −(3/2)·μ0·m·a²z/(a²+z²)^2.5, where μ0 = 4π·1e-7. It changes sign at the ring (z = 0) and
      // with northUp.
      double dPhi = -1.5e-7 * 4 * Math.PI * (northUp ? magnetMu : -magnetMu) * a2 * z / Math.pow(a2 + z * z, 2.5);
      // R = ρL/A, with ρ in units of 1e-8 Ω·m, L = πd and A in mm². The defaults give
      // 1.68e-8·0.157/5e-5 ≈ 5.3e-5 Ω, and cool cuts this to 12%.
      coilResistance = rho * 1e-8 * (cool ? 0.12 : 1) * Math.PI * diameter / (coilWireSection * 1e-6);
      voltage = -dPhi * magnetVz;
      coilCurrent = voltage / coilResistance;
      // The current's term I·dPhi equals −dPhi²·v/R, so it always opposes the velocity whatever
      // northUp is. Velocity is updated before position, so the position step uses the new
      // velocity.
      magnetVz += (coilCurrent * dPhi / 0.01 - 9.8) * dt;
      magnetZ += magnetVz * dt;
      ballVz -= 9.8 * dt;
      ballZ += ballVz * dt;
      t += dt;
   }

   public void clearData() { _view.clearData(); }

   public void analyzeData() { DataTool.analyze(_view.getConfigurableElement("voltageTrail").getPoints()); }
}
