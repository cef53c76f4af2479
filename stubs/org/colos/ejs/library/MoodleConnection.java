// Stand-in for the EJS library's MoodleConnection: no Moodle server is had.
package org.colos.ejs.library;

public class MoodleConnection {
   public MoodleConnection(LauncherApplet applet, Simulation simulation) { }
}
