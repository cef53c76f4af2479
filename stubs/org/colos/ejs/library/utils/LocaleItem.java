// Stand-in for the EJS library's LocaleItem.
package org.colos.ejs.library.utils;

import java.util.Locale;

public class LocaleItem {
   private final Locale locale;

   private LocaleItem(Locale locale) { this.locale = locale; }

   public static LocaleItem getLocaleItem(String name) {
      return new LocaleItem(Locale.forLanguageTag(name));
   }

   public Locale getLocale() { return locale; }
}
