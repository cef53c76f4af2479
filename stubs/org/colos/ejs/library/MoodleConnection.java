// Stand-in for the EJS runtime library's MoodleConnection: no Moodle server can be had, so it connects to none.
package org.colos.ejs.library;

public class MoodleConnection {
   public MoodleConnection(LauncherApplet applet, Simulation simulation) { }
}
