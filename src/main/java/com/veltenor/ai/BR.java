package com.veltenor.ai;

/** Ids of the data-binding variables of this module (0 = all properties). */
public class BR {
  public static final int _all = 0;
  public static final int toolbarViewModel = 1;
  public static final int userAgreementModel = 2;
  public static final int vm = 3;
  public static final int viewModel = 4;
  public static final int fragmentTabHomeTopic = 5;
}
