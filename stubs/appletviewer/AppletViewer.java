// Stand-in for a browser's Java plug-in: hosts an applet in a window.
package appletviewer;

import java.applet.Applet;
import java.applet.AppletContext;
import java.applet.AppletStub;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.net.MalformedURLException;
import java.net.URL;
import java.nio.file.Paths;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import javax.swing.JFrame;

public class AppletViewer implements AppletStub {
   private final Map<String,String> parameters = new HashMap<>();
   private final URL codeBase = Paths.get("").toUri().toURL();

   public AppletViewer(String... nameEqualsValue) throws MalformedURLException {
      for (String pair : nameEqualsValue) {
         String[] nameValue = pair.split("=", 2);
         parameters.put(nameValue[0], nameValue[1]);
      }
   }

   /**
    * Always true here, whereas under a browser plug-in an applet is active only between start and
    * stop.
    */
   public boolean isActive() { return true; }
   public URL getDocumentBase() { return codeBase; }
   public URL getCodeBase() { return codeBase; }
   public String getParameter(String name) { return parameters.get(name); }
   /**
    * Null here, unlike a plug-in, which supplies the applet's context.
    */
   public AppletContext getAppletContext() { return null; }
   public void appletResize(int width, int height) { }

   public static void main(String[] args) throws Exception {
      Applet applet = (Applet) Class.forName(args[0]).getConstructor().newInstance();
      applet.setStub(new AppletViewer(Arrays.copyOfRange(args, 1, args.length)));
      JFrame frame = new JFrame();
      frame.setDefaultCloseOperation(JFrame.DISPOSE_ON_CLOSE);
      frame.addWindowListener(new WindowAdapter() {
         public void windowClosing(WindowEvent event) { applet.stop(); }
      });
      frame.add(applet);
      frame.setSize(700, 508);
      frame.setVisible(true);
      applet.init();
      applet.start();
   }
}
