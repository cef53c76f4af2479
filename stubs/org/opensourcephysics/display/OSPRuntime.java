// Stand-in for Open Source Physics' OSPRuntime: the flags that the applet sets before it starts.
package org.opensourcephysics.display;

public class OSPRuntime {
   public static boolean loadTranslatorTool = true, loadVideoTool = true, loadExportTool = true;
}
