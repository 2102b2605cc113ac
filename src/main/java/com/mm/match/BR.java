/*
 * Assigns a fixed integer ID to each data binding variable name, with 0 reserved for _all.
 * InnerBrLookup in DataBinderMapperImpl maps these same numbers back to their names, so the two
 * must change together.
 */
package com.mm.match;

public class BR {
  public static final int _all = 0;

  public static final int chatHandler = 9;

  public static final int editHandler = 4;

  public static final int feedBackHandler = 1;

  public static final int imgHandler = 11;

  public static final int libraryHandler = 5;

  public static final int loginHandler = 13;

  public static final int matchHandler = 2;

  public static final int meetHandler = 3;

  public static final int myHandler = 6;

  public static final int perfectHandler = 7;

  public static final int releaseHandler = 8;

  public static final int userInfoHandler = 10;

  public static final int wordHandler = 12;
}
