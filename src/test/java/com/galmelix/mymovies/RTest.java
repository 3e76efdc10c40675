/*
 * Dumps the APK's resource table with aapt and checks that each field of each nested R class
 * appears with its hex id, package, type and name.
 */
package com.galmelix.mymovies;

import java.lang.reflect.Field;

public class RTest {
  public void testApkHoldsEveryIdOfR() throws Exception {
    Process aapt = new ProcessBuilder("aapt", "dump", "resources", "target/mymovies.apk").start();
    // Dots become underscores here and in each entry, so dotted and underscored names match alike.
    String apk = new String(aapt.getInputStream().readAllBytes()).replace('.', '_');
    for (Class<?> type : R.class.getClasses()) {
      for (Field id : type.getFields()) {
        // %08x pads ids to eight hex digits, so 0x7f020001 gives "0x7f020001 package:type/name:".
        String entry = String.format("0x%08x %s:%s/%s:", id.getInt(null), BuildConfig.APPLICATION_ID,
            type.getSimpleName(), id.getName()).replace('.', '_');
        assert apk.contains(entry) : entry;
      }
    }
  }
}
