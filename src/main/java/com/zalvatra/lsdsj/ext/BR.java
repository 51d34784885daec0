/*
 * Integer ids for data binding variable names, one public static field per name, of the kind
 * setVariable takes as its variableId. Values run from 1 to 62 in ASCII order of the names, so
 * capitalized names such as ChoiceBudgetModel come before lowercase ones. The value 0 is kept for
 * _all. The ids are only distinct from one another while every field keeps its value.
 */
package com.zalvatra.lsdsj.ext;

public class BR {
  public static int ChoiceBudgetModel = 1;

  public static int ChoiceSpreadModel = 2;

  /**
   * OnClick (3) and onClick (36) differ only in case, so each gets its own id.
   */
  public static int OnClick = 3;

  public static int ajkChoiceBean = 4;

  public static int binder = 5;

  public static int callback = 6;

  public static int click = 7;

  public static int data = 8;

  public static int endTime = 9;

  public static int errorInfo = 10;

  public static int errorMessage = 11;

  public static int errorTips = 12;

  public static int fm = 13;

  public static int fragments = 14;

  public static int handler = 15;

  public static int hint = 16;

  public static int hugResult = 17;

  public static int img = 18;

  public static int info = 19;

  public static int introContent = 20;

  public static int introTitle = 21;

  public static int isSingleMode = 22;

  public static int item = 23;

  /**
   * item1 to item3 take the consecutive ids 24 to 26, sorted between item and itemClick.
   */
  public static int item1 = 24;

  public static int item2 = 25;

  public static int item3 = 26;

  public static int itemClick = 27;

  public static int items = 28;

  public static int manageMode = 29;

  /**
   * manageMode (29) and managerMode (30) are separate names with separate ids.
   */
  public static int managerMode = 30;

  public static int menuNewStyle = 31;

  public static int minHeight = 32;

  public static int momentGone = 33;

  public static int msgCount = 34;

  public static int needRefresh = 35;

  public static int onClick = 36;

  public static int position = 37;

  public static int propDetailInfo = 38;

  public static int propDetailPicture = 39;

  public static int propDetailViolation = 40;

  public static int propTitle = 41;

  public static int refreshCallBack = 42;

  public static int rentChoice = 43;

  public static int requestStatus = 44;

  /**
   * Sorted by its spelling as it stands, which places it between requestStatus and rightBtnText.
   */
  public static int requried = 45;

  public static int rightBtnText = 46;

  public static int selectorTitle = 47;

  public static int showSavePicBtn = 48;

  public static int singleMode = 49;

  public static int span = 50;

  public static int startTime = 51;

  public static int subtitle = 52;

  public static int summaryShareData = 53;

  public static int tabMenuObs = 54;

  public static int tagData = 55;

  public static int title = 56;

  public static int titleIconClick = 57;

  public static int titles = 58;

  public static int viewClick = 59;

  /**
   * viewModel (60) and viewmodel (61) differ only in case; the capital M sorts first in ASCII.
   */
  public static int viewModel = 60;

  public static int viewmodel = 61;

  public static int visible = 62;

  /**
   * _all is 0, below every named id, and sits last in the class, out of numeric order.
   */
  public static int _all = 0;
}
