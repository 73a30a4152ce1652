// Stand-in for com.alibaba.android.vlayout.LayoutHelper (vlayout): the base of the layout helpers handed to adapters.
package com.alibaba.android.vlayout;

public abstract class LayoutHelper {
}
