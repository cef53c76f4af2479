// Stand-in for the EJS library's Simulation: runs the model; draws nothing.
package org.colos.ejs.library;

import java.net.URL;
import java.util.List;
import java.util.Locale;

import org.colos.ejs.library.utils.LocaleItem;
import org.colos.ejs.library.utils.VideoUtil;
import org.opensourcephysics.tools.ResourceLoader;

public abstract class Simulation implements Runnable {
   protected VideoUtil videoUtil;
   protected MoodleConnection moodle;
   private Model model;
   private View view;
   private int fps, stepsPerDisplay;
   private boolean autoplay;
   private Thread thread;
   private URL descriptionPage;
   private LocaleItem localeItem = LocaleItem.getLocaleItem(Locale.getDefault().toLanguageTag());

   public void setUnderEjs(boolean underEjs) { }
   public void setCodebase(URL codebase) { }
   public void setModel(Model model) { this.model = model; }
   public Model getModel() { return model; }
   public void setView(View view) { this.view = view; }
   public void setFPS(int fps) { this.fps = fps; }
   public void setStepsPerDisplay(int steps) { stepsPerDisplay = steps; }
   public void setAutoplay(boolean autoplay) { this.autoplay = autoplay; }

   public synchronized void reset() {
      pause();
      model.reset();
      view.clearData();
      view.update();
      if (autoplay) play();
   }

   public synchronized void initialize() {
      model.initialize();
      view.update();
   }

   public synchronized void step() {
      for (int i = 0; i < stepsPerDisplay; i++) model.step();
      view.update();
   }

   public synchronized void play() {
      if (thread == null) (thread = new Thread(this)).start();
   }

   public synchronized void pause() { thread = null; }

   public boolean isPlaying() { return thread != null; }

   /** Steps fps times a second until paused. */
   public void run() {
      try {
         for (Thread me = Thread.currentThread(); ; Thread.sleep(1000 / fps))
            synchronized (this) { if (thread != me) return; step(); }
      } catch (InterruptedException exc) { }
   }

   public void addDescriptionPage(String name, int width, int height, boolean visible) {
      descriptionPage = ResourceLoader.getResource(Model.htmlPages.get(name));
   }

   public URL getDescriptionPage() { return descriptionPage; }
   public void recreateDescriptionPanel() { }
   public LocaleItem getLocaleItem() { return localeItem; }

   public void setLocaleItem(LocaleItem item, boolean notify) {
      localeItem = item;
      setViewLocale();
   }

   public abstract List<String> getWindowsList();
   public abstract String getMainWindow();
   protected void setViewLocale() { }
   public LauncherApplet initMoodle() { return model._getApplet(); }
   public MoodleConnection getMoodle() { return moodle; }
   public void onExit() { pause(); }
}
