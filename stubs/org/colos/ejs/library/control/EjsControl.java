// Stand-in for the EJS library's EjsControl: the view's elements by name.
package org.colos.ejs.library.control;

import java.util.LinkedHashMap;
import java.util.Map;

public class EjsControl {
   private final Object model;
   private final Map<String,ControlElement> elements = new LinkedHashMap<>();

   public EjsControl(Object model) { this.model = model; }

   public ControlElement addElement(String name) {
      elements.put(name, new ControlElement(model));
      return elements.get(name);
   }

   public ControlElement getConfigurableElement(String name) { return elements.get(name); }

   public void update() {
      for (ControlElement element : elements.values()) element.update();
   }

   public void clearData() {
      for (ControlElement element : elements.values()) element.getPoints().clear();
   }
}
