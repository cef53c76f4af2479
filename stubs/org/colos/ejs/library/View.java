// Stand-in for the EJS library's View.
package org.colos.ejs.library;

public interface View {
   void update();
   void clearData();
}
