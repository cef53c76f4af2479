// Stand-in for the EJS runtime library's View interface.
package org.colos.ejs.library;

public interface View {
   void update();
   void clearData();
}
