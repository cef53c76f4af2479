package users.sgeducation.lookang.MagnetFallingThroughRingwee_pkg;

import static org.junit.Assert.*;

import appletviewer.AppletViewer;
import java.util.List;
import java.util.Locale;
import javax.swing.JFrame;
import org.colos.ejs.library.control.ControlElement;
import org.junit.Test;
import org.opensourcephysics.tools.DataTool;

public class MagnetFallingThroughRingweeTest {
   private MagnetFallingThroughRingweeApplet applet;
   private MagnetFallingThroughRingwee model;

   /** Starts the applet as the host does, inside a JFrame or without one. */
   private void start(boolean inFrame, String... parameters) throws Exception {
      applet = new MagnetFallingThroughRingweeApplet();
      applet.setStub(new AppletViewer(parameters));
      if (inFrame) new JFrame().add(applet);
      applet.init();
      model = (MagnetFallingThroughRingwee) applet.getModel();
   }

   private ControlElement element(String name) { return model._view.getConfigurableElement(name); }

   /** Steps until the magnet passes z=-0.2; its fall time over the ball's. */
   private double lag() {
      double ballTime = 0;
      while (model.magnetZ > -0.2) {
         model.step();
         if (ballTime == 0 && model.ballZ <= -0.2) ballTime = model.t;
      }
      return model.t / ballTime;
   }

   @Test public void startsInAndOutOfAFrame() throws Exception {
      for (boolean inFrame : new boolean[] { true, false }) {
         start(inFrame);
         assertEquals("Magnet falling through ring Model", element("drawingFrame").getProperty("title"));
         assertEquals("0.##### E-8", element("fieldRho").getProperty("format"));
         assertNotNull(element("floorPlane"));
         assertTrue(model._simulation.getDescriptionPage().getPath().endsWith("/users/sgeducation/lookang/MagnetFallingThroughRingwee_Intro_1.html"));
         assertFalse(model._simulation.isPlaying());
         assertEquals(List.of("drawingFrame"), model._simulation.getWindowsList());
         assertNotNull(element(model._simulation.getMainWindow()));
      }
   }

   @Test public void readsLocaleAndMoodleParameters() throws Exception {
      start(false, "locale=es", "moodle_upload_file=f", "ejsapp_id=1", "user_id=2", "context_id=3", "language=es", "username=u");
      assertEquals(new Locale("es"), model._simulation.getLocaleItem().getLocale());
      assertNotNull(model._simulation.getMoodle());
      start(false, "moodle_upload_file=f", "ejsapp_id=1", "user_id=2", "context_id=3", "language=es");
      assertEquals(Locale.getDefault(), model._simulation.getLocaleItem().getLocale());
      assertNull(model._simulation.getMoodle());
   }

   @Test public void stopPausesTheSimulation() throws Exception {
      start(false);
      element("playPauseButton").interact("false");
      assertTrue(model._simulation.isPlaying());
      applet.stop();
      assertFalse(model._simulation.isPlaying());
   }
}
