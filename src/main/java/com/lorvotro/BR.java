/*
 * Holds the integer ids that the binding classes pass to setVariable and notifyPropertyChanged to
 * name a layout variable, such as desc and showProgress.
 */
package com.lorvotro;

public class BR {
  /**
   * Zero; no shown setVariable branch matches it.
   */
  public static final int _all = 0;

  public static final int clickListener = 1;

  public static final int desc = 2;

  public static final int download = 3;

  public static final int downloadProgress = 4;

  public static final int fileTypeDrawable = 5;

  public static final int inProgress = 6;

  public static final int lesson = 7;

  public static final int link = 8;

  public static final int podcast = 9;

  public static final int showKnownSizeProgressBar = 10;

  public static final int showProgress = 11;

  public static final int showUnknownSizeProgressBar = 12;

  public static final int status = 13;

  public static final int viewState = 14;
}
