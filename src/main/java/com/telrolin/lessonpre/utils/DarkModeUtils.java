/*
 * Decides whether the app should render in dark mode: a night-mode value saved in private shared
 * preferences takes precedence, and only when none is stored does the answer come from the
 * system's current UI night flag.
 */
package com.telrolin.lessonpre.utils;

import android.content.Context;
import android.content.res.Configuration;

public class DarkModeUtils {

    public static final String KEY_CURRENT_MODEL = "night_mode_state_sp";

    /**
     * Reads the saved mode from a preferences file whose name is the same string as its key; -1
     * comes back when nothing has been stored, which isDarkMode treats as "use the system".
     */
    private static int getNightModel(Context context) {
        return context.getSharedPreferences(KEY_CURRENT_MODEL, Context.MODE_PRIVATE)
                .getInt(KEY_CURRENT_MODEL, -1);
    }

    public static boolean isDarkMode(Context context) {
        int currentModel = getNightModel(context);
        if (currentModel == -1) {
            // no saved mode: follow the system setting
            return (context.getResources().getConfiguration().uiMode
                    & Configuration.UI_MODE_NIGHT_MASK) ==
                    Configuration.UI_MODE_NIGHT_YES;
        } else {
            // 2 is the saved "night" mode
            return currentModel == 2;
        }
    }
}
