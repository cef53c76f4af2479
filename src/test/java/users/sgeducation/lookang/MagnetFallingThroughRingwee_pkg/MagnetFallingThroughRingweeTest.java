/*
 * Drives the applet through the viewer and the view elements as a user would, then checks the
 * model's fields and the recorded trail points. Each test calls start, which builds a fresh applet
 * and model. Elements are found by the names given in the view. interact sets a bound field and
 * runs the element's action.
 */
package users.sgeducation.lookang.MagnetFallingThroughRingwee_pkg;

import static org.junit.Assert.*;

import appletviewer.AppletViewer;
import java.util.*;
import javax.swing.JFrame;
import org.colos.ejs.library.control.ControlElement;
import org.junit.Test;
import org.opensourcephysics.tools.DataTool;

public class MagnetFallingThroughRingweeTest {
   private MagnetFallingThroughRingweeApplet applet;
   private MagnetFallingThroughRingwee model;

   /** Starts the applet as its host does. */
   private void start(boolean inFrame, String... parameters) throws Exception {
      applet = new MagnetFallingThroughRingweeApplet();
      applet.setStub(new AppletViewer(parameters));
      // With inFrame the applet gets a parent JFrame for getParentFrame to find; without it that
      // lookup gives null.
      if (inFrame) new JFrame().add(applet);
      applet.init();
      model = (MagnetFallingThroughRingwee) applet.getModel();
   }

   private ControlElement element(String name) { return model._view.getConfigurableElement(name); }

   private void interact(String name, String value) throws Exception { element(name).interact(value); }

   /** Steps until the magnet passes z; returns the time. */
   private double fallTo(double z) {
      while (model.magnetZ > z) model.step();
      // t is read after the first step that brings magnetZ to z or below. If the magnet already
      // starts at or below z, no step is taken.
      return model.t;
   }

   @Test public void starts() throws Exception {
      for (boolean inFrame : new boolean[] { true, false }) {
         start(inFrame);
         assertEquals("Magnet falling through ring Model", element(model._simulation.getMainWindow()).getProperty("title"));
         assertTrue(model._simulation.getDescriptionPage().getPath().endsWith("g/MagnetFallingThroughRingwee_Intro_1.html"));
         assertFalse(model._simulation.isPlaying());
         assertEquals(List.of("drawingFrame"), model._simulation.getWindowsList());
      }
   }

   @Test public void readsParameters() throws Exception {
      String[] parameters = { "moodle_upload_file=f", "ejsapp_id=1", "user_id=2", "context_id=3", "language=es", "username=u", "locale=es" };
      start(false, parameters);
      assertEquals(new Locale("es"), model._simulation.getLocaleItem().getLocale());
      assertNotNull(model._simulation.getMoodle());
      // copyOf keeps the first five parameters, dropping username and locale while language=es
      // remains. The test then expects the default locale and no Moodle connection.
      start(false, Arrays.copyOf(parameters, 5));
      assertEquals(Locale.getDefault(), model._simulation.getLocaleItem().getLocale());
      assertNull(model._simulation.getMoodle());
   }

   @Test public void runsAndStops() throws Exception {
      start(false);
      interact("stepButton", "");
      // Because the button has actionOn, false runs actionOff (_play) and true runs actionOn
      // (_pause).
      interact("playPauseButton", "false");
      Thread.sleep(500);
      interact("playPauseButton", "true");
      List<double[]> points = element("voltageTrail").getPoints();
      // Each display adds one point after 10 steps of dt = 0.001, that is 0.01 s, starting from t
      // = 0, so the last of n points lies at (n−1)·0.01. The other trails gain points at the same
      // updates.
      assertArrayEquals(new double[] { (points.size() - 1) * 0.01, model.voltage }, points.get(points.size() - 1), 1e-9);
      assertTrue(points.size() > 3);
      for (String trail : "freeFallZTrail magnetZTrail magnetVzTrail freeFallVzTrail".split(" "))
         assertEquals(points.size(), element(trail).getPoints().size());
      interact("playPauseButton", "false");
      applet.stop();
      assertFalse(model._simulation.isPlaying());
   }

