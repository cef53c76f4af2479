// Stand-in for Open Source Physics' ResourceLoader: looks on the class path.
package org.opensourcephysics.tools;

import java.net.URL;
import java.util.ArrayList;
import java.util.List;

public class ResourceLoader {
   private static final List<String> searchPaths = new ArrayList<>();

   public static void addAppletSearchPath(String path) { searchPaths.add(path); }
   public static void addSearchPath(String path) { searchPaths.add(path); }

   /**
    * Searches only the class path, whereas OSP's ResourceLoader also searches files and URLs.
    */
   public static URL getResource(String name) {
      URL url = null;
      for (String path : searchPaths)
         if (url == null) url = ResourceLoader.class.getClassLoader().getResource((path + name.replace("./", "")).replaceFirst("^/", ""));
      return url;
   }
}
