// Stand-in for the EJS library's ControlElement: it draws nothing.
package org.colos.ejs.library.control;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ControlElement {
   private final Object model;
   private final Map<String,String> properties = new HashMap<>(), bindings = new HashMap<>();
   private final List<double[]> points = new ArrayList<>();

   ControlElement(Object model) { this.model = model; }

   public ControlElement setProperty(String property, String value) { properties.put(property, value); return this; }
   public ControlElement bind(String property, String variable) { bindings.put(property, variable); return this; }

   public String getProperty(String property) { return properties.get(property); }
   public List<double[]> getPoints() { return points; }

   void update() {
      try {
         for (String property : bindings.keySet()) properties.put(property, String.valueOf(field(property).get(model)));
      } catch (ReflectiveOperationException exc) { throw new IllegalStateException(exc); }
      if (bindings.containsKey("x") && bindings.containsKey("y"))
         points.add(new double[] { Double.parseDouble(properties.get("x")), Double.parseDouble(properties.get("y")) });
   }

   private Field field(String property) throws NoSuchFieldException {
      return model.getClass().getField(bindings.get(property));
   }

   /** What a user does to the element: a click, a typed value or a toggle. */
   public void interact(String value) throws ReflectiveOperationException {
      if (bindings.containsKey("value"))
         field("value").set(model, field("value").getType() == boolean.class ? Boolean.valueOf(value) : Double.valueOf(value));
      String action = properties.get("actionOn") == null ? properties.get("action")
         : properties.get(Boolean.parseBoolean(value) ? "actionOn" : "actionOff");
      if (action != null) model.getClass().getMethod(action).invoke(model);
   }
}
