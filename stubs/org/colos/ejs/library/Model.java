// Stand-in for the EJS library's Model.
package org.colos.ejs.library;

import java.util.HashMap;
import java.util.Map;

public abstract class Model {
   static final Map<String,String> htmlPages = new HashMap<>();

   public static void _addHtmlPageInfo(String page, String locale, String title, String link) {
      htmlPages.put(page, link);
   }

   public abstract Simulation getSimulation();
   public abstract Simulation _getSimulation();
   public abstract View _getView();
   public abstract LauncherApplet _getApplet();
   public abstract void reset();
   public abstract void initialize();
   public abstract void step();

   public void _play() { getSimulation().play(); }
   public void _pause() { getSimulation().pause(); }
   public void _step() { getSimulation().step(); }
}
