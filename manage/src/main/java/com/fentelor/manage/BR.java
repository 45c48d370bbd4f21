/*
 * Holds the integer ids of binding variables, numbered 0 to 14 in declaration order, one per name.
 * The exception is directStoreDetailFragment, which reuses fragment's id 8 instead of taking its
 * own, so both names select the same variable.
 */
package com.fentelor.manage;

public class BR {
  /**
   * _all takes id 0, which no other constant here uses.
   */
  public static final int _all = 0;

  public static final int displayHint = 1;

  public static final int userModel = 2;

  public static final int adapter = 3;

  public static final int data = 4;

  public static final int loginBean = 5;

  public static final int Constants = 6;

  public static final int UserModel = 7;

  public static final int fragment = 8;

  /** DirectStoreDetailFragment binds itself as its layout's fragment variable. */
  public static final int directStoreDetailFragment = fragment;

  public static final int pbEnable = 9;

  public static final int context = 10;

  public static final int isTransparent = 11;

  public static final int viewModel = 12;

  public static final int isCompanyCard = 13;

  public static final int bean = 14;

}