   @Test public void brakesAndFlipsVoltage() throws Exception {
      start(false);
      double time = fallTo(-0.2);
      // Braking keeps the magnet above the freely falling ball.
      assertTrue(model.ballZ < model.magnetZ);
      interact("checkBoxCool", "true");
      applet._initialize();
      double cooled = fallTo(-0.2);
      interact("checkBoxCool", "false");
      interact("fieldRho", "0.84");
      applet._initialize();
      double lowRho = fallTo(-0.2);
      // Resistivity is 1.68 by default, 0.84 for the lowRho run (cool was unticked first) and
      // 1.68·0.12 ≈ 0.20 when cooled. Lower resistance means more current and stronger braking, so
      // the fall takes longer.
      assertTrue(time < lowRho && lowRho < cooled);
      interact("fieldDiameter", "0.1");
      applet._initialize();
      // A wider ring changes both the flux gradient and the resistance, so the fall time must move
      // by more than 0.01 s.
      assertNotEquals(lowRho, fallTo(-0.2), 0.01);
      applet._initialize();
      fallTo(0.05);
      double above = model.voltage;
      fallTo(-0.05);
      // dPhi is proportional to z, so the voltage has opposite signs above and below the ring at z
      // = 0.
      assertTrue(above * model.voltage < 0);
      interact("twoStateButtonOrientation", "false");
      applet._initialize();
      fallTo(0.05);
      // Flipping northUp negates dPhi but not dPhi², so the motion is identical and the voltage
      // exactly negated, hence the tolerance of 0.
      assertEquals(-above, model.voltage, 0);
   }

   @Test public void restartsAndResets() throws Exception {
      start(false);
      interact("fieldRho", "0.84");
      interact("zoomSlider2", "0.2");
      assertEquals(0.2, model.magnetZ, 0);
      interact("stepButton", "");
      applet._initialize();
      // _initialize keeps rho and leaves the trails uncleared, so earlier points remain.
      assertTrue(model.t == 0 && model.ballZ == 0.2 && model.rho == 0.84 && element("voltageTrail").getPoints().size() == 4);
      interact("playPauseButton", "false");
      interact("resetButton", "");
      // reset clears the trails and records only the fresh starting point.
      assertTrue(!model._simulation.isPlaying() && model.magnetZ == 0.3 && model.rho == 1.68 && element("voltageTrail").getPoints().size() == 1);
      // Bound properties hold String.valueOf of the field, hence "0.3".
      assertEquals("0.3", element("slider").getProperty("value"));
      interact("stepButton", "");
      applet._reset();
      assertEquals(0, model.t, 0);
   }

   @Test public void handlesDataAndDisplayOptions() throws Exception {
      start(false);
      interact("stepButton", "");
      interact("buttonAnalyzeData", "");
      // analyze copies the trail: index 1 is the point added by the single step, after the
      // starting point.
      assertArrayEquals(new double[] { model.t, model.voltage }, DataTool.data.get(1), 0);
      interact("buttonClearData", "");
      // clearData empties the trails only; t keeps its value.
      assertTrue(element("voltageTrail").getPoints().isEmpty() && model.t > 0);
      interact("showBallCheckbox", "false");
      interact("zoomSlider", "2");
      interact("perpectiveButton", "true");
      interact("stepButton", "");
      assertEquals("false", element("ballParticle").getProperty("visible"));
      // String.valueOf(2.0) gives "2.0". The step's view update refreshes these display
      // properties.
      assertEquals("2.0", element("drawingPanel3D").getProperty("zoom"));
      assertEquals("true", element("drawingPanel3D").getProperty("bottomView"));
   }
}
