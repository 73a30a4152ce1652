// Stand-in for com.scwang.smartrefresh.layout.constant.SpinnerStyle (SmartRefreshLayout), only the values this app uses.
package com.scwang.smartrefresh.layout.constant;

public enum SpinnerStyle {
    Translate
}
