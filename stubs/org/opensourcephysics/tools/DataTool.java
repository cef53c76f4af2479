// Stand-in for Open Source Physics' DataTool: keeps the points to analyze.
package org.opensourcephysics.tools;

import java.util.ArrayList;
import java.util.List;

public class DataTool {
   public static List<double[]> data = new ArrayList<>();

   public static void analyze(List<double[]> points) { data = new ArrayList<>(points); }
}
