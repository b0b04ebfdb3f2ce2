package com.telrolin.lessonpre;

/**
 * Stands in for the BR class the data-binding compiler generates: the ids of the bindable variables.
 */
public class BR {
  public static final int _all = 0;

  public static final int click = 1;

  public static final int viewmodel = 2;

  public static final int vm = 3;
}
